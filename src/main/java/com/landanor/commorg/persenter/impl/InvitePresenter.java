/*
 * Sends a list of Linkman contacts as member invitations for one department through DeptBiz and
 * reports the outcome to the invite view. The request is composed with RxUtil.threadTransformer,
 * and its Disposable is collected in the inherited mCompositeDisposable. Every view call first
 * checks that getView() is still non-null.
 */
package com.landanor.commorg.persenter.impl;

import com.landanor.commorg.model.biz.DeptBiz;
import com.landanor.commorg.model.biz.impl.DeptBizImpl;
import com.landanor.commorg.persenter.InviteConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class InvitePresenter extends BasePresenter<InviteConstraint.View> implements InviteConstraint.Presenter {

    DeptBiz mDeptBiz = new DeptBizImpl();

    @Override
    public void invite(String deptId, List<Linkman> result) {
        mDeptBiz.inviteMembers(deptId,result)
                .compose(RxUtil.<List<String>>threadTransformer())
                .subscribe(new BaseObserver<List<String>>(getView(),false){

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<String> result) {
                        // A null result list is treated as failure: the view gets
                        // showAddMemberFailed with an empty message. Error responses reach the
                        // same method, carrying the exception's message.
                        if(result!=null){
                            if(getView()!=null){
                                getView().showAddMemberSuccess(result);
                            }
                        }else{
                            if(getView()!=null){
                                getView().showAddMemberFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null){
                            getView().showAddMemberFailed(e.getMessage());
                        }
                    }
                });
    }
}
