/*
 * Loads the sub-enterprises of a given enterprise in one request of page size 150 and passes the
 * list to the view. queryChildrenEnterprise resets page to 0 and requests that page through the
 * unpack and thread transformers. It registers the subscription with the inherited
 * mCompositeDisposable, then reports either the content or the error message when getView() is
 * non-null.
 */
package com.landanor.commorg.persenter.enterprise.impl;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.biz.EnterpriseBiz;
import com.landanor.commorg.model.biz.impl.EnterpriseBizImpl;
import com.landanor.commorg.persenter.EnterpriseChildrenListConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class EnterpriseChildrenPresenter extends BasePresenter<EnterpriseChildrenListConstraint.View> implements EnterpriseChildrenListConstraint.Presenter {


    EnterpriseBiz mEnterpriseBiz=new EnterpriseBizImpl();
    int page=0;

    @Override
    public void queryChildrenEnterprise(String enterpriseId) {
        page=0;
        // Each call asks for page 0 because page is reset just above. Only that first page of size
        // 150 is requested here, and no last-page flag is passed to the view.
        mEnterpriseBiz.getSubEnterpriseBuEnterprise(enterpriseId, page, 150)
                .compose(RxUtil.<PagedData<Enterprise>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Enterprise>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Enterprise>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Enterprise> result) {
                        page++;
                        if (getView()!=null){
                            getView().showQuerySuccess(result.getContent());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null){
                            getView().showQueryFailed(e.getMessage());
                        }
                    }


                });

    }
}
