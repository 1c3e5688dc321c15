/*
 * Loads the workers authorized for a project, revokes one worker's authorization and loads the
 * projects that can be authorized, each as an asynchronous request whose outcome is handed to the
 * attached view. Every request passes through RxUtil.threadTransformer and adds its subscription
 * to the presenter's shared mCompositeDisposable. Each callback checks getView() for null first,
 * so a result that arrives while no view is attached is dropped. Failures arrive as
 * AppRequestException, and only their message reaches the view.
 */
package com.landanor.commsafety.persenter.impl;

import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.biz.SafetyAuthorizeBiz;
import com.landanor.commsafety.model.biz.impl.SafetyAuthorizeBizImpl;
import com.landanor.commsafety.persenter.SafetyAuthorizeConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SafetyAuthorizePresenter extends BasePresenter<SafetyAuthorizeConstraint.View> implements SafetyAuthorizeConstraint.Presenter {
    /**
     * Created with the presenter; all three requests go through this one instance.
     */
    SafetyAuthorizeBiz mSafetyAuthorizeBiz=new SafetyAuthorizeBizImpl();


    @Override
    public void getAuthorizes(String projectId) {
        // No unpack step is applied here, so getAuthorizeWorkers already emits the List<Worker>
        // that is passed to the view unchanged.
        mSafetyAuthorizeBiz.getAuthorizeWorkers(projectId)
                .compose(RxUtil.<List<Worker>>threadTransformer())
                .subscribe(new BaseObserver<List<Worker>>(getView()){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the composite shared by every request of this
                        // presenter, so it can be cleared together with the others.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null){
                            getView().showGetAuthorizeFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<Worker> workers) {
                        if(getView()!=null){
                            getView().showGetAuthorizeSuccess(workers);
                        }
                    }
                });
    }

    @Override
    public void revocationAuthorize(String projectId, Worker worker, final int position) {
        // deleteSafetier takes a list, so the single worker is wrapped in one; capacity 0 only
        // sets the starting size, and the add still grows it to one entry.
        List<Worker> workers=new ArrayList<>(0);
        workers.add(worker);
        mSafetyAuthorizeBiz.deleteSafetier(projectId,workers)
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
                        if(getView()!=null){
                            getView().showRevocationAuthorizeFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if(getView()!=null){
                            // The response body is not read; position was never sent to the server
                            // and is handed back unchanged so the view knows which entry the
                            // revocation was for.
                            getView().showRevocationAuthorizeSuccess(position);
                        }
                    }
                });
    }

    @Override
    public void getAuthorizeableProjects() {
        mSafetyAuthorizeBiz.getAuthorizeableProjects()
                .compose(RxUtil.<List<Project>>threadTransformer())
                .subscribe(new BaseObserver<List<Project>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // This handler shows the message without printing the stack trace.
                        if(getView()!=null){
                            getView().showGetAuthorizeableProjectsFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<Project> projects) {
                        if(getView()!=null){
                            getView().showGetAuthorizeableProjectsSuccess(projects);
                        }
                    }
                });
    }
}
