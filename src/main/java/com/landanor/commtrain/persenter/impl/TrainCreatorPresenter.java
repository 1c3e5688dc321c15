/*
 * Sends the train creation form as one TrainBiz.creatTrain call and reports the outcome to the
 * view. The arguments are reordered on the way: commit receives comment, address and speaker in
 * that order, while creatTrain receives speaker first, then comment and address. On success the
 * returned SimpleTrain goes straight to showCreateTrainSuccess, and on error the message goes to
 * showCreateTrainFailed.
 */
package com.landanor.commtrain.persenter.impl;

import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.model.biz.TrainBiz;
import com.landanor.commtrain.model.biz.impl.TrainBizImpl;
import com.landanor.commtrain.persenter.TrainCreatorConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class TrainCreatorPresenter
    extends BasePresenter<TrainCreatorConstraint.View>
        implements TrainCreatorConstraint.Presenter{

    TrainBiz mTrainBiz = new TrainBizImpl();
    /**
     * Parameters are forwarded without checks, including null or empty strings.
     */
    @Override
    public void commit(String projectId, String name, String trainDate, String firstTime,
                       String checkUser, String comment, String address,
                       String speaker, String safetyId, String workType, String trainType) {


        mTrainBiz.creatTrain(projectId, name,trainDate, firstTime,
                checkUser,speaker,comment,address,safetyId,
                workType,trainType).compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<SimpleTrain>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracked with the presenter's other subscriptions in
                        // mCompositeDisposable.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // The stack trace is printed, and the exception's message becomes the
                        // failure text for the view.
                        e.printStackTrace();
                        if (getView() != null)
                            getView().showCreateTrainFailed(e.getMessage());

                    }

                    @Override
                    public void onNext(SimpleTrain train) {
                        if (getView() != null)
                            getView().showCreateTrainSuccess(train);
                    }
                });
    }
}
