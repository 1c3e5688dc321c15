/*
 * Drives the add-project-group screen: addGroup sends the new group's name, model id, description,
 * and leader and manager contacts to the group biz, and loadWorkTypes fetches the work type list
 * for the view. Both requests register their subscription in the shared mCompositeDisposable. Each
 * reports back through a matching success or failure callback, after first checking that a view is
 * still attached. The two methods are independent of each other and can be called in any order.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commorg.persenter.project.ProjectGroupAddConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ProjectGroupAddPresenter extends BasePresenter<ProjectGroupAddConstraint.View> implements ProjectGroupAddConstraint.Presenter {

    ProjectGroupBiz mGroupBiz = new ProjectGroupBizImpl();

    @Override
    public void addGroup(String projectId, String name, String modelId, String desc, String leaderName, String leaderMobile, String managerName, String managerMobile) {
        mGroupBiz.createGroup(projectId, name, modelId, desc, leaderName, leaderMobile, managerName, managerMobile)
                .compose(RxUtil.<ProjectGroup>errorAndUnPackTransformer())
                .compose(RxUtil.<ProjectGroup>threadTransformer())
                .subscribe(new BaseObserver<ProjectGroup>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ProjectGroup response) {
                        // A null group is treated as a failure and passed to the view with an
                        // empty message, since there is no error text to show.
                        if (response != null) {
                            if (getView() != null)
                                getView().showAddGroupSuccess(response);
                        } else {
                            if (getView() != null)
                                getView().showAddGroupFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showAddGroupFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void loadWorkTypes() {
        // The false argument is passed to getWorkTypes as is. Unlike in addGroup, no unpack
        // transformer is applied here, so the biz already yields the List<WorkType> that onNext
        // receives.
        mGroupBiz.getWorkTypes(false).compose(RxUtil.<List<WorkType>>threadTransformer())
                .subscribe(new BaseObserver<List<WorkType>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<WorkType> response) {
                        // A null list goes to showLoadWorkTypeFailed with an empty message, while
                        // an empty list still counts as success.
                        if (response != null) {
                            if (getView() != null)
                                getView().showWorkTypesView(response);
                        } else {
                            if (getView() != null)
                                getView().showLoadWorkTypeFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showLoadWorkTypeFailed(e.getMessage());
                    }
                });
    }
}
