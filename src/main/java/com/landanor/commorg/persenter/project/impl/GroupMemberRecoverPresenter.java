/*
 * Lists the members that can be recovered into a group and restores a chosen set of them in one
 * request. getAllRecoverableMember fetches in a single call with arguments 0 and 1000 and passes
 * the page content to the view. recoverMember joins the selected workers' ids into one
 * comma-separated string inside the stream, then sends that string with the group id and the
 * status "NORMAL" to removeEmployee, and reports the returned list of strings to the view. Errors
 * in either flow are printed and then forwarded as the failure message.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commorg.persenter.project.GroupMemberRecoverConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

public class GroupMemberRecoverPresenter extends BasePresenter<GroupMemberRecoverConstraint.View>
        implements GroupMemberRecoverConstraint.Presenter {
    ProjectGroupBiz mGroupBiz = new ProjectGroupBizImpl();


    @Override
    public void getAllRecoverableMember(String groupId) {
        //一次获取所有
        mGroupBiz.getAllRecoverableEmployee(groupId, 0, 1000)
                .compose(RxUtil.<PagedData<Worker>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Worker>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Worker>>(getView()) {
                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showGetRecoverableMemberFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<Worker> pagedData) {
                        // A null page produces no view callback at all, neither success nor
                        // failure.
                        if (pagedData != null) {
                            if (getView() != null) {
                                getView().showGetRecoverableMemberSuccess(pagedData.getContent());
                            }
                        }

                    }
                });
    }

    @Override
    public void recoverMember(List<Worker> members, final String groupId) {
        // The empty check is required by the join below: with no workers the buffer stays empty
        // and deleteCharAt(-1) would throw StringIndexOutOfBoundsException.
        if (members == null || members.size() == 0) {
            return;
        }

        Observable.just(members)
                .map(new Function<List<Worker>, String>() {
                    @Override
                    public String apply(List<Worker> members) throws Exception {
                        StringBuffer sb = new StringBuffer();
                        // For workers with ids 7 and 9 the loop builds "7,9," and deleteCharAt
                        // then drops the trailing comma, giving "7,9".
                        for (Worker worker : members) {
                            sb.append(worker.getId()).append(",");
                        }
                        sb.deleteCharAt(sb.length() - 1);
                        return sb.toString();
                    }
                })
                .flatMap(new Function<String, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(String s) throws Exception {
                        // All selected workers go out in this one removeEmployee call, so there is
                        // one request no matter how many workers were chosen.
                        return mGroupBiz.removeEmployee(s, groupId, "NORMAL");
                    }
                })
                .compose(RxUtil.<List<String>>threadTransformer())
                .subscribe(new BaseObserver<List<String>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showRecoverMemberFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<String> results) {
                        // A null result list is skipped silently, with no failure shown.
                        if (results != null && getView() != null) {
                            getView().showRecoverMemberSuccess(results);
                        }

                    }
                });
    }
}
