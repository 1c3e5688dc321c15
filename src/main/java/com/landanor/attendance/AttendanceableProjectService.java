/*
 * On each intent it fetches the logged-in user's attendance-capable projects from the remote
 * source through AttendanceableProjectBiz. It only logs a failure or a completion. A user must be
 * logged in, because getLoginUser() is used directly for its id.
 */
package com.landanor.attendance;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.landanor.attendance.biz.AttendanceableProjectBiz;
import com.landanor.attendance.biz.impl.AttendanceableProjectBizImpl;
import com.landanor.commuser.UserManager;
import com.landanor.commview.model.AttendanceableProject;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AttendanceableProjectService extends IntentService{

    public AttendanceableProjectService(){
        // IntentService uses this name for its worker thread.
        super("AttendanceableProjectService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        AttendanceableProjectBiz projectBiz = new AttendanceableProjectBizImpl();
        // Subscribing starts the request on a new thread and returns at once. onHandleIntent can
        // therefore finish while the fetch is still running.
        projectBiz.getProjectsFromRemote(UserManager.getInstance().getLoginUser().getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<List<AttendanceableProject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AttendanceableProject> attendanceableProjects) {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The error is logged together with its message, and the service does not
                        // retry.
                        Logger.e(e,String.format("获取可考勤的项目失败%s",e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                        Logger.d("获取可考勤的项目成功");
                    }
                });
    }

}
