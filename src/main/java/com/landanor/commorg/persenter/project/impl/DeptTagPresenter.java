/*
 * Requests the department tags and shows them in the view, reporting failure either from a request
 * error or from a null tag list. The biz returns a wrapped BaseResponse, and
 * errorAndUnPackTransformer turns it into the bare list the observer receives. Here
 * threadTransformer is applied to the wrapped type first and the unwrapping comes after it. The
 * subscription is added to the inherited mCompositeDisposable.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commorg.model.biz.DeptTagBiz;
import com.landanor.commorg.model.biz.impl.DeptTagBizImpl;
import com.landanor.commorg.persenter.project.DeptTagConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DeptTagPresenter extends BasePresenter<DeptTagConstraint.View> implements DeptTagConstraint.Presenter {

    DeptTagBiz mDeptTagBiz = new DeptTagBizImpl();

    @Override
    public void getDeptTags() {
        mDeptTagBiz.getDeptTags()
                .compose(RxUtil.<BaseResponse<List<ProjectDeptTag>>>threadTransformer())
                .compose(RxUtil.<List<ProjectDeptTag>>errorAndUnPackTransformer())
                .subscribe(new BaseObserver<List<ProjectDeptTag>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ProjectDeptTag> result) {
                        // A null list is shown as a failure with an empty message instead of as an
                        // empty tag list.
                        if (result != null) {
                            if (getView() != null) {
                                getView().showTags(result);
                            }
                        } else {
                            if (getView() != null) {
                                getView().showTagsFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // The exception's message goes to the view as is and may itself be null.
                        if (getView() != null) {
                            getView().showTagsFailed(e.getMessage());
                        }
                    }
                });
    }
}
