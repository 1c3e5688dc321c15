/*
 * Loads a department's members fifteen at a time, removes a member, and deletes the department,
 * reporting each result to the view. Refresh and load-more share the page counter mPage. Refresh
 * resets it to 0, and each successful page from either call advances it by one, so load-more asks
 * for the page after the last one received. All four requests run through RxUtil's thread
 * transformer, register their subscription in mCompositeDisposable, and guard every view call with
 * a getView() null check.
 */
package com.landanor.commorg.persenter.enterprise.impl;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.EnterpriseEmployee;
import com.landanor.commorg.model.biz.DeptBiz;
import com.landanor.commorg.model.biz.impl.DeptBizImpl;
import com.landanor.commorg.persenter.DeptMemberConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class DeptMemberPresenter extends BasePresenter<DeptMemberConstraint.View>
        implements DeptMemberConstraint.Presenter {

    DeptBiz mDeptBiz = new DeptBizImpl();
    /**
     * Next page index to request, counted from 0. It moves only on a response with a non-null
     * result, so a failed request leaves it in place and a retry asks for the same page.
     */
    private int mPage = 0;

    @Override
    public void refreshDeptMembers(final Dept dept) {
        // Resetting before the request makes a refresh start from the first page, whatever
        // load-more calls came before.
        mPage = 0;
        // The page size is hard-coded as 15 here and again in loadMoreDeptMembers. The two must
        // match for the page index to line up with the items already shown.
        mDeptBiz.getMembers(dept, mPage, 15)
                .compose(RxUtil.<BaseResponse<PagedData<EnterpriseEmployee>>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<PagedData<EnterpriseEmployee>>>(getView(), false){

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<PagedData<EnterpriseEmployee>> response) {
                        // A null response and a response without a result both count as failure; a
                        // message is passed on only when a response exists.
                        if (response != null && response.getResult() != null) {
                            PagedData<EnterpriseEmployee> enterpriseEmployee = response.getResult();
                            // Example: after a refresh mPage is 1. The first load-more requests
                            // page 1 and leaves mPage at 2, and the next load-more asks for page
                            // 2.
                            mPage++;
                            if (getView() != null) {
                                // The second argument is the inverse of isLast, so it is false on
                                // the last page.
                                getView().showRefreshDeptMemberSuccess(
                                        enterpriseEmployee.getContent(),
                                        !enterpriseEmployee.isLast());
                            }
                        } else {
                            if (getView() != null) {
                                getView().showRefreshDeptMemberFailed(
                                        response == null ? null : response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showRefreshDeptMemberFailed(e.getMessage());
                        }
                    }

                });
    }

    @Override
    public void loadMoreDeptMembers(Dept dept) {
        // Reads mPage without resetting it, so it continues from wherever the last successful
        // refresh or load-more left off. Called before any refresh, it requests page 0.
        mDeptBiz.getMembers(dept, mPage, 15)
                .compose(RxUtil.<BaseResponse<PagedData<EnterpriseEmployee>>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<PagedData<EnterpriseEmployee>>>(getView(), false){

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<PagedData<EnterpriseEmployee>> response) {
                        if (response != null && response.getResult() != null) {
                            PagedData<EnterpriseEmployee> enterpriseEmployee = response.getResult();
                            mPage++;
                            if (getView() != null) {
                                getView().showLoadMoreDeptMemberSuccess(
                                        enterpriseEmployee.getContent(),
                                        !enterpriseEmployee.isLast());
                            }
                        } else {
                            if (getView() != null) {
                                // Every failure here, whether a null response, a missing result or
                                // an error, goes to showLoadMoreRefreshDeptMemberFailed and leaves
                                // mPage untouched.
                                getView().showLoadMoreRefreshDeptMemberFailed(
                                        response == null ? null : response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showLoadMoreRefreshDeptMemberFailed(e.getMessage());
                        }
                    }

                });
    }

    @Override
    public void removeEmployee(Dept dept, EnterpriseEmployee employee, final int position) {
        // Only the ids of the department and the employee are sent, so both objects must be
        // non-null. The position is never sent to the server; it is only handed back to the view.
        mDeptBiz.removeMember(dept.getId() , employee.getId())
                .compose(RxUtil.<BaseResponse<Boolean>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Boolean>>(getView(), false) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        // Success requires the result to be exactly Boolean.TRUE. A false or null
                        // result goes to the failure callback with the server's message.
                        if (response != null && Boolean.TRUE.equals(response.getResult())) {
                            if (getView() != null) {
                                // The position captured at call time is handed back unchanged.
                                getView().showDeleteEmployeeSuccess(position);
                            }
                        } else {
                            if (getView() != null) {
                                getView().showDeleteEmployeeFailed(
                                        response == null ? null : response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showDeleteEmployeeFailed(e.getMessage());
                        }
                    }

                });
    }

    @Override
    public void delete(final Dept dept) {
        // dept is final so the success callback can hand the same object back through
        // showDeleteDeptSuccess.
        mDeptBiz.deleteDept(dept.getId())
                .compose(RxUtil.<BaseResponse<Boolean>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Boolean>>(getView(), false){

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        // Same rule as in removeEmployee: only a Boolean.TRUE result is treated as
                        // a deleted department.
                        if (response != null && Boolean.TRUE.equals(response.getResult())) {
                            if (getView() != null) {
                                getView().showDeleteDeptSuccess(dept);
                            }
                        } else {
                            if (getView() != null) {
                                getView().showDeleteDeptFailed(
                                        response == null ? null : response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showDeleteDeptFailed(e.getMessage());
                        }
                    }

                });
    }


}
