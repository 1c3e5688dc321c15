/*
 * Drives an enterprise screen by fetching the user's enterprises, then three paged lists for the
 * chosen enterprise (departments, projects and sub-enterprises), and by sending follow and
 * unfollow requests for a project. Each request runs through RxUtil transformers and adds its
 * subscription to the inherited composite. It reports data or a failure message to the view only
 * while getView() is non-null. The three lists share one page size, and each keeps its own page
 * counter, which its refresh resets to zero and each refresh or load-more success advances by one.
 * setCurrentEnterprise must run before any list method, since they all read the enterprise id it
 * stores.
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
import com.landanor.commorg.persenter.enterprise.EnterpriseConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 企业信息Presenter
 */
public class EnterprisePresenter extends BasePresenter<EnterpriseConstraint.View> implements EnterpriseConstraint.Presenter {

    /**
     * The business objects are built directly here. mEnterpriseBiz serves the enterprise request
     * and all three list requests, and mProjectBiz serves only the follow and unfollow calls.
     */
    EnterpriseBiz mEnterpriseBiz = new EnterpriseBizImpl();
    ProjectBiz mProjectBiz = new ProjectBizImpl();


    /**
     * Each counter holds how many pages of its list have loaded, which is also the page index the
     * next load-more will request. It advances only on a non-null success, so a failed load-more
     * asks for the same page again.
     */
    private int mCurrentDeptPage = 0;
    private int mCurrentProjectPage = 0;
    private int mCurrentSubEnterprisePage = 0;
    /**
     * One page size serves all three lists. For example, after a refresh and two load-mores a list
     * has received up to 12 items and its counter is 3.
     */
    private int pageSize = 4;


    /**
     * Set from loadEnterprise's result and handed to the view; nothing else in this class reads
     * it.
     */
    private List<Enterprise> mAllEnterprises;
    /**
     * Null until setCurrentEnterprise runs; every list request passes it as the enterprise to
     * query.
     */
    private String mCurrentEnterpriseId;

