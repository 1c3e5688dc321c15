/*
 * Implements ProjectGroupBiz by turning each call into one request on a ProjectGroupApi service
 * from RetrofitClient, then passing the result through an RxUtil transformer. Methods using
 * errorTransformer return the whole BaseResponse envelope, while those using
 * errorAndUnPackTransformer are typed to emit only the payload. Work types are the one data set
 * kept locally. getWorkTypes reads the WorkType table and falls back to the server when it is
 * empty, and every server fetch replaces that table.
 */
package com.landanor.commorg.model.biz.impl;

import com.landanor.commorg.model.api.ProjectGroupApi;
import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.model.bean.project.ProjectGroupWrapper;
import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commview.dao.DaoManager;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RequestBodyUtil;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class ProjectGroupBizImpl implements ProjectGroupBiz {
    /**
     * Gets the group for a project and level code; the caller unpacks the ProjectGroupWrapper from
     * the BaseResponse itself.
     */
    @Override
    public Observable<BaseResponse<ProjectGroupWrapper>> getCurrentGroup(String projectId, String levelCode) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .getCurrentGroup(projectId,levelCode)
                .compose(RxUtil.<BaseResponse<ProjectGroupWrapper>>errorTransformer());
    }

    @Override
    public Observable<List<WorkType>> getWorkTypes(boolean remote) {
        // One-element array so the anonymous classes below can both read and write the flag. It is
        // created once per getWorkTypes call and shared by every resubscription of the Observable
        // returned from that call.
        final boolean[] fetched = new boolean[1];
        // With remote set, the cache read is skipped and the server is asked directly; that path
        // still rewrites the local table.
        return  remote ? getWorkerTypesFromRemote() : Observable.create(new ObservableOnSubscribe<List<WorkType>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WorkType>> e) throws Exception {
                // Reads every cached row. On the first subscription the flag is still false, so an
                // empty result is treated as a cache miss.
                List<WorkType> workTypes = DaoManager.getInstance().getDaoSession().getWorkTypeDao().loadAll();
                // An empty table becomes null on purpose unless a server fetch just ran. RxJava 2
                // turns onNext(null) into a NullPointerException error, which sends the flow into
                // retryWhen below.
                if (workTypes.size() == 0 && !fetched[0]) {
                    workTypes = null;
                }
                // Reset after each read so a later subscription to the same Observable again
                // treats an empty table as a miss. Trace: the table is empty, the flag is false,
                // null is sent, and the handler below sets the flag and fetches, say, 5 types and
                // saves them. retryWhen then resubscribes, this read finds 5 rows and emits them,
                // and the flag goes back to false.
                fetched[0] = false;
                e.onNext(workTypes);
                e.onComplete();
            }
        }).retryWhen(new Function<Observable<Throwable>, ObservableSource<List<WorkType>>>() {
            @Override
            public ObservableSource<List<WorkType>> apply(Observable<Throwable> throwableObservable) throws Exception {
                // Any error from the local read starts a server fetch, not only the null case.
                // When the fetch emits, retryWhen resubscribes the local read. If the fetch fails,
                // its error ends the returned Observable.
                return  throwableObservable.flatMap(new Function<Throwable, ObservableSource<List<WorkType>>>() {
                    @Override
                    public ObservableSource<List<WorkType>> apply(Throwable throwable) throws Exception {
                        // Must be set before the fetch. If the server returns an empty list, the
                        // table is still empty on the re-read, and this flag lets that empty list
                        // through instead of starting another fetch and retry.
                        fetched[0] = true;
                        return getWorkerTypesFromRemote();
                    }
                });


            }
        });
    }

    /**
     * Used by both branches of getWorkTypes. It emits the unpacked list and overwrites the local
     * WorkType table with it.
     */
    private Observable<List<WorkType>>  getWorkerTypesFromRemote(){
        return RetrofitClient.getInstance().create(ProjectGroupApi.class).
                getWorkTypes().compose(RxUtil.<List<WorkType>>errorAndUnPackTransformer())
                .doOnNext(new Consumer<List<WorkType>>() {
                    @Override
                    public void accept(List<WorkType> result) throws Exception {
                        // The table is cleared before saving, so types the server no longer
                        // returns do not stay cached. This runs only when a list is emitted;
                        // errors skip it.
                        DaoManager.getInstance().getDaoSession().getWorkTypeDao().deleteAll();
                        DaoManager.getInstance().getDaoSession().getWorkTypeDao().saveInTx(result);
                    }
                });
    }

    @Override
    public Observable<BaseResponse<ProjectGroup>> createGroup(String projectId, String name, String workType, String type, String userName, String userMobile, String userName2, String userMobile2) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .createGroup(projectId,name,workType,type,userName,userMobile,userName2,userMobile2)
                .compose(RxUtil.<BaseResponse<ProjectGroup>>errorTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> modifyGroup(String id, String name, String comment, String userName2, String userMobile2) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .modifyGroup(id,name,comment,userName2,userMobile2)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
    }

    @Override
    public Observable<BaseResponse<ProjectGroup>> getGroups(String unitId) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .getGroups(unitId)
                .compose(RxUtil.<BaseResponse<ProjectGroup>>errorTransformer());
    }

    @Override
    public Observable<BaseResponse<List<ProjectGroup>>> getChildGroups(String groupId) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .getChildGroups(groupId)
                .compose(RxUtil.<BaseResponse<List<ProjectGroup>>>errorTransformer());
    }

    /**
     * Joins the workers into one comma-separated string for the request. An empty list sends an
     * empty string.
     */
    @Override
    public Observable<List<String>> addWorker(String id, List<Worker> members) {
        StringBuffer sb = new StringBuffer();
        if (members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {
                if (i > 0) {
                    sb.append(",");
                }
                // Each element's text comes from Worker.toString. For two workers whose strings
                // are "a" and "b", the request carries "a,b".
                sb.append(members.get(i).toString());
            }
        }
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .addWorker(id,sb.toString())
                .compose(RxUtil.<List<String>>errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> modifyWorker(String id, String userId, String userName, String workType) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .modifyWorker(id,userId,userName,workType)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> deleteWorker(String id, String userId) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .deleteWorker(id,userId)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> deleteGroup(String id, String status) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .deleteGroup(id,status)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
    }

    /**
     * getGroupMember and getAllGroupMember take the same group, page and size arguments and differ
     * only in the API endpoint they call.
     */
    @Override
    public Observable<BaseResponse<PagedData<Member>>> getGroupMember(String groupId, int page, int fetchSize) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .getGroupMember(groupId, page, fetchSize)
                .compose(RxUtil.<BaseResponse<PagedData<Member>>>errorTransformer());
    }

    @Override
    public Observable<BaseResponse<PagedData<Member>>> getAllGroupMember(String groupId, int page, int fetchSize) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .getAllGroupMember(groupId, page, fetchSize)
                .compose(RxUtil.<BaseResponse<PagedData<Member>>>errorTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> addTempWorker(String id, String name, String mobile, String image) {
        // Every text field goes through toRequestBodyOfText, and the image string goes through
        // toRequestBodyOfFile, before the call.
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .addTempWorker(RequestBodyUtil.toRequestBodyOfText(id), RequestBodyUtil.toRequestBodyOfText(name), RequestBodyUtil.toRequestBodyOfText(mobile), RequestBodyUtil.toRequestBodyOfFile(image))
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
    }

    /**
     * Emits only the created Member, not the response envelope, because of the unpacking
     * transformer.
     */
    @Override
    public Observable<Member> addMember(String id, String verifyCode, String mobile, String mobile2, String workType, String userName) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .addMember(id,verifyCode,mobile,mobile2,workType,userName)
                .compose(RxUtil.<Member>errorAndUnPackTransformer());
    }

    @Override
    public Observable<List<String>> removeEmployee(String userId, String projectGroupId, String status) {
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .removeEmployee(userId, projectGroupId, status)
                .compose(RxUtil.<List<String>>errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<com.landanor.commview.net.bean.PagedData<Worker>>> getAllRecoverableEmployee(String unitId, int page, int pageSize) {
        // Returns the API observable without any RxUtil transformer. Its PagedData is the
        // commview.net.bean class, written fully qualified because another PagedData is imported
        // above.
        return RetrofitClient.getInstance().create(ProjectGroupApi.class)
                .getAllRecoverableEmployee(unitId, page, pageSize);
    }
}
