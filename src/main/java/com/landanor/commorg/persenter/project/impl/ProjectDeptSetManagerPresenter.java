/*
 * Assigns a manager to a project department: setDeptManager sends the department id with the
 * person's name and mobile through the department biz, then tells the bound view whether the
 * request succeeded or failed.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.biz.ProjectDeptBiz;
import com.landanor.commorg.model.biz.impl.ProjectDeptBizImpl;
import com.landanor.commorg.persenter.project.ProjectDeptSetManagerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class ProjectDeptSetManagerPresenter extends BasePresenter<ProjectDeptSetManagerConstraint.View> implements ProjectDeptSetManagerConstraint.Presenter {

    ProjectDeptBiz mDeptBiz = new ProjectDeptBizImpl();

    @Override
    public void setDeptManager(String departmentId, String userName, String userMobile) {
        mDeptBiz.setDeptMember(departmentId, userName, userMobile)
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription in the shared mCompositeDisposable lets it
                        // be disposed together with the presenter's other requests.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Any emitted response counts as success because its body is not
                        // inspected, so failures reach the view only through onError. The null
                        // check covers a view that was detached before the reply arrived.
                        if (getView() != null)
                            getView().showSetDeptManagerSuccess();
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showSetDeptManagerFailed(e.getMessage());
                    }
                });
    }
}
