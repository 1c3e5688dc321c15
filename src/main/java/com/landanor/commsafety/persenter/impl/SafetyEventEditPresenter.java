/*
 * Saves edits to a safety event as three requests run strictly in order: delete removed
 * attachments, add new attachments, then send the modified event with its target workers or orgs,
 * the check item's id and the comment. Observable.just starts the chain, the two map steps run the
 * attachment requests with blockingFirst so each finishes before the next step begins, and flatMap
 * sends the modify request. A failure in any step ends the chain in onError and showModifyFailed;
 * showModifySuccess is reached only after the modify request emits. editWorkerEvent and
 * editOrgEvent differ only in the target list and the modify call.
 */
package com.landanor.commsafety.persenter.impl;

import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.biz.SafetyBiz;
import com.landanor.commsafety.model.biz.impl.SafetyBizImpl;
import com.landanor.commsafety.persenter.SafetyEventEditConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

public class SafetyEventEditPresenter extends BasePresenter<SafetyEventEditConstraint.View> implements SafetyEventEditConstraint.Presenter {
    SafetyBiz mSafetyBiz=new SafetyBizImpl();

    @Override
    public void editWorkerEvent(final String id, final List<Worker> workers, final CheckItem checkItem, final String comment, final List<Attachment> deleted, final List<Attachment> newFiles) {
        // The emitted empty string is only a trigger for the chain; no step reads it.
        Observable.just("")
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        // A null or empty list skips deletion. The request runs to its end inside
                        // this step, and a failure flows down this chain to onError, so the modify
                        // request is not sent.
                        if(deleted!=null&&deleted.size()>0){
                            mSafetyBiz.deleteSafetyAttachment(id,deleted).compose(RxUtil.<Object>errorAndUnPackTransformer()).blockingFirst();
                        }
                        return true;
                    }
                })
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {
                        // New files are sent after the deletion step has finished. A null or empty
                        // list sends nothing.
                        if(newFiles!=null&&newFiles.size()>0){
                            mSafetyBiz.addSafetyAttachment(id,newFiles).compose(RxUtil.<Object>errorAndUnPackTransformer()).blockingFirst();
                        }
                        return true;
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Boolean aBoolean) throws Exception {
                        // checkItem is dereferenced here, after the attachment steps, so a null
                        // checkItem fails the chain only once any attachment changes have already
                        // been sent.
                        return mSafetyBiz.modifyWorkerSafetyEvent(id,checkItem.getId(),workers,comment);
                    }
                })
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<Object>(getView()){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null){
                            getView().showModifyFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The BaseResponse arrives typed as Object and is not read.
                        if(getView()!=null){
                            getView().showModifySuccess();
                        }
                    }
                });
    }

    @Override
    public void editOrgEvent(final String id, final List<Org> orgs, final CheckItem checkItem, final String comment, final List<Attachment> deleted, final List<Attachment> newFiles) {
        // Same three-step order as editWorkerEvent: attachment deletion, then attachment upload,
        // each skipped when its list is null or empty, and each failure stopping the chain.
        Observable.just("")
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        if(deleted!=null&&deleted.size()>0){
                            mSafetyBiz.deleteSafetyAttachment(id,deleted).compose(RxUtil.<Object>errorAndUnPackTransformer()).blockingFirst();
                        }
                        return true;
                    }
                })
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {
                        if(newFiles!=null&&newFiles.size()>0){
                            mSafetyBiz.addSafetyAttachment(id,newFiles).compose(RxUtil.<Object>errorAndUnPackTransformer()).blockingFirst();
                        }
                        return true;
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Boolean aBoolean) throws Exception {
                        // As in editWorkerEvent, checkItem.getId() is only evaluated after the
                        // attachment steps have run.
                        return mSafetyBiz.modifyOrgSafetyEvent(id,checkItem.getId(),orgs,comment);
                    }
                })
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<Object>(getView()){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null){
                            // Both edit methods report to the same view callbacks, so the view
                            // cannot tell which kind of target was being saved.
                            getView().showModifyFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if(getView()!=null){
                            getView().showModifySuccess();
                        }
                    }
                });
    }
}
