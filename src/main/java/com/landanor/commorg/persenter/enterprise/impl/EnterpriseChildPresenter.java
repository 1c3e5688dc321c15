/*
 * Drives a screen that shows three paged lists for one enterprise (its departments, its projects
 * and its sub-enterprises), plus follow and unfollow actions on projects. setCurrentEnterprise
 * stores the enterprise id and refreshes all three lists. Each list then has a refresh method that
 * restarts at page 0 and a load-more method that asks for the page held in that list's own
 * counter. Every request goes through RxUtil transformers and adds its Disposable to the inherited
 * mCompositeDisposable. Results or error messages reach the view only when getView() is non-null,
 * and the load-more calls depend on the id and counters left by an earlier setCurrentEnterprise.
 */
package com.landanor.commorg.persenter.enterprise.impl;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.biz.EnterpriseBiz;
import com.landanor.commorg.model.biz.ProjectBiz;
import com.landanor.commorg.model.biz.impl.EnterpriseBizImpl;
import com.landanor.commorg.model.biz.impl.ProjectBizImpl;
import com.landanor.commorg.persenter.enterprise.EnterpriseChildConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EnterpriseChildPresenter extends BasePresenter<EnterpriseChildConstraint.View> implements EnterpriseChildConstraint.Presenter {

    /**
     * The enterprise business object serves all three list queries; the project one is used only
     * for the follow and unfollow calls.
     */
    EnterpriseBiz mEnterpriseBiz=new EnterpriseBizImpl();
    ProjectBiz mProjectBiz=new ProjectBizImpl();

    /**
     * Enterprise id shared by every list request. It stays null until setCurrentEnterprise runs,
     * and each request reads whatever value is stored when it is built.
     */
    private String mCurrentEnterpriseId;
    /**
     * Zero-based index of the next department page to request. Refresh sets it to 0 and each
     * successful response adds one, so after a refresh it is 1 and the first load-more asks for
     * page 1. A failed request leaves it unchanged, so a retry asks for the same page.
     */
    private int mCurrentDeptPage=0;
    /**
     * Follows the same rule as the department counter, for project pages.
     */
    private int mCurrentProjectPage=0;
    /**
     * Follows the same rule as the department counter, for sub-enterprise pages.
     */
    private int mCurrentSubEnterprisePage=0;
    private List<Enterprise> mAllEnterprises;

    @Override
    public void setCurrentEnterprise(String enterpriseId){
        // The id must be stored before the three refreshes, since each reads mCurrentEnterpriseId
        // when it builds its request. Their responses arrive through separate observers and update
        // the view independently of one another.
        mCurrentEnterpriseId=enterpriseId;
        refreshDeptDatas();
        refreshProjectDatas();
        refreshSubEnterpriseDatas();
    }

    @Override
    public void refreshDeptDatas() {
        // Reset before the request so that page 0 is fetched. If this refresh fails, the counter
        // stays 0 and the next load-more asks for page 0 again.
        mCurrentDeptPage=0;
        mEnterpriseBiz.getDeptsByEnterprise(mCurrentEnterpriseId, mCurrentDeptPage, 15)
                .compose(RxUtil.<PagedData<Dept>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Dept>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Dept>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription in the presenter's CompositeDisposable lets
                        // it be disposed together with every other subscription held there.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Dept> deptPagedData) {
                        // Advanced before the view check, so the page moves on even when no view
                        // is attached to show the data.
                        mCurrentDeptPage++;
                        if (getView()!=null){
                            // The second argument is true while more pages remain, taken as the
                            // inverse of isLast. showDepts is the refresh path and showMoreDepts
                            // the load-more path.
                            getView().showDepts(deptPagedData.getContent(),!deptPagedData.isLast());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null){
                            getView().showRefreshDeptsFailed(e.getMessage());
                        }
                    }


                });
    }

    @Override
    public void loadMoreDeptDatas() {
        // Asks for the page in mCurrentDeptPage without resetting it, so it relies on an earlier
        // refresh having set both the counter and the enterprise id.
        mEnterpriseBiz.getDeptsByEnterprise(mCurrentEnterpriseId, mCurrentDeptPage, 15)
                .compose(RxUtil.<PagedData<Dept>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Dept>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Dept>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Dept> pagedData) {
                        mCurrentDeptPage++;
                        if (getView()!=null){
                            getView().showMoreDepts(pagedData.getContent(),!pagedData.isLast());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null){
                            // Only the message of the AppRequestException reaches the view. The
                            // counter is left alone, so the same page can be requested again.
                            getView().showLoadMoreDeptsFailed(e.getMessage());
                        }
                    }


                });
    }

    @Override
    public void refreshProjectDatas() {
        // Restarts project paging at page 0 in the same way refreshDeptDatas does for departments,
        // using the project counter.
        mCurrentProjectPage=0;
        mEnterpriseBiz.getProjectsByEnterprise(mCurrentEnterpriseId, mCurrentProjectPage, 15)
                .compose(RxUtil.<PagedData<Project>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Project>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Project>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Project> projectPagedData) {
                        mCurrentProjectPage++;
                        if (getView()!=null){
                            getView().showProjects(projectPagedData.getContent(),!projectPagedData.isLast());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null){
                            getView().showRefreshProjectFailed(e.getMessage());
                        }
                    }

                });
    }

    @Override
    public void loadMoreProjectDatas() {
        // Continues from mCurrentProjectPage, which only successful project responses advance.
        mEnterpriseBiz.getProjectsByEnterprise(mCurrentEnterpriseId, mCurrentProjectPage, 15)
                .compose(RxUtil.<PagedData<Project>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Project>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Project>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Project> projectPagedData) {
                        mCurrentProjectPage++;
                        if (getView()!=null){

                            // The has-more flag is again the inverse of isLast, sent through the
                            // load-more callback rather than the refresh one.
                            getView().showMoreProjects(projectPagedData.getContent(),!projectPagedData.isLast());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null){
                            getView().showLoadMoreProjectsFailed(e.getMessage());
                        }
                    }


                });
    }

    @Override
    public void refreshSubEnterpriseDatas() {
        // Restarts sub-enterprise paging at page 0 through getSubEnterpriseBuEnterprise, the same
        // call EnterpriseChildrenPresenter makes with a larger page size.
        mCurrentSubEnterprisePage=0;
        mEnterpriseBiz.getSubEnterpriseBuEnterprise(mCurrentEnterpriseId, mCurrentSubEnterprisePage, 15)
                .compose(RxUtil.<PagedData<Enterprise>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Enterprise>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Enterprise>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Enterprise> enterprisePagedData) {
                        mCurrentSubEnterprisePage++;
                        if (getView()!=null){
                            getView().showSubEnterprises(enterprisePagedData.getContent(),!enterprisePagedData.isLast());
                        }

                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null){
                            getView().showRefreshSubEnterpriseFailed(e.getMessage());
                        }
                    }


                });
    }

    @Override
    public void loadMoreSubEnterpriseDatas() {
        // Continues sub-enterprise paging from the stored counter, with the same page size of 15
        // as the refresh.
        mEnterpriseBiz.getSubEnterpriseBuEnterprise(mCurrentEnterpriseId, mCurrentSubEnterprisePage, 15)
                .compose(RxUtil.<PagedData<Enterprise>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Enterprise>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Enterprise>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Enterprise> enterprisePagedData) {
                        mCurrentSubEnterprisePage++;
                        if (getView()!=null){
                            getView().showMoreSubEnterprises(enterprisePagedData.getContent(),!enterprisePagedData.isLast());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null){
                            getView().showLoadMoreSubEnterprisesFailed(e.getMessage());
                        }
                    }


                });
    }

    @Override
    public void attentionProject(final int position, final Project project) {
        // Sends the project's id and level code. This chain has no unpack transformer, so the
        // whole BaseResponse reaches onNext and its Boolean result decides the outcome.
        mProjectBiz.attentionProject(project.getProjectId(),project.getLevelCode())
                .compose(RxUtil.<BaseResponse<Boolean>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Boolean>>(getView()){
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    // Only a true result counts as success; a false one is a failed follow.
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (getView()!=null){
                            // A null result also takes the failure branch, because
                            // Boolean.TRUE.equals(null) is false. position and project are handed
                            // back unchanged so the view can update the item it was given.
                            if (Boolean.TRUE.equals(response.getResult())) getView().showAttentionProjectSuccess(position,project);
                            else getView().showAttentionProjectFailed(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null){
                            getView().showAttentionProjectFailed(e.getMessage());
                        }
                    }

                });
    }



    @Override
    public void cancelAttentionProject(final int position, final Project project) {
        // Mirrors attentionProject with the cancel call and the cancel view callbacks; the final
        // parameters are captured by the observer for use in onNext.
        mProjectBiz.cancelAttentionProject(project.getProjectId(),project.getLevelCode())
                .compose(RxUtil.<BaseResponse<Boolean>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Boolean>>(getView()){
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (getView()!=null){
                            if (Boolean.TRUE.equals(response.getResult())) getView().showCancelAttentionProjectSuccess(position,project);
                            else getView().showCancelAttentionProjectFailed(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null){
                            // Request errors go to the same failure callback as a non-true result,
                            // but carry the exception message instead of the response message.
                            getView().showCancelAttentionProjectFailed(e.getMessage());
                        }
                    }

                });
    }
}
