/*
 * Fetches checkable projects and submits a worker safety event for the attached view, each as an
 * Rx chain. Each chain runs a biz call, then the two RxUtil transformers, then a BaseObserver that
 * forwards the outcome to the view. Both methods follow the same pattern. The subscription is
 * added to mCompositeDisposable from BasePresenter, and every callback checks getView() because
 * the result arrives asynchronously and the view may be gone by then. Neither method depends on
 * the other having run first.
 */
package com.landanor.commsafety.persenter.impl;

import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.biz.OtherBiz;
import com.landanor.commsafety.model.biz.SafetyBiz;
import com.landanor.commsafety.model.biz.impl.OtherBizImpl;
import com.landanor.commsafety.model.biz.impl.SafetyBizImpl;
import com.landanor.commsafety.persenter.WorkerSafeyEventAddConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WorkerSafetyEventAddPresenter extends BasePresenter<WorkerSafeyEventAddConstraint.View>
        implements WorkerSafeyEventAddConstraint.Presenter {

    /**
     * One biz instance of each kind is created per presenter and used by the two request methods
     * below.
     */
    OtherBiz mOtherBiz = new OtherBizImpl();
    SafetyBiz mSafetyBiz = new SafetyBizImpl();

    @Override
    public void queryCheckableProject() {
        mOtherBiz.getCheckableProjects()
                .compose(RxUtil.<List<Project>>errorAndUnPackTransformer())
                .compose(RxUtil.<List<Project>>threadTransformer())
                .subscribe(new BaseObserver<List<Project>>(getView()) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adds the subscription to the composite that both requests share, so it
                        // is held together with the presenter's other subscriptions.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // This failure path passes null, so the view gets no error text for this
                        // request, unlike addSafetyEvent, which forwards the exception message.
                        if(getView() != null)
                            getView().showCheckableProjectFailed(null);
                    }

                    @Override
                    public void onNext(List<Project> projects) {
                        if(getView() != null)
                            getView().showCheckableProjectSuccess(projects);
                    }
                });
    }

    @Override
    public void addSafetyEvent(Project project, List<Worker> workers, CheckItem checkItem, String content, List<String> images) {
        // Worker ids are sent as a comma separated list
        StringBuffer sb = new StringBuffer();
        // Puts a comma before every id but the first, so workers with ids 3, 7 and 9 give "3,7,9",
        // one worker gives just its id, and an empty list gives an empty string. workers, project
        // and checkItem must be non-null because each is dereferenced here.
        for (int i=0; i< workers.size(); i++){
            if(i>0)
                sb.append(",");
            sb.append(workers.get(i).getId());
        }
        mSafetyBiz.addWorkerSafetyEvent(project.getId(), checkItem.getId(), sb.toString(), content, images)
                .compose(RxUtil.<SafetyEvent>errorAndUnPackTransformer())
                .compose(RxUtil.<SafetyEvent>threadTransformer())
                .subscribe(new BaseObserver<SafetyEvent>(getView()) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null)
                            getView().showAddSafetyEventFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(SafetyEvent safetyEvent) {
                        if(getView() != null)
                            getView().showAddSafetyEventSuccess(safetyEvent);
                    }
                });
    }
}
