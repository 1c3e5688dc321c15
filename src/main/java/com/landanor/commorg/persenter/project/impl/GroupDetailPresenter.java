/*
 * Saves edits to a group's name, comment and manager contact through modifyGroup and tells the
 * view whether it worked. It is a single request: the response passes through threadTransformer,
 * its subscription is added to the inherited mCompositeDisposable, and the result maps to one
 * success callback or one failure callback.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commorg.persenter.project.GroupDetailConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class GroupDetailPresenter extends BasePresenter<GroupDetailConstraint.View>
        implements GroupDetailConstraint.Presenter {
    ProjectGroupBiz mOrgBiz = new ProjectGroupBizImpl();

    @Override
    public void modify(String projectOrgId, String name, String comment, String userName, String userMobile) {
        mOrgBiz.modifyGroup(projectOrgId, name, comment, userName, userMobile)
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Any response delivered to onNext counts as success; its content is not
                        // examined.
                        if (getView() != null) {
                            getView().showModifySuccess();
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showModifyFailed(e.getMessage());
                        }
                    }
                });
    }
}
