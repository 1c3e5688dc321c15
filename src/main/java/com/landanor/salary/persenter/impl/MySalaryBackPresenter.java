/*
 * Presenter that fetches the ProjectSalaryInfo list from SalaryBackBiz and forwards it to the
 * attached View. Threading is applied by RxUtil.threadTransformer(). Each subscription is tracked
 * in BasePresenter's mCompositeDisposable, and the View is null-checked before every callback
 * because the response can arrive after it is gone.
 */
package com.landanor.salary.persenter.impl;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;
import com.landanor.salary.biz.SalaryBackBiz;
import com.landanor.salary.biz.SalaryBackBizImpl;
import com.landanor.salary.model.ProjectSalaryInfo;
import com.landanor.salary.persenter.MySalaryConstraint;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MySalaryBackPresenter extends BasePresenter<MySalaryConstraint.View> implements MySalaryConstraint.Presenter{

    /**
     * Built eagerly with new SalaryBackBizImpl() for each presenter instance, so no other
     * implementation can be injected.
     */
    SalaryBackBiz mSalaryBackBiz = new SalaryBackBizImpl();

    @Override
    public void getMySalaryBacks() {
        // This is the only observer in the package whose BaseObserver receives getView() in its
        // constructor.
        mSalaryBackBiz.getSalaryList().compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<ProjectSalaryInfo>>(getView()) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the disposable here ties the in-flight request to the
                        // presenter's composite, which holds its subscriptions.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        // getView() can be null here, so the failure message is dropped when no
                        // View is attached.
                        if (getView()!=null){
                            getView().showGetMySalaryBacksFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<ProjectSalaryInfo> projectSalaryInfos) {
                        if (getView()!=null){
                            getView().showGetMySalaryBacksSuccess(projectSalaryInfos);
                        }
                    }
                });
    }
}
