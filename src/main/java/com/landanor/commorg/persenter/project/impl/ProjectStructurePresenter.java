/*
 * Loads the structure of one project for display: owners, the project info from
 * getMyInfoByEnterpriseOnProjects, and providers, each fetched by project id and level code and
 * shown through its own view callback. init must be called first, because every refresh reads the
 * project it stores. recoverGroup restores a project group through the group biz, and does nothing
 * for entries of any other type. Each subscription joins the shared mCompositeDisposable.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.bean.project.ProjectInfo;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commorg.model.biz.ProjectBiz;
import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.impl.ProjectBizImpl;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commorg.persenter.project.ProjectStructureConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ProjectStructurePresenter extends BasePresenter<ProjectStructureConstraint.View> implements ProjectStructureConstraint.Presenter {

    ProjectBiz mProjectBiz = new ProjectBizImpl();
    /**
     * Set only by init. Each refresh dereferences it, so calling a refresh before init fails with
     * a NullPointerException.
     */
    Project mProject;

    @Override
    public void init(Project project) {
        mProject = project;
    }

    @Override
    public void refreshOwners() {
        // The three refreshes follow one pattern and do not depend on each other, so they can run
        // in any order. Each failure is reported through its own callback with the exception
        // message.
        mProjectBiz.getOwnerInfoByEnterpriseOnProjects(mProject.getProjectId(), mProject.getLevelCode())
                .compose(RxUtil.<List<ProjectDept>>errorAndUnPackTransformer())
                .compose(RxUtil.<List<ProjectDept>>threadTransformer())
                .subscribe(new BaseObserver<List<ProjectDept>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ProjectDept> response) {
                        // The unpacked list goes to showOwnerData as received, and the second
                        // argument is always false here.
                        if (getView() != null)
                            getView().showOwnerData(response, false);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showRefreshOwnerFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void refreshProjects() {
        mProjectBiz.getMyInfoByEnterpriseOnProjects(mProject.getProjectId(), mProject.getLevelCode())
                .compose(RxUtil.<ProjectInfo>errorAndUnPackTransformer())
                .compose(RxUtil.<ProjectInfo>threadTransformer())
                .subscribe(new BaseObserver<ProjectInfo>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ProjectInfo result) {
                        if (getView() != null)
                            getView().showProjectDeptData(result);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showRefreshProjectDeptFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void refreshProviders() {
        mProjectBiz.getProviderInfoByEnterpriseOnProjects(mProject.getProjectId(), mProject.getLevelCode())
                .compose(RxUtil.<List<SupplierWrapper>>errorAndUnPackTransformer())
                .compose(RxUtil.<List<SupplierWrapper>>threadTransformer())
                .subscribe(new BaseObserver<List<SupplierWrapper>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<SupplierWrapper> response) {
                        if (getView() != null)
                            getView().showSupplierData(response, false);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showRefreshSupplierFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void recoverGroup(SupplierWrapper supplier) {
        // Putting the constant first means a null from getType compares unequal instead of
        // throwing. Any type other than PROJECT_GROUP returns without a request or a view
        // callback.
        if (ProjectOrgType.PROJECT_GROUP.equals(ProjectOrgType.getType(supplier.getType()))){
            Supplier groupSupplier = supplier.getTarget();
            //将项目组状态改回 NORMAL 以恢复项目组
            ProjectGroupBiz groupBiz = new ProjectGroupBizImpl();
            groupBiz.deleteGroup(groupSupplier.getId(), "NORMAL")
            .compose(RxUtil.<BaseResponse<Object>>errorTransformer())
            .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
            .subscribe(new BaseObserver<BaseResponse<Object>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mCompositeDisposable.add(d);
                }

                @Override
                public void onError(AppRequestException e) {
                    // The stack trace is printed to standard error before the view check, so the
                    // failure is still recorded when no view is attached.
                    e.printStackTrace();
                    if(getView()!=null)getView().showRecoverFailed(e.getMessage());
                }

                @Override
                public void onNext(BaseResponse<Object> response) {
                    // The view method is named shoRecoverSuccess as it stands. Nothing here
                    // refreshes the owner, project or provider lists afterwards.
                    if(getView()!=null)getView().shoRecoverSuccess();
                }
            });
        }
    }
}
