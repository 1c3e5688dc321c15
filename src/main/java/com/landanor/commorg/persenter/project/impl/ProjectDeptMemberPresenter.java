/*
 * Presenter for a project department's member screen: it pages the member list, removes or
 * restores a member, and deletes the department. Each action is one ProjectDeptBiz call whose
 * result goes to a matching view callback. mPage is the only shared state; refreshDeptMembers
 * resets it, and both paging methods advance it after each non-null page. Every subscription joins
 * the inherited composite, and every callback fetches the view again and skips the update if it is
 * null.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.Employee;
import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.biz.ProjectDeptBiz;
import com.landanor.commorg.model.biz.impl.ProjectDeptBizImpl;
import com.landanor.commorg.persenter.project.ProjectDeptMemberConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class ProjectDeptMemberPresenter extends BasePresenter<ProjectDeptMemberConstraint.View>
        implements ProjectDeptMemberConstraint.Presenter {

    ProjectDeptBiz mDeptBiz = new ProjectDeptBizImpl();
    /**
     * Index of the next page of 15 to fetch. Example: a refresh followed by one load-more requests
     * pages 0 and 1 and leaves it at 2.
     */
    private int mPage = 0;

    @Override
    public void refreshDeptMembers(ProjectDept dept) {
        // Reset before the request, so a refresh always starts from page 0 whatever load-mores
        // came before.
        this.mPage = 0;
        this.mDeptBiz.getMembers(dept.getId(), mPage, 15)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Member>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Member> pagedData) {
                        // A null page is reported as a refresh failure with an empty message and
                        // does not advance mPage.
                        if(pagedData != null){
                            mPage++;
                            if(getView() != null){
                                // The second argument is the inverse of isLast, so it is true
                                // while more pages exist.
                                getView().showRefreshDeptMemberSuccess(pagedData.getContent(), !pagedData.isLast());
                            }
                        }else{
                            if(getView() != null){
                                getView().showRefreshDeptMemberFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null){
                            getView().showRefreshDeptMemberFailed(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches page mPage with the same size as refresh. mPage is not tied to the department, so a
     * different department needs a refresh first. On an error or a null page mPage stays where it
     * is, so a retry asks for the same page.
     */
    @Override
    public void loadMoreDeptMembers(ProjectDept dept) {
        this.mDeptBiz.getMembers(dept.getId(), mPage, 15)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Member>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null){
                            getView().showLoadMoreRefreshDeptMemberFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<Member> pagedData) {
                        if(pagedData != null){
                            mPage++;
                            if(getView() != null){
                                getView().showLoadMoreDeptMemberSuccess(pagedData.getContent(), !pagedData.isLast());
                            }
                        }else{
                            if(getView() != null){
                                getView().showLoadMoreRefreshDeptMemberFailed("");
                            }
                        }
                    }
                });
    }

    /**
     * Applies action to the employee's membership through deleteMember. action is final and
     * captured by the observer, which passes it back to both callbacks so the view knows which
     * operation ended.
     */
    @Override
    public void removeEmployee(ProjectDept department, Employee employee, final String action) {
        this.mDeptBiz.deleteMember(employee.getId(), department.getId(), action)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only a null response counts as failure; its content is not inspected.
                        if(response != null){
                            if(getView() != null){
                                getView().showDeleteMemberSuccess(action);
                            }
                        }else{
                            if(getView() != null){
                                getView().showDeleteMemberFailed(action, "");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null){
                            getView().showDeleteMemberFailed(action, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Restores an employee by sending "NORMAL" through deleteMember. The arguments come in
     * employee-then-department order, the reverse of removeEmployee.
     */
    @Override
    public void recoveryEmployee(Employee employee, ProjectDept department) {
        this.mDeptBiz.deleteMember(employee.getId(), department.getId(), "NORMAL")
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if(response != null){
                            if(getView() != null){
                                getView().showRecoverMemberSuccess();
                            }
                        }else{
                            if(getView() != null){
                                getView().showRecoverMemberFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null){
                            getView().showRecoverMemberFailed(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Deletes the department by id. A non-null response means success, and a null one is reported
     * as a failure with an empty message.
     */
    @Override
    public void delete(ProjectDept department) {
        this.mDeptBiz.deleteDept(department.getId())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if(response!=null){
                            if(getView() != null){
                                getView().showDeleteSuccess();
                            }
                        }else{
                            if(getView() != null){
                                getView().showDeleteFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null){
                            getView().showDeleteFailed(e.getMessage());
                        }
                    }
                });
    }
}
