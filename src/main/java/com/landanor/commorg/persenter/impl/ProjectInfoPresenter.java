/*
 * Loads the posts of a project organisation unit through ProjectOrgBiz and hands the resulting
 * ProjectPost to the project-info view. The request is composed with RxUtil.threadTransformer. Its
 * Disposable is added to the inherited mCompositeDisposable after BaseObserver's own onSubscribe
 * has run. The view is touched only while getView() is non-null.
 */
package com.landanor.commorg.persenter.impl;

import com.landanor.commorg.model.bean.project.ProjectPost;
import com.landanor.commorg.model.biz.ProjectOrgBiz;
import com.landanor.commorg.model.biz.impl.ProjectOrgBizImpl;
import com.landanor.commorg.persenter.project.ProjectInfoConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class ProjectInfoPresenter extends BasePresenter<ProjectInfoConstraint.View> implements ProjectInfoConstraint.Presenter {

    ProjectOrgBiz mProjectOrgBiz = new ProjectOrgBizImpl();

    @Override
    public void getProjectOrgPost(String unitId) {

        mProjectOrgBiz.getPostByOrg(unitId).compose(RxUtil.<ProjectPost>threadTransformer())
                .subscribe(new BaseObserver<ProjectPost>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // The stack trace is printed as well as forwarded, so a failed request
                        // also leaves output in the log besides the view's message.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showGetProjectOrgFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ProjectPost projectPost) {
                        // A null ProjectPost counts as failure: the view receives
                        // showGetProjectOrgFailed with an empty message, the same method used for
                        // errors.
                        if (projectPost != null) {
                            if (getView() != null) {
                                getView().showGetProjectOrgSuccess(projectPost);
                            }
                        } else {
                            if (getView() != null) {
                                getView().showGetProjectOrgFailed("");
                            }
                        }
                    }
                });
    }
}
