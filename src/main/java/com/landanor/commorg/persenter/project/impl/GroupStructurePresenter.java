/*
 * Presenter behind a group-structure screen: each public method starts one request through
 * ProjectGroupBiz, runs it through RxUtil transformers, and reports the outcome to the attached
 * view through a matching success or failure callback. Subscriptions go into the inherited
 * mCompositeDisposable so they can be disposed together. Apart from the stored project, the only
 * changing state is mPage, which refreshGroupMember and loadMoreGroupMember share, so a member
 * list must be refreshed before it is paged. Deleting and restoring use the same biz calls, and a
 * restore sends the status string "NORMAL".
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.model.bean.project.ProjectGroupWrapper;
import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commorg.persenter.project.GroupStructureConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GroupStructurePresenter extends BasePresenter<GroupStructureConstraint.View> implements GroupStructureConstraint.Presenter {

    /**
     * Set by init before its request; its projectId and levelCode select which group init loads.
     */
    Project mProject;
    ProjectGroupBiz mGroupBiz = new ProjectGroupBizImpl();
    /**
     * Zero-based index of the next member page to request. refreshGroupMember resets it to 0, and
     * it goes up by one after each page arrives.
     */
    int mPage = 0;

    /**
     * Stores the project and loads its current group. Because errorAndUnPackTransformer comes
     * first, the observer receives the unpacked ProjectGroupWrapper rather than a response
     * envelope.
     */
    @Override
    public void init(Project project) {
        this.mProject = project;
        this.mGroupBiz.getCurrentGroup(project.getProjectId(), project.getLevelCode())
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<ProjectGroupWrapper>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription in the inherited composite so it can be disposed
                        // along with the presenter's other requests.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ProjectGroupWrapper response) {
                        // The view is fetched again when the asynchronous result arrives, and the
                        // update is dropped if it is null.
                        if (getView() != null) {
                            getView().showGetGroupWrapperSuccess(response);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showGetGroupWrapperFailed(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the direct child groups of the group with this id and hands the whole list to the
     * view; no paging state is involved.
     */
    @Override
    public void refreshChildGroup(String id) {
        this.mGroupBiz.getChildGroups(id)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<ProjectGroup>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ProjectGroup> response) {
                        if (getView() != null) {
                            getView().showChildGroupData(response);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showRefreshChildGroupFailed(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void refreshGroupMember(String id) {
        // Reset before the request, so a refresh always asks for page 0 with 20 members per page,
        // whatever load-mores came before.
        this.mPage = 0;
        this.mGroupBiz.getGroupMember(id, this.mPage, 20)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Member>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Member> result) {
                        // Advanced before the view check, so the count moves on even if the view
                        // is gone. After a refresh it is 1, so the next load-more requests page 1.
                        mPage++;
                        if (getView() != null) {
                            // The flag is the inverse of isLast, so it stays true while further
                            // pages exist.
                            getView().showGroupMemberData(result.getContent(), !result.isLast());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showRefreshMemberFailed(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests page mPage of 20 for the given id. mPage is not tied to an id, so after switching
     * groups refreshGroupMember must run first. An error leaves mPage unchanged, so a retry asks
     * for the same page. Example: a refresh followed by two load-mores requests pages 0, 1 and 2
     * and leaves mPage at 3.
     */
    @Override
    public void loadMoreGroupMember(String id) {
        this.mGroupBiz.getGroupMember(id, this.mPage, 20)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Member>>(getView(), false) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Member> result) {
                        mPage++;
                        if (getView() != null) {
                            getView().showMoreGroupMemberData(result.getContent(), !result.isLast());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showLoadMoreMemberFailed(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Deletes a child group with the given deleteType. errorTransformer is applied without
     * unpacking, so onNext gets the whole BaseResponse and ignores it. deleteType is passed back
     * to both callbacks so the view can tell which kind of removal finished.
     */
    @Override
    public void removeChildGroup(ProjectGroup group, String deleteType) {
        this.mGroupBiz.deleteGroup(group.getId(), deleteType)
                .compose(RxUtil.errorTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (getView() != null) {
                            getView().showRemoveChildGroupSuccess(deleteType);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showRemoveChildGroupFailed(e.getMessage(), deleteType);
                        }
                    }
                });
    }

    /**
     * Changes a member's state in a group through removeEmployee, using the caller's type. Only
     * threadTransformer is applied, so the List<String> arrives as the biz layer emits it. type is
     * passed back to both callbacks.
     */
    @Override
    public void removeMember(String groupId, Member member, String type) {
        this.mGroupBiz.removeEmployee(member.getId(), groupId, type)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<String>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showRemoveMemberFailed(e.getMessage(), type);
                        }
                    }

                    @Override
                    public void onNext(List<String> results) {
                        if (getView() != null) {
                            getView().showRemoveMemberSuccess(results, type);
                        }
                    }
                });
    }

    /**
     * Restores a member by calling the same removeEmployee with type "NORMAL" in place of a
     * removal type. id is the member id and unitId the group id, in the order removeEmployee takes
     * them.
     */
    @Override
    public void recoverMember(String id, String unitId) {
        this.mGroupBiz.removeEmployee(id, unitId, "NORMAL")
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<String>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showRecoverMemberFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<String> results) {
                        if (getView() != null) {
                            getView().showRecoverMemberSuccess(results);
                        }
                    }
                });
    }

    @Override
    public void recoverGroup(String id) {
        // Restores a group by sending "NORMAL" through deleteGroup, in the same way
        // removeChildGroup removes one. The response body is ignored, and only success or failure
        // reaches the view.
        this.mGroupBiz.deleteGroup(id, "NORMAL")
                .compose(RxUtil.errorTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showRecoverGroupFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (getView() != null) {
                            getView().showRecoverGroupSuccess();
                        }
                    }
                });
    }
}
