/*
 * Drives the form for recording an event against organisations. queryCheckableProject loads the
 * projects the form can choose from. addSafetyEvent joins the chosen orgs' ids into one
 * comma-separated string and submits it with the project id, the check item id, the photo and the
 * remarks. Both requests pass through the unpack and thread transformers, are kept in
 * mCompositeDisposable, and report to the view only while one is attached.
 */
package com.landanor.commsafety.persenter.impl;

import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.model.biz.OtherBiz;
import com.landanor.commsafety.model.biz.SafetyBiz;
import com.landanor.commsafety.model.biz.impl.OtherBizImpl;
import com.landanor.commsafety.model.biz.impl.SafetyBizImpl;
import com.landanor.commsafety.persenter.OrgSafetyEventAddConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrgSafetyEventAddPresenter extends BasePresenter<OrgSafetyEventAddConstraint.View> implements OrgSafetyEventAddConstraint.Presenter {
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
                    mCompositeDisposable.add(d);
                }

                @Override
                public void onError(AppRequestException e) {
                    // The failure callback gets null here instead of the exception's message,
                    // unlike the add request below.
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
    public void addSafetyEvent(Project project, List<Org> workers, CheckItem checkItem, String photo, List<String> remark) {
        // Builds the id list; for example, orgs with ids 3, 7 and 9 give "3,7,9". An empty list
        // gives an empty string, and a null list throws before any request is made.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < workers.size(); i++) {
            // A comma goes before every id except the first, so the string has no leading or
            // trailing separator.
            if(i>0) sb.append(",");
            sb.append(workers.get(i).getId());
        }
        // project and checkItem are dereferenced here and must be non-null; remark is forwarded as
        // the list it is.
        mSafetyBiz.addOrgSafetyEvent(project.getId()
                ,checkItem.getId()
                ,sb.toString()
                ,photo
                ,remark)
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
                    // The event returned by the server is passed straight to the view.
                    if(getView() != null)
                        getView().showAddSafetyEventSuccess(safetyEvent);
                }
            });
    }
}
