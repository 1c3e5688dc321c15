/*
 * Assigns a manager contact either to a group or to a project organization, and reports both cases
 * through the same pair of view callbacks. setGroupViceManager goes through the group biz's
 * modifyGroup, while setGroupManager goes through the org biz's modifyProjectOrg. Each passes null
 * for the name and comment arguments and supplies only the user name and mobile. Each subscription
 * is added to the inherited mCompositeDisposable, and a null response is reported as a failure
 * with an empty message. Because both methods share showSetManagerSuccess and
 * showSetManagerFailed, the view cannot tell from the callback which request finished.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.ProjectOrgBiz;
import com.landanor.commorg.model.biz.ProjectSupplierBiz;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commorg.model.biz.impl.ProjectOrgBizImpl;
import com.landanor.commorg.model.biz.impl.ProjectSupplierBizImpl;
import com.landanor.commorg.persenter.project.GroupSetManagerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class GroupSetManagerPresenter extends BasePresenter<GroupSetManagerConstraint.View>
        implements GroupSetManagerConstraint.Presenter {
    ProjectSupplierBiz mSupplierBiz = new ProjectSupplierBizImpl();
    ProjectGroupBiz mGroupBiz = new ProjectGroupBizImpl();
    ProjectOrgBiz mOrgBiz = new ProjectOrgBizImpl();

    @Override
    public void setGroupViceManager(String groupId, String userName, String userMobile) {
        // The two nulls fill the name and comment slots of modifyGroup, so this request supplies
        // only the manager's name and mobile.
        mGroupBiz.modifyGroup(groupId, null, null, userName, userMobile)
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only a null response counts as failure here; the response's own fields
                        // are not checked.
                        if (response != null) {
                            if (getView() != null) {
                                getView().showSetManagerSuccess();
                            }
                        } else {
                            if (getView() != null) {
                                getView().showSetManagerFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showSetManagerFailed(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setGroupManager(String supplierId, String userName, String userMobile) {
        // Same shape as setGroupViceManager, but the id, here named supplierId, goes to
        // modifyProjectOrg on the org biz.
        mOrgBiz.modifyProjectOrg(supplierId, null, null, userName, userMobile)
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Same null-only check as in setGroupViceManager, leading to the same
                        // shared callbacks.
                        if (response != null) {
                            if (getView() != null) {
                                getView().showSetManagerSuccess();
                            }
                        } else {
                            if (getView() != null) {
                                getView().showSetManagerFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showSetManagerFailed(e.getMessage());
                        }
                    }
                });
    }
}
