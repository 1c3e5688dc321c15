/*
 * Pages through the members of a project group, and deletes a group or changes its status.
 * refreshDeptMembers restarts at page 0, and loadMoreDeptMembers continues from the shared page
 * counter, which each successful page advances by one. Both ask for 20 members per page and tell
 * the view whether more remain. deleteGroup forwards an action string to the biz and echoes the
 * same string back in both of its view callbacks.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commorg.persenter.project.ProjectGroupMemberConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class ProjectGroupMemberPresenter extends BasePresenter<ProjectGroupMemberConstraint.View> implements ProjectGroupMemberConstraint.Presenter {

    ProjectGroupBiz mProjectGroupBiz = new ProjectGroupBizImpl();
    /**
     * Index of the next page to request. It is 0 before the first load and once a refresh starts,
     * and afterwards one past the last page received. Example: refresh asks for page 0 and leaves
     * the counter at 1, then the next load more asks for page 1 and leaves it at 2.
     */
    int page = 0;

    @Override
    public void refreshDeptMembers(Supplier group) {
        // Reset before the request, so a refresh always fetches the first page, whatever earlier
        // load-more calls left here.
        page = 0;
        mProjectGroupBiz
                .getAllGroupMember(group.getId(), page, 20)
                .compose(RxUtil.<PagedData<Member>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Member>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Member>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Member> pagedData) {
                        if (pagedData != null){
                            // The counter moves before the view check, so a page received while
                            // the view is detached still counts as loaded.
                            page ++;
                            if (getView() != null)
                                getView().showRefreshDeptMemberSuccess(pagedData.getContent(), !pagedData.isLast());
                        } else {
                            if (getView() != null)
                                getView().showRefreshDeptMemberFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showRefreshDeptMemberFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void loadMoreDeptMembers(Supplier group) {
        // Requests the page the counter currently holds, without resetting it; if no refresh ran
        // first, that is page 0. A failed or null result leaves the counter alone, so a retry asks
        // for the same page again.
        mProjectGroupBiz
                .getAllGroupMember(group.getId(), page, 20)
                .compose(RxUtil.<PagedData<Member>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Member>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Member>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Member> result) {
                        if (result != null) {
                            page++;
                            if (getView() != null)
                                getView().showLoadMoreDeptMemberSuccess(result.getContent(), !result.isLast());
                        } else {
                            if (getView() != null)
                                getView().showLoadMoreDeptMemberFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showLoadMoreDeptMemberFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void deleteGroup(String id, final String action) {
        // action is final so the anonymous observer can capture it. It is sent to the biz and
        // returned unchanged in showDeleteSuccess or showDeleteFailed. The page counter is not
        // touched.
        mProjectGroupBiz.deleteGroup(id, action)
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response != null) {
                            if (getView() != null)
                                getView().showDeleteSuccess(action);
                        } else {
                            if (getView() != null)
                                getView().showDeleteFailed("", action);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showDeleteFailed(e.getMessage(), action);
                    }
                });
    }
}
