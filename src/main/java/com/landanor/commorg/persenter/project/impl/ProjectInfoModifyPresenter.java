/*
 * Saves the posts of a project organisation: modifyProjectOrgPost forwards the org id, the company
 * social code and nine post-holder values to setOrgPost in the same order, then reports success or
 * failure to the view.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.biz.ProjectOrgBiz;
import com.landanor.commorg.model.biz.impl.ProjectOrgBizImpl;
import com.landanor.commorg.persenter.project.ProjectInfoModifyConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class ProjectInfoModifyPresenter extends BasePresenter<ProjectInfoModifyConstraint.View> implements ProjectInfoModifyConstraint.Presenter {

    ProjectOrgBiz mProjectOrgBiz = new ProjectOrgBizImpl();

    @Override
    public void modifyProjectOrgPost(String orgId, String compSocialCode, String boss, String safetyDirector, String safetyOfficer, String projectDirector, String commissioner, String bizDirector, String itDirector, String safeDirector, String produceDirector) {
        // The argument order must match setOrgPost exactly, since all of these are plain strings
        // and a swap would compile but store values under the wrong post.
        mProjectOrgBiz.setOrgPost(orgId, compSocialCode, boss, safetyDirector, safetyOfficer, projectDirector, commissioner, bizDirector, itDirector, safeDirector, produceDirector)
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the shared mCompositeDisposable with the presenter's other
                        // subscriptions.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Success is reported for any emitted response without reading it. Only
                        // onError leads to showModifyProjectInfoFailed, which carries the
                        // exception message.
                        if (getView() != null)
                            getView().showModifyProjectInfoSuccess();
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showModifyProjectInfoFailed(e.getMessage());
                    }
                });
    }
}
