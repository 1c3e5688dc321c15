/*
 * Presents the group-invite screen: it sends a chosen list of Worker objects to a group through
 * ProjectGroupBiz and loads the work-type list the view offers. Both requests follow the same
 * steps. Each builds a biz call, composes it with RxUtil.threadTransformer and subscribes with a
 * BaseObserver. That observer adds its Disposable to the inherited mCompositeDisposable, which
 * collects this presenter's open subscriptions. Results and errors reach the view only while
 * getView() is non-null, since the view may be gone when a response arrives.
 */
package com.landanor.commorg.persenter.impl;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commorg.persenter.project.GroupInviteConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GroupInvitePresenter extends BasePresenter<GroupInviteConstraint.View> implements GroupInviteConstraint.Presenter {

    /**
     * One ProjectGroupBiz instance is created with the presenter and reused by both requests.
     */
    ProjectGroupBiz mDeptBiz = new ProjectGroupBizImpl();

    @Override
    public void invite(String deptId, List<Worker> result) {
        // addWorker yields the list of strings that showAddMemberSuccess receives; it is passed on
        // as received, with no null check in this path.
        mDeptBiz.addWorker(deptId,result)
                .compose(RxUtil.<List<String>>threadTransformer())
                .subscribe(new BaseObserver<List<String>>(getView(),false){

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<String> results) {
                        if(getView()!=null){
                            getView().showAddMemberSuccess(results);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null){
                            getView().showAddMemberFailed(e.getMessage());
                        }
                    }
                });
    }

    //加载工种列表
    @Override
    public void loadWorkTypes() {
        mDeptBiz.getWorkTypes(false)
                .compose(RxUtil.<List<WorkType>>threadTransformer())
                .subscribe(new BaseObserver<List<WorkType>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<WorkType> response) {
                        // A null work-type list counts as failure and reaches
                        // showWorkTypesViewFaied with an empty message, so the view handles a null
                        // list and an error through one method.
                        if (response != null) {
                            if (getView() != null) {
                                getView().showWorkTypesView(response);
                            }
                        } else {
                            if (getView() != null)
                                getView().showWorkTypesViewFaied("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showWorkTypesViewFaied(e.getMessage());
                        }
                    }
                });
    }
}
