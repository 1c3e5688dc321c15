/*
 * Drives a screen for creating a daily training. It fetches the CreatableTrainProject list through
 * OtherBiz.getEnterpriseWorker and creates a daily train for a chosen projectId through
 * TrainBiz.createDailyTrain. Each outcome goes to the attached TrainCreatorDailyConstraint.View.
 * Both requests pass through RxUtil.threadTransformer and put their Disposable into the
 * mCompositeDisposable that the presenter shares with BasePresenter.
 */
package com.landanor.commtrain.persenter.impl;

import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.model.biz.OtherBiz;
import com.landanor.commtrain.model.biz.TrainBiz;
import com.landanor.commtrain.model.biz.impl.OtherBizImpl;
import com.landanor.commtrain.model.biz.impl.TrainBizImpl;
import com.landanor.commtrain.persenter.TrainCreatorDailyConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TrainDetailDailyPresenter extends BasePresenter<TrainCreatorDailyConstraint.View> implements TrainCreatorDailyConstraint.Presenter {

    OtherBiz mOtherBiz = new OtherBizImpl();
    TrainBiz mTrainBiz = new TrainBizImpl();

    public TrainDetailDailyPresenter() {
    }

    /**
     * 加载每日班组和项目
     */
    @Override
    public void loadCreatableProject() {

        mOtherBiz.getEnterpriseWorker()
                .compose(RxUtil.<List<CreatableTrainProject>>threadTransformer())
                .subscribe(new BaseObserver<List<CreatableTrainProject>>(getView()){

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only adds the subscription to mCompositeDisposable; unlike the observer
                        // in create, super.onSubscribe is not called here.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        // On failure the view receives null instead of a list, so
                        // showCreatableProject has to read null as the error case.
                        if (getView()!=null){
                            getView().showCreatableProject(null);
                        }
                    }

                    @Override
                    public void onNext(List<CreatableTrainProject> creatableTrainProject) {

                        // The list is handed over as emitted, with no null or empty check.
                        if (getView()!=null){
                            getView().showCreatableProject(creatableTrainProject);
                        }

                    }
                });
    }

    /**
     * 创建新的培训
     * @param projectId
     */
    @Override
    public void create(String projectId) {

        // Sends the projectId to create a daily train; the server's answer arrives as a
        // SimpleTrain, and this observer is built without the view argument.
        mTrainBiz.createDailyTrain(projectId)
                .compose(RxUtil.<SimpleTrain>threadTransformer())
                .subscribe(new BaseObserver<SimpleTrain>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView()!=null){
                            getView().showCreateTrainFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(SimpleTrain simpleTrain) {

                        // A null train counts as failure and reaches the same
                        // showCreateTrainFailed callback as an error, but with an empty message
                        // instead of the exception text.
                        if (simpleTrain!=null) {
                            if (getView()!=null){
                                getView().showCreateTrainSuccess(simpleTrain);
                            }
                        }else{
                            if (getView()!=null){
                                getView().showCreateTrainFailed("");
                            }
                        }

                    }
                });
    }
}
