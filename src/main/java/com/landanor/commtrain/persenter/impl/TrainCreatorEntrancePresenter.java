/*
 * Sends the entrance-train form as one TrainBiz.creatEntranceTrain call and reports the outcome to
 * the view. The eleven strings are passed on in the order they are received: project id, name,
 * enterprise start date and speaker, project start date and speaker, project-group start date,
 * start date, check user, comment and address. A returned SimpleTrain goes to
 * showCreateTrainSuccess; a null result or a request error goes to showCreateTrainFailed. The
 * subscription is tracked in mCompositeDisposable.
 */
package com.landanor.commtrain.persenter.impl;

import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.model.biz.TrainBiz;
import com.landanor.commtrain.model.biz.impl.TrainBizImpl;
import com.landanor.commtrain.persenter.TrainCreatorEntranceConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class TrainCreatorEntrancePresenter
    extends BasePresenter<TrainCreatorEntranceConstraint.View>
        implements TrainCreatorEntranceConstraint.Presenter{

    TrainBiz mTrainBiz = new TrainBizImpl();

    /**
     * Nothing is checked here; null or empty fields go to the biz layer unchanged.
     */
    @Override
    public void commit(String projectId, String name, String enterpriseStartDate,
                       String enterpriseSpeaker, String projectStartDate,
                       String projectSpeaker, String projectGroupStartDate,
                       String startDate, String checkUser,
                       String comment, String address) {

        mTrainBiz.creatEntranceTrain(projectId, name, enterpriseStartDate, enterpriseSpeaker,
                projectStartDate, projectSpeaker, projectGroupStartDate, startDate,
                checkUser, comment, address)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<SimpleTrain>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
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
                        // A null train with no error counts as a failure, so
                        // showCreateTrainSuccess only ever gets a non-null SimpleTrain.
                        if (train != null){
                            if (getView() != null)
                                getView().showCreateTrainSuccess(train);
                        } else {
                            if (getView() != null)
                                getView().showCreateTrainFailed("");
                        }

                    }
                });
    }
}
