/*
 * Presenter that loads the SalaryAbelProject list from SalaryBiz and hands it to the View.
 * Threading is applied through RxUtil.threadTransformer(). The subscription is kept in
 * mCompositeDisposable, and both callbacks skip the View when getView() returns null.
 */
package com.landanor.salary.persenter.impl;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;
import com.landanor.salary.biz.SalaryBiz;
import com.landanor.salary.biz.SalaryBizImpl;
import com.landanor.salary.model.SalaryAbelProject;
import com.landanor.salary.persenter.SalaryHomeConstraint;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SalaryHomePresenter extends BasePresenter<SalaryHomeConstraint.View>
implements SalaryHomeConstraint.Presenter{
    /**
     * Created directly as SalaryBizImpl for each presenter instance; the same biz type is used by
     * SalaryPresenter.
     */
    SalaryBiz mSalaryBiz = new SalaryBizImpl();

    @Override
    public void loadData() {
        mSalaryBiz.getSalaryAbelProjects().compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<SalaryAbelProject>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // The stack trace is printed before the View check, so errors are logged
                        // even when no View is attached.
                        e.printStackTrace();
                        if (getView()!=null) {
                            getView().showLoadDataFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<SalaryAbelProject> salaryAbelProjects) {
                        // The list is passed on as received, whether it is empty or null.
                        if (getView()!=null) {
                            getView().showLoadDataSuccess(salaryAbelProjects);
                        }
                    }
                });
    }
}
