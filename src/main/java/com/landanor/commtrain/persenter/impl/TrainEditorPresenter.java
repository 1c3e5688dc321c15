/*
 * Sends edits of an existing training through TrainBiz.modifyTrain and reports the outcome to
 * TrainEditorConstraint.View. modify first reduces the Worker arguments to ids: the check users
 * become one comma-joined string and the speaker becomes a single id. The request then runs
 * through RxUtil.errorTransformer and threadTransformer. Success is decided by
 * BaseResponse.success(), and both an unsuccessful response and an AppRequestException reach
 * showModifyTrainFailed.
 */
package com.landanor.commtrain.persenter.impl;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.model.biz.TrainBiz;
import com.landanor.commtrain.model.biz.impl.TrainBizImpl;
import com.landanor.commtrain.persenter.TrainEditorConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TrainEditorPresenter extends BasePresenter<TrainEditorConstraint.View> implements TrainEditorConstraint.Presenter {

    TrainBiz mTrainBiz = new TrainBizImpl();

    @Override
    public void modify(String trainId, String name, String startDate, List<Worker> checkUser, Worker speaker, String comment, String address, String safetyType, String workType) {


        String checkUserId = null;
        // A null or empty checkUser list leaves checkUserId null. Otherwise ids 5 and 9 build
        // "5,9,", which is trimmed to "5,9".
        if (checkUser != null && checkUser.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Worker user : checkUser) {
                sb.append(user.getId()).append(",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            checkUserId = sb.toString();
        }

        String speackerId = null;
        // A null speaker sends a null id.
        if (speaker != null) {
            speackerId = speaker.getId();
        }

        // safetyType and workType arrive as strings and are passed unchanged, in the argument
        // order modifyTrain takes.
        mTrainBiz.modifyTrain(trainId, name,startDate, checkUserId,speackerId,comment,address, safetyType,workType)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer())
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView()!=null){
                            getView().showModifyTrainFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {

                        // An unsuccessful response is reported with an empty message, while
                        // onError passes the exception text.
                        if (response.success()){
                            if (getView()!=null){
                                getView().showModifyTrainSuccess();
                            }
                        }else{
                            if (getView()!=null){
                                getView().showModifyTrainFailed("");
                            }
                        }
                    }
                });
    }

}