    @Override
    public void loadEnterprise() {
        mEnterpriseBiz.getMyEnterprie()
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Enterprise>>(getView(),false) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription in the shared composite lets it be disposed
                        // together with the presenter's other requests.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Enterprise> enterprise) {
                        // A null result is reported as a failure with an empty message. The view
                        // is checked each time because it may be detached before the response
                        // arrives.
                        if (enterprise != null){
                            mAllEnterprises = enterprise.getContent();
                            if ( getView() != null)
                                getView().showEnterprise(mAllEnterprises);
                        }else{
                            if ( getView() != null)
                                getView().showLoadMoreDeptFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // loadEnterprise sends both this error and a null result to
                        // showLoadMoreDeptFailed.
                        if ( getView() != null)
                            getView().showLoadMoreDeptFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void setCurrentEnterprise(String levelCode) {
        mCurrentEnterpriseId = levelCode;
        refreshDeptDatas();
        refreshProjectDatas();
        refreshSubEnterpriseDatas();
    }

    @Override
    public void refreshShowingDeptData() {
        // Re-fetches every department page loaded so far in one request: page 0, with a size of
        // counter times pageSize. For example, after three loaded pages the counter is 3, so it
        // asks for 12 items. The counter is not changed, so the next load-more still continues
        // from page 3. Before any page has loaded, the size passed is 0.
        mEnterpriseBiz.getDeptsByEnterprise(mCurrentEnterpriseId,0,mCurrentDeptPage*pageSize)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Dept>>(getView(),false) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Dept> deptPagedData) {
                        if (deptPagedData != null){
                            // The flag given to the view is true while more pages remain, as the
                            // negation of isLast().
                            if ( getView() != null)
                                getView().showDepts(deptPagedData.getContent(),!deptPagedData.isLast());
                        }else{
                            if ( getView() != null)
                                getView().showRefreshDeptFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if ( getView() != null)
                            getView().showRefreshDeptFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void refreshDeptDatas() {
        // Reset before the request so that page 0 is fetched. The success callback then moves the
        // counter to 1, ready for loadMoreDeptDatas to ask for page 1.
        mCurrentDeptPage = 0;

        mEnterpriseBiz.getDeptsByEnterprise(mCurrentEnterpriseId,mCurrentDeptPage,pageSize)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Dept>>(getView(),false) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Dept> deptPagedData) {
                        if (deptPagedData != null){

                            // The counter advances only here on success, so it counts pages
                            // actually delivered.
                            mCurrentDeptPage++;

                            if ( getView() != null)
                                getView().showDepts(deptPagedData.getContent(),!deptPagedData.isLast());
                        }else{
                            if ( getView() != null)
                                getView().showRefreshDeptFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if ( getView() != null)
                            getView().showRefreshDeptFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void loadMoreDeptDatas() {
        // There is no reset; the request uses the current counter and relies on a prior refresh
        // having loaded page 0. If no refresh has run, the counter is still 0 and the first page
        // goes to the view as more items.
        mEnterpriseBiz.getDeptsByEnterprise(mCurrentEnterpriseId,mCurrentDeptPage,pageSize)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Dept>>(getView(),false) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Dept> deptPagedData) {
                        if (deptPagedData != null){

                            mCurrentDeptPage++;

                            // showMoreDepts receives only this response's page, whereas showDepts
                            // after a refresh receives the list from page 0.
                            if (getView() != null)
                                getView().showMoreDepts(deptPagedData.getContent(),!deptPagedData.isLast());
                        }else{
                            if ( getView() != null)
                                getView().showLoadMoreDeptFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if ( getView() != null)
                            getView().showLoadMoreDeptFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void refreshProjectDatas() {
        // Uses the same page scheme as the departments: reset to 0, request page 0, and let the
        // success callback set the counter to 1.
        mCurrentProjectPage = 0;
        mEnterpriseBiz.getProjectsByEnterprise(mCurrentEnterpriseId,mCurrentProjectPage,pageSize)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Project>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Project> projectPagedData) {
                        if (projectPagedData != null){

                            mCurrentProjectPage++;

                            if ( getView() != null)
                                getView().showProjects(projectPagedData.getContent(),!projectPagedData.isLast());
                        }else{
                            if ( getView() != null)
                                getView().showRefreshProjectFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if ( getView() != null)
                            getView().showRefreshProjectFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void loadMoreProjectDatas() {
        // Requests the page at mCurrentProjectPage. A null result or an error leaves the counter
        // unchanged, so a retry fetches the same page.
        mEnterpriseBiz.getProjectsByEnterprise(mCurrentEnterpriseId,mCurrentProjectPage,pageSize)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Project>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Project> projectPagedData) {
                        if (projectPagedData != null){

                            mCurrentProjectPage++;

                            if (getView() != null)
                                getView().showMoreProjects(projectPagedData.getContent(),!projectPagedData.isLast());
                        }else{
                            if ( getView() != null)
                                getView().showLoadMoreProjectFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if ( getView() != null)
                            getView().showLoadMoreProjectFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void refreshSubEnterpriseDatas() {
        mCurrentSubEnterprisePage = 0;
        // Sub-enterprises also come from mEnterpriseBiz with the same paging. Their own counter
        // lets the three lists page independently of each other.
        mEnterpriseBiz.getSubEnterpriseBuEnterprise(mCurrentEnterpriseId,mCurrentSubEnterprisePage,pageSize)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Enterprise>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Enterprise> enterprisePagedData) {
                        if (enterprisePagedData != null){

                            mCurrentSubEnterprisePage++;

                            if (getView() != null) {
                                getView().showSubEnterprises(enterprisePagedData.getContent(),!enterprisePagedData.isLast());

                            }
                        }else{
                            if (getView() != null)
                                getView().showRefreshSubEnterprisesFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showRefreshSubEnterprisesFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void loadMoreSubEnterpriseDatas() {
        // Continues from mCurrentSubEnterprisePage, which the last successful refresh or load-more
        // left pointing at the next unrequested page.
        mEnterpriseBiz.getSubEnterpriseBuEnterprise(mCurrentEnterpriseId,mCurrentSubEnterprisePage,pageSize)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Enterprise>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Enterprise> enterprisePagedData) {
                        if (enterprisePagedData != null){

                            mCurrentSubEnterprisePage++;

                            if (getView() != null) {
                                getView().showMoreSubEnterprises(enterprisePagedData.getContent(),!enterprisePagedData.isLast());
                            }
                        }else{
                            if (getView() != null)
                                getView().showLoadMoreSubEnterprisesFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showLoadMoreSubEnterprisesFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void attentionProject(final int pos, final Project project) {
        // The project's id and level code identify the request. This chain omits
        // errorAndUnPackTransformer, so onNext sees the whole BaseResponse and checks its result
        // itself.
        mProjectBiz.attentionProject(project.getProjectId(),project.getLevelCode())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Boolean>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                        // Only a true result counts as success; a false one is a failed follow.
                        // pos and project are passed back unchanged so the view can update that
                        // entry.
                        if (booleanBaseResponse != null && Boolean.TRUE.equals(booleanBaseResponse.getResult())){
                            if ( getView() != null)
                                getView().showAttentionProjectSuccess(pos,project);

                        }else{
                            // A false or missing result gives an empty message, while a request
                            // error passes on the exception's message.
                            if ( getView() != null)
                                getView().showAttentionProjectFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if ( getView() != null)
                            getView().showAttentionProjectFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void cancelAttentionProject(final int pos, final  Project project) {
        // Mirrors attentionProject with the same arguments and the same raw BaseResponse handling,
        // and it hands pos and project to the success callback.
        mProjectBiz.cancelAttentionProject(project.getProjectId(),project.getLevelCode())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Boolean>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                        // Only a true result counts as success; a false one is a failed cancel.
                        if (booleanBaseResponse != null && Boolean.TRUE.equals(booleanBaseResponse.getResult())){
                            if ( getView() != null)
                                getView().showCancelAttentionProjectSuccess(pos,project);
                        }else {
                            if ( getView() != null)
                                getView().showCancelAttentionProjectFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if ( getView() != null)
                            getView().showCancelAttentionProjectFailed(e.getMessage());
                    }
                });
    }

}
