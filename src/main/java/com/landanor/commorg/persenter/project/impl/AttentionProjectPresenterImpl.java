/*
 * Loads the list of projects the user follows and cancels following a single project, turning each
 * result into a view callback. Both requests go through errorAndUnPackTransformer, which turns the
 * wrapped response into the bare payload the observer receives, and then through
 * threadTransformer. Each subscription is added to the inherited mCompositeDisposable. Success and
 * failure each map to a pair of view methods, and a null or false payload is reported as a failure
 * with an empty message rather than through onError.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.biz.ProjectBiz;
import com.landanor.commorg.model.biz.impl.ProjectBizImpl;
import com.landanor.commorg.persenter.project.AttentionProjectConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class AttentionProjectPresenterImpl extends BasePresenter<AttentionProjectConstraint.View>
        implements AttentionProjectConstraint.Presenter {
    ProjectBiz mProjectBiz = new ProjectBizImpl();

    @Override
    public void loadAttentionProjects() {
        mProjectBiz.getAttentionProject()
                .compose(RxUtil.<PagedData<Project>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Project>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Project>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Project> pagedData) {
                        // A null page is treated as a load failure with an empty message.
                        if (pagedData != null) {
                            if (getView() != null) {
                                // The second argument tells the view whether more pages follow:
                                // isLast() true gives false, so a last page yields false and any
                                // other page yields true.
                                getView().showRefreshAttentionProjectsSuccess(pagedData.getContent(), !pagedData.isLast());
                            }
                        } else {
                            if (getView() != null) {
                                getView().showLoadAttentionProjectsFailedView("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showLoadAttentionProjectsFailedView(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void cancelAttentionProject(final int position, final Project project) {
        mProjectBiz.cancelAttentionProject(project.getProjectId(), project.getLevelCode())
                .compose(RxUtil.<Boolean>errorAndUnPackTransformer())
                .compose(RxUtil.<Boolean>threadTransformer())
                .subscribe(new BaseObserver<Boolean>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Boolean result) {
                        // Boolean.TRUE.equals also treats a null result as failure, where unboxing
                        // with if (result) would throw a NullPointerException.
                        if (Boolean.TRUE.equals(result)) {
                            if (getView() != null) {
                                getView().showCancelAttentionProjectSuccess(position);
                            }
                        } else {
                            if (getView() != null) {
                                getView().showCancelAttentionProjectFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showCancelAttentionProjectFailed(e.getMessage());
                        }
                    }
                });
    }
}
