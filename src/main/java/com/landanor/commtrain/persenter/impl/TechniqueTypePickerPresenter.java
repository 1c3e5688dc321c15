/*
 * Loads work types through ProjectGroupBiz.getWorkTypes(false) and shows them as technique types.
 * A non-null list goes to showWorkTypesView while a view is attached; a null list or an error
 * produces no view callback, and the error is only printed. The subscription is tracked in
 * mCompositeDisposable.
 */
package com.landanor.commtrain.persenter.impl;

import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commtrain.persenter.TrainTechniqueTypePickerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TechniqueTypePickerPresenter
        extends BasePresenter<TrainTechniqueTypePickerConstraint.View>
        implements TrainTechniqueTypePickerConstraint.Presenter {
    ProjectGroupBiz mDeptBiz = new ProjectGroupBizImpl();

    @Override
    public void loadTechniqueTypes() {
        mDeptBiz.getWorkTypes(false)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<WorkType>>(getView()) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<WorkType> workTypes) {
                        // A null list is dropped, and the view check covers a view that has
                        // detached before the response arrives.
                        if (workTypes != null
                                && getView() != null)
                            getView().showWorkTypesView(workTypes);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                    }
                });

    }

}
