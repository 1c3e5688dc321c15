/*
 * Backs the training detail screen: it loads a TrainDetail, deletes or ends the training, syncs
 * attachment changes, saves edits and loads work types, reporting each result to
 * TrainDetailConstraint.View. Every request goes through RxUtil.threadTransformer, and all except
 * edit register their Disposable in the shared mCompositeDisposable. Where the answer is a
 * BaseResponse, success() decides the outcome. An unsuccessful response and an AppRequestException
 * both end in the same failed callback, the first with an empty message. The attachment upload
 * chains two requests so that deletions complete before additions are sent.
 */
package com.landanor.commtrain.persenter.impl;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commtrain.model.biz.TrainBiz;
import com.landanor.commtrain.model.biz.impl.TrainBizImpl;
import com.landanor.commtrain.persenter.TrainDetailConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class TrainDetailPresenter extends BasePresenter<TrainDetailConstraint.View> implements TrainDetailConstraint.Presenter {

    TrainBiz mTrainBiz = new TrainBizImpl();

    /**
     *  获取详情
     */
    @Override
    public void getTrainDetail(String trainId) {



        mTrainBiz.getTrain(trainId)
                .compose(RxUtil.<TrainDetail>threadTransformer())
                .subscribe(new BaseObserver<TrainDetail>(getView()){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView()!=null){
                            getView().showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(TrainDetail train) {
                        // A null train is dropped silently: neither showTrainDetail nor showError
                        // is called.
                        if (train!=null){
                            if (getView()!=null){
                                getView().showTrainDetail(train);
                            }
                        }
                    }
                });

    }

    /**
     * 删除
     * @param trainId
     */
    @Override
    public void deleteTrain(String trainId) {


            mTrainBiz.deleteTrain(trainId)
                    .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                    .subscribe(new BaseObserver<BaseResponse<Object>>(){

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onError(AppRequestException e) {
                            e.printStackTrace();
                            if (getView()!=null){
                                getView().showDeleteTrainFailed(e.getMessage());
                            }
                        }

                        @Override
                        public void onNext(BaseResponse<Object> response) {

                            // A delivered but unsuccessful response is reported with an empty
                            // message, while onError passes the exception text.
                            if (response.success()){
                                if(getView()!=null){
                                    getView().showDeleteTrainSuccess();
                                }
                            }else{
                                if(getView()!=null){
                                    getView().showDeleteTrainFailed("");
                                }
                            }
                        }
                    });
    }

    /**
     * 结束
     * @param trainId
     */
    @Override
    public void endTrain(String trainId) {


        // The extra false argument selects a different BaseObserver constructor from the one the
        // other requests here use.
        mTrainBiz.endTrain(trainId)
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(),false){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView()!=null){
                            getView().showEndTrainFailed(e.getMessage());
                        }

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.success()){
                            if (getView()!=null){
                                getView().showEndTrainSuccess();
                            }
                        }else{
                            if (getView()!=null){
                                getView().showEndTrainFailed("");
                            }
                        }
                    }
                });
    }

    /**
     *
     * @param trainId
     * @param deleteAttachments
     * @param newAttachment
     */
    @Override
    public void uploadAttachments(final String trainId, final List<Attachment> deleteAttachments, final List<Attachment> newAttachment) {

        // Observable.just("") only seeds the chain so the two flatMap steps run in order on
        // subscription: first the deletions, then the additions, each waiting for the previous
        // emission. Both lists must be non-null, since size() is called on each.
        Observable.just("")
                .flatMap(new Function<String, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(String s) throws Exception {

                        Observable<BaseResponse<Object>> observable;

                        // With nothing to delete, no request is sent; a locally built BaseResponse
                        // with status 0 is emitted instead so the add step still runs.
                        if (deleteAttachments.size()<1){
                            BaseResponse<Object>emptyRes = new BaseResponse<Object>();
                            emptyRes.setStatus(0);
                            observable = Observable.just(emptyRes);
                        }else{
                            // If this delete request emits an error, flatMap propagates it, the
                            // add step never runs and onError reports the upload as failed.
                            observable = mTrainBiz.deleteAttachment(trainId,deleteAttachments)
                                    .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
                        }
                        return observable;
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<List<Attachment>>>() {
                    @Override
                    public ObservableSource<List<Attachment>> apply(BaseResponse<Object> deleteResponse) throws Exception {

                        Observable<List<Attachment>> observable;

                        // Only a non-empty list of new attachments goes to the server; otherwise
                        // an empty list is emitted and showUploadAttachmentsSuccess receives it.
                        if(newAttachment.size()>0){
                            // After errorAndUnPackTransformer the stream is typed
                            // Observable<List<Attachment>>, so the view receives the attachment
                            // list rather than a response wrapper.
                            observable = mTrainBiz.addAttachment(trainId,newAttachment)
                                    .compose(RxUtil.<List<Attachment>>errorAndUnPackTransformer());
                        }else{
                            List<Attachment> emptyAttachment = new ArrayList<>();
                            observable = Observable.just(emptyAttachment);
                        }

                        return observable;
                    }
                })
                .compose(RxUtil.<List<Attachment>>threadTransformer())
                .subscribe(new BaseObserver<List<Attachment>>(getView()){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<Attachment> response) {
                        // response holds the attachments returned for the add step, or an empty
                        // list when nothing was added.
                        if (getView()!=null){
                            getView().showUploadAttachmentsSuccess(response);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView()!=null){
                            getView().showUploadAttachmentsFailed(e.getMessage());
                        }
                    }
                });

    }

    /**
     *
     * 编辑模式
     * @param train
     */
    @Override
    public void edit(TrainDetail train) {

        String checkUserIds = null;
        // Check users are joined into one comma-separated id string, e.g. ids 3 and 7 give "3,7,"
        // and then "3,7" after the trailing comma is removed. With no check users the value stays
        // null.
        if(train.getCheckUsers()!=null&&train.getCheckUsers().size()>0){
            StringBuilder sb = new StringBuilder();
            for(Worker user: train.getCheckUsers()){
                sb.append(user.getId()).append(",");
            }
            if (sb.length()>0){
                sb.deleteCharAt(sb.length()-1);
            }
            checkUserIds = sb.toString();
        }

        String firstLecturingId = null;
        if(train.getFirstUser()!=null){
            firstLecturingId = train.getFirstUser().getId();
        }


        // getStartDate() must be non-null here; its time value is formatted by
        // DateTimeUtil.getyyyyMMddHHmm before sending.
        String startDate = DateTimeUtil.getyyyyMMddHHmm(train.getStartDate().getTime());


        // The safety type is sent as its id, or null when absent; the work type is passed as the
        // train holds it.
        mTrainBiz.modifyTrain(train.getId(),train.getName(),startDate,
                checkUserIds,firstLecturingId,
                train.getComment(),train.getAddress(),
                train.getSafetyType()==null?null:train.getSafetyType().getId(),
                train.getWorkType())
                .compose(RxUtil.<Object>errorAndUnPackTransformer())
                .compose(RxUtil.<Object>threadTransformer())
                .subscribe(new BaseObserver<Object>(){

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null){
                            getView().showEditFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        if(getView()!=null){
                            getView().showEditSuccess();
                        }
                    }
                });

    }

    @Override
    public void getWorkerTypes() {

        // Work types come from a new ProjectGroupBizImpl created on each call rather than from
        // mTrainBiz.
        new ProjectGroupBizImpl(
        ).getWorkTypes(false)
                .compose(RxUtil.<List<WorkType>>threadTransformer())
                .subscribe(new BaseObserver<List<WorkType>>(getView()){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<WorkType> workTypes) {
                        // A null list is dropped without notifying the view.
                        if(workTypes!=null ){
                            if(getView()!=null){
                                getView().showWorkTypesView(workTypes);
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Errors are only logged; the view receives no callback.
                        e.printStackTrace();
                    }
                });

    }
}
