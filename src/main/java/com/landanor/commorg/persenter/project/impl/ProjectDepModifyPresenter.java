/*
 * Presenter that sends a department's new name, tags and remark through ProjectDeptBiz and tells
 * the view whether the update succeeded.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.biz.ProjectDeptBiz;
import com.landanor.commorg.model.biz.impl.ProjectDeptBizImpl;
import com.landanor.commorg.persenter.project.ProjectDeptModifyConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class ProjectDepModifyPresenter extends BasePresenter<ProjectDeptModifyConstraint.View>
        implements ProjectDeptModifyConstraint.Presenter {

    ProjectDeptBiz mDeptBiz = new ProjectDeptBizImpl();

    @Override
    public void modifyDept(final String deptId, String name, String tags, String remark) {
        this.mDeptBiz.modifyDept(deptId, name, tags, remark)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs the base observer's own subscription handling first, then registers
                        // d in the composite for disposal.
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showModifyDeptFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The response body carries nothing used here, so success is reported with
                        // a new Dept whose only set field is the id; name, tags and remark are not
                        // copied into it.
                        Dept dept = new Dept();
                        dept.setId(deptId);
                        if (getView() != null) {
                            getView().showModifyDeptSuccess(dept);
                        }
                    }
                });
    }
}
