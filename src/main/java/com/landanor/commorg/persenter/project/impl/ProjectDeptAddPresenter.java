/*
 * Presenter that creates a department under a project and returns its id to the view, or an error
 * message if the request fails.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.biz.ProjectBiz;
import com.landanor.commorg.model.biz.impl.ProjectBizImpl;
import com.landanor.commorg.persenter.project.ProjectDeptAddConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class ProjectDeptAddPresenter extends BasePresenter<ProjectDeptAddConstraint.View>
        implements ProjectDeptAddConstraint.Presenter {

    ProjectBiz mProjectBiz = new ProjectBizImpl();

    @Override
    public void addDept(String projectId, String name, String tags, String comment) {
        // errorAndUnPackTransformer gives the observer the ProjectDept itself rather than the
        // response envelope.
        this.mProjectBiz.createDept(projectId, name, tags, comment)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<ProjectDept>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ProjectDept response) {
                        // A null payload counts as a failure even though no error was raised, and
                        // it is reported with an empty message because there is no error text to
                        // pass on.
                        if(response != null){
                            if(getView() != null){
                                getView().showAddDeptSuccess(response.getId());
                            }
                        }else{
                            if(getView() != null){
                                getView().showAddDeptFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null){
                            getView().showAddDeptFailed(e.getMessage());
                        }
                    }
                });
    }
}
