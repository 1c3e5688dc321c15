/*
 * Presenter that submits an amount pair and a satisfaction flag for one salary id through
 * SalaryBackBiz. It maps the outcome to showBackSuccess or showBackFailed on the View, with
 * threading from RxUtil.threadTransformer(). The subscription is tracked in mCompositeDisposable.
 */
package com.landanor.salary.persenter.impl;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;
import com.landanor.salary.biz.SalaryBackBiz;
import com.landanor.salary.biz.SalaryBackBizImpl;
import com.landanor.salary.persenter.SalaryBackConstraint;

import io.reactivex.disposables.Disposable;

public class SalaryBackPresenter extends BasePresenter<SalaryBackConstraint.View> implements SalaryBackConstraint.Presenter{

    SalaryBackBiz mSalaryBackBiz = new SalaryBackBizImpl();

    @Override
    public void backSalary(String salaryId, double all, double real, boolean satisfaction) {
        mSalaryBackBiz.backSalary(salaryId,all,real,satisfaction)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the disposable is registered here; unlike the other observers in this
                // package, super.onSubscribe is not called.
                mCompositeDisposable.add(d);
            }

            @Override
            public void onError(AppRequestException e) {
                e.printStackTrace();
                if (getView()!=null) {
                    getView().showBackFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                // The response body is not inspected, so any emitted response counts as success.
                if (getView()!=null) {
                    getView().showBackSuccess();
                }
            }
        });
    }
}
