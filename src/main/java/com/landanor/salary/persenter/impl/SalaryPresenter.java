/*
 * Presenter for the salary-sending screen, with two independent requests through SalaryBiz.
 * getSalaryabelGroups loads the groups for a project and month. sendSalary posts one group's id
 * with an attendance count. Both requests run through RxUtil.threadTransformer(), register their
 * disposable in mCompositeDisposable, and report to the View only while getView() is non-null.
 */
package com.landanor.salary.persenter.impl;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;
import com.landanor.salary.biz.SalaryBiz;
import com.landanor.salary.biz.SalaryBizImpl;
import com.landanor.salary.model.SalaryGroup;
import com.landanor.salary.persenter.SalarySenderConstraint;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SalaryPresenter extends BasePresenter<SalarySenderConstraint.View> implements SalarySenderConstraint.Presenter{
    SalaryBiz mSalaryBiz = new SalaryBizImpl();

    @Override
    public void getSalaryabelGroups(String projectId, String salaryMonth) {
        // projectId and salaryMonth are forwarded unchanged; neither is checked for null or format
        // here.
        mSalaryBiz.getSalaryAbleGroups(projectId,salaryMonth)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<SalaryGroup>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mCompositeDisposable.add(d);
            }

            @Override
            public void onError(AppRequestException e) {
                // Unlike the other error handlers, this one does not print the stack trace, so
                // only the View message records the failure.
                if (getView()!=null) {
                    getView().showGetGroupsFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(List<SalaryGroup> salaryGroups) {
                if (getView()!=null) {
                    getView().showGetGroupsSuccess(salaryGroups);
                }
            }
        });
    }

    @Override
    public void sendSalary(SalaryGroup salaryGroup, int attendConut) {
        // salaryGroup is dereferenced before any request is built, so a null group throws right
        // away instead of reaching onError.
        mSalaryBiz.sendSalary(salaryGroup.getId(),attendConut)
                .compose(RxUtil.errorTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView()!=null) {
                            getView().showSendFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        // Success is signalled for any emitted response, and its body is not read.
                        if (getView()!=null) {
                            getView().showSendSuccess();
                        }
                    }
                });
    }
}
