/*
 * Supports inviting trainees to a training by range. It loads the TraineeFilter choices for a
 * training from OtherBiz, then sends the chosen flags and the selected enterprise,
 * child-enterprise and work-team nodes to TrainBiz.invitPersonByRange. getIdString collapses node
 * lists into comma-separated id strings, and a missing enterprise is sent as null. Both requests
 * register their Disposable in mCompositeDisposable and report back to
 * TraineeFilterConstraint.View.
 */
package com.landanor.commtrain.persenter.impl;

import android.support.annotation.NonNull;

import com.landanor.commtrain.model.bean.TraineeFilter;
import com.landanor.commtrain.model.bean.TraineeFilterNode;
import com.landanor.commtrain.model.biz.OtherBiz;
import com.landanor.commtrain.model.biz.TrainBiz;
import com.landanor.commtrain.model.biz.impl.OtherBizImpl;
import com.landanor.commtrain.model.biz.impl.TrainBizImpl;
import com.landanor.commtrain.persenter.TraineeFilterConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TraineeFilterPresenter extends BasePresenter<TraineeFilterConstraint.View> implements TraineeFilterConstraint.Presenter {

    OtherBiz mOtherBiz = new OtherBizImpl();
    TrainBiz mTrainBiz = new TrainBizImpl();

    public TraineeFilterPresenter(){}




    @Override
    public void loadTrainFilter(String trainId) {

        mOtherBiz.getTrainFilter(trainId)
                .compose(RxUtil.<TraineeFilter>threadTransformer())
                .subscribe(new BaseObserver<TraineeFilter>(getView()){

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only adds the subscription to mCompositeDisposable; super.onSubscribe is
                        // not called here.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Errors are only logged; the view gets no callback when the filter fails
                        // to load.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TraineeFilter creatableTrainType) {

                        // The filter is passed to showCreatableTrainFilter without a null check.
                        if (getView()!=null){
                            getView().showCreatableTrainFilter(creatableTrainType);
                        }

                    }
                });

    }

    @Override
    public void invitePersonByRange(String trainId, Boolean checkRecord,Boolean check,Boolean train,TraineeFilterNode enterprise,List<TraineeFilterNode> childEnterprise,List<TraineeFilterNode> workTeam, boolean needNotice) {

        // Null or empty node lists become null ids, not empty strings.
        String childEnterpriseId = getIdString(childEnterprise);
        String workTeamId = getIdString(workTeam);

        // The Boolean flags are passed as objects, so null values reach the biz layer as null;
        // only needNotice is a primitive.
        mTrainBiz.invitPersonByRange(trainId,checkRecord,check,train,enterprise==null?null:enterprise.getId(),childEnterpriseId,workTeamId,needNotice)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer())
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView()){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView()!=null){
                            getView().invitePersonFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Any non-null response counts as success; success() is not consulted
                        // here.
                        if (response!=null){
                            if (getView()!=null){
                                getView().invitePersonSuccess();
                            }
                        }else{
                            if (getView()!=null){
                                getView().invitePersonFailed("");
                            }
                        }
                    }
                });

    }

    /**
     * Joins node ids with commas, e.g. nodes with ids 12 and 40 give "12,40," and then "12,40". A
     * null or empty list returns null, so callers receive null rather than an empty string.
     */
    @NonNull
    private String getIdString(List<TraineeFilterNode> workTeam) {
        String workTeamId = null;
        if (workTeam==null||workTeam.size()==0){
            workTeamId = null;
        }else{

            StringBuffer workTeamIdBuf = new StringBuffer();

            for (TraineeFilterNode group:workTeam){
                workTeamIdBuf.append(group.getId()).append(",");
            }

            // This branch has at least one node, so the buffer ends with a comma to remove.
            workTeamIdBuf.deleteCharAt(workTeamIdBuf.length()-1);

            workTeamId = workTeamIdBuf.toString();
        }
        return workTeamId;
    }

}
