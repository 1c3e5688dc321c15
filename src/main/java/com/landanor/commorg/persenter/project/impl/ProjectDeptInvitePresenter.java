/*
 * Presenter that adds chosen contacts to a project department. It joins the Linkman list into one
 * comma-separated string and sends it, with the department id, in a single addMember call.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.biz.ProjectDeptBiz;
import com.landanor.commorg.model.biz.impl.ProjectDeptBizImpl;
import com.landanor.commorg.persenter.InviteConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ProjectDeptInvitePresenter extends BasePresenter<InviteConstraint.View>
        implements InviteConstraint.Presenter {

    ProjectDeptBiz mDeptBiz = new ProjectDeptBizImpl();

    @Override
    public void invite(String deptId, List<Linkman> result) {

        // A separator goes before every item except the first. Three contacts give "t0,t1,t2",
        // where each t is that Linkman's toString(), and an empty list sends an empty string.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < result.size(); i++) {
            Linkman linkman = result.get(i);
            if(i != 0){
                sb.append(",");
            }
            sb.append(linkman.toString());
        }

        this.mDeptBiz.addMember(deptId, sb.toString())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only a null response counts as failure; its content is not inspected.
                        if(response != null){
                            if(getView() != null){
                                // Success passes a fresh empty list, so the view gets no
                                // per-member details from the response.
                                getView().showAddMemberSuccess(new ArrayList<>());
                            }
                        }else{
                            if(getView() != null){
                                getView().showAddMemberFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null){
                            getView().showAddMemberFailed(e.getMessage());
                        }
                    }
                });
    }
}
