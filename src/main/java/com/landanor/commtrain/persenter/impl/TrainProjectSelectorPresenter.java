/*
 * Loads the projects for which a training can be created, through OtherBiz.getEnterpriseWorker,
 * and passes them to TrainProjectSelectorConstraint.View. The request's Disposable joins
 * mCompositeDisposable, and an error reaches the view as a null list.
 */
package com.landanor.commtrain.persenter.impl;

import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.model.biz.OtherBiz;
import com.landanor.commtrain.model.biz.impl.OtherBizImpl;
import com.landanor.commtrain.persenter.TrainProjectSelectorConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TrainProjectSelectorPresenter extends BasePresenter<TrainProjectSelectorConstraint.View> implements TrainProjectSelectorConstraint.Presenter {

    OtherBiz mOtherBiz = new OtherBizImpl();

    @Override
    public void loadCreatableTrainType(){

        mOtherBiz.getEnterpriseWorker()
                .compose(RxUtil.<List<CreatableTrainProject>>threadTransformer())
                .subscribe(new BaseObserver<List<CreatableTrainProject>>(getView()){

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only adds the subscription to mCompositeDisposable; super.onSubscribe is
                        // not called in this observer.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        // null marks failure for showCreatableTrainType, so the view must tell
                        // null apart from an empty list.
                        if (getView()!=null){
                            getView().showCreatableTrainType(null);
                        }
                    }

                    @Override
                    public void onNext(List<CreatableTrainProject> creatableTrainProject) {

                        // The list is handed over as emitted, with no null or empty check.
                        if (getView()!=null){
                            getView().showCreatableTrainType(creatableTrainProject);
                        }

                    }
                });
    }


}
