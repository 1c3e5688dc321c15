/*
 * Fetches the organization types that can be created under a given project and hands the list to
 * the view, or hands over the error message if the request fails. No unpacking transformer is
 * composed, because getCreateableOrgTypes already yields the list type that the observer receives.
 * The subscription is added to the inherited mCompositeDisposable.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.model.biz.ProjectOrgBiz;
import com.landanor.commorg.model.biz.impl.ProjectOrgBizImpl;
import com.landanor.commorg.persenter.project.ChoiceOrgTypeConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChoiceOrgTypePresenter extends BasePresenter<ChoiceOrgTypeConstraint.View> implements ChoiceOrgTypeConstraint.Presenter {
    ProjectOrgBiz mProjectOrgBiz = new ProjectOrgBizImpl();

    @Override
    public void getCreatableOrgTypeByProject(String projectId) {
        mProjectOrgBiz.getCreateableOrgTypes(projectId)
                .compose(RxUtil.<List<ProjectOrgType>>threadTransformer())
                .subscribe(new BaseObserver<List<ProjectOrgType>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ProjectOrgType> result) {
                        if (getView() != null) {
                            // The list is passed on exactly as received, with no check for null or
                            // empty content.
                            getView().showOrgTypesView(result);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showOrgTypesViewFailed(e.getMessage());
                        }
                    }
                });
    }
}
