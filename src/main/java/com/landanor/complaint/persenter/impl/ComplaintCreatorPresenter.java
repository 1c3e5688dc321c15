/*
 * Drives the complaint creation screen by chaining ComplaintBiz requests and pushing their results
 * to the attached view. init fetches projects, hands them to the view on the main thread, then
 * moves back to an io thread to fetch complaint types, which reach the view through a
 * BaseObserver. createPresenter submits one complaint and reports either the created Complaint or
 * the error message. Every subscription is added to mCompositeDisposable from BasePresenter. Each
 * callback skips the view when getView() returns null.
 */
package com.landanor.complaint.persenter.impl;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;
import com.landanor.complaint.biz.ComplaintBiz;
import com.landanor.complaint.biz.ComplaintBizImpl;
import com.landanor.complaint.model.Attachment;
import com.landanor.complaint.model.Complaint;
import com.landanor.complaint.model.ComplaintType;
import com.landanor.complaint.model.ComplaintableProject;
import com.landanor.complaint.persenter.ComplaintCreatoreConstaint;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ComplaintCreatorPresenter extends BasePresenter<ComplaintCreatoreConstaint.View> implements ComplaintCreatoreConstaint.Presenter {
    /**
     * Business object shared by init and createPresenter; each presenter instance creates its own.
     */
    ComplaintBiz mComplaintBiz = new ComplaintBizImpl();

    @Override
    public void init() {
        // Projects come first and are shown as a side effect in doOnNext, so the type request
        // starts only after a project list arrives. Errors from either request end in the single
        // observer below.
        mComplaintBiz.getComplaintableProjects()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到UI线程
                .doOnNext(new Consumer<List<ComplaintableProject>>() {
                    @Override
                    public void accept(List<ComplaintableProject> complaintableProjects) throws Exception {
                        if (getView() != null) {
                            getView().showProjects(complaintableProjects);
                        }
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<List<ComplaintableProject>, ObservableSource<List<ComplaintType>>>() {
                    @Override
                    public ObservableSource<List<ComplaintType>> apply(List<ComplaintableProject> complaintableProjects) throws Exception {
                        return mComplaintBiz.getComplaintTypes();
                    }
                })
                .compose(RxUtil.<List<ComplaintType>>threadTransformer())
                .subscribe(new BaseObserver<List<ComplaintType>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription in the presenter's shared
                        // mCompositeDisposable so it is tracked with the others.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ComplaintType> complaintTypes) {
                        if (getView() != null) {
                            getView().showComplaint(complaintTypes);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();

                        // A failure in either the project or the type request lands here, so the
                        // view gets one init failure message.
                        if (getView() != null) {
                            getView().showInitFailed(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void createPresenter(ComplaintableProject mProject, ComplaintType mType, String comment, List<Attachment> attachmentList) {
        // mProject and mType must be non-null because their ids are read at once; the activity
        // checks both before calling.
        mComplaintBiz.createComplaint(mProject.getId(), mType.getId(), comment, attachmentList)
                .compose(RxUtil.<Complaint>threadTransformer())
                .subscribe(new BaseObserver<Complaint>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showCreateFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Complaint complaint) {
                        if (getView() != null) {
                            getView().showCreateSuccess(complaint);
                        }
                    }
                });
    }


}
