/*
 * Presenter that creates a supplier for a project through ProjectBiz and gives the view either the
 * new record's id or the error message.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commorg.model.biz.ProjectBiz;
import com.landanor.commorg.model.biz.impl.ProjectBizImpl;
import com.landanor.commorg.persenter.project.ProjectContractorAddConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class ProjectContractorAddPresenter extends BasePresenter<ProjectContractorAddConstraint.View>
        implements ProjectContractorAddConstraint.Presenter {

    ProjectBiz mProjectBiz = new ProjectBizImpl();

    @Override
    public void addContractor(String projectId, String name, String enterpriseId, String type,
                              String userName, String userMobile, String remark) {
        // The request carries the project id, name, enterprise id, type, and the contact's name
        // and mobile. Only threadTransformer is applied, so onNext receives the whole BaseResponse
        // rather than an unpacked payload.
        this.mProjectBiz.createSupplier(projectId, name, enterpriseId, type, userName, userMobile)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Supplier>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription in the inherited composite so it can be disposed
                        // along with the presenter's others.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Supplier> response) {
                        if (getView() != null) {
                            // On success the view receives the id of the created Supplier, read
                            // from the response's result.
                            getView().showAddContractorSuccess(response.getResult().getId());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showAddContractorFailed(e.getMessage());
                        }
                    }
                });
    }
}
