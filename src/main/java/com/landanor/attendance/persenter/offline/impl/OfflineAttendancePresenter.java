/*
 * Records one attendance while offline by handing it to a bound local service over AIDL.
 * bindService must run first: the ServiceConnection callback stores the IAidlOffline proxy in
 * mAidlOffline, which the last step of attendance calls. attendance chains three map steps. The
 * first writes the optional photo to a file. The second builds an OfflineAttendance from the
 * location, the time, the status and the user. The third wraps it as an OfflineData plus an
 * OfflineRequest and passes both to addDataAndRequest. A returned id ends in
 * showOfflineAttendanceSuccess, and an error reaches showOfflineAttendanceFailed with its message.
 */
package com.landanor.attendance.persenter.offline.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.IBinder;

import com.landanor.attendance.model.OfflineAttendance;
import com.landanor.attendance.persenter.offline.OfflineAttendanceConstraint;
import com.landanor.commview.aidl.OfflineData;
import com.landanor.commview.aidl.OfflineRequest;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.BitmapUtils;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.util.RxUtil;
import com.landanor.commview.util.SharePreferenceManager;
import com.landanor.offline.OfflineService;
import com.landanor.offline.aidl.IAidlOffline;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class OfflineAttendancePresenter extends BasePresenter<OfflineAttendanceConstraint.View>
        implements OfflineAttendanceConstraint.Presenter {
    /**
     * Assigned only in onServiceConnected, so it stays null until the binding has connected.
     */
    IAidlOffline mAidlOffline;

    String ACTION = "com.landanor.offline.OfflineService";
    String PACKAGE_NAME = "com.landanor.offline";

    @Override
    public void bindService(Context context) {
        Intent intent = new Intent(context, OfflineService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. The proxy arrives later in
        // onServiceConnected, not when this call returns.
        context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void unBindService(Context context) {
        // Must pair with an earlier bindService on this connection; Android throws
        // IllegalArgumentException for a connection that was never bound.
        context.unbindService(mConnection);
    }

    boolean connected;
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            Logger.e("onServiceConnected");
            // asInterface wraps the binder in a typed IAidlOffline proxy, or returns the local
            // object when the service runs in the same process.
            mAidlOffline = IAidlOffline.Stub.asInterface(service);
            connected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Logger.e("onServiceDisconnected");
            connected = false;
        }
    };

    @Override
    public void attendance(final String projectId, final boolean inOrOut, final Location location, final Bitmap bitmap) {
        // The stream item is only whether a photo exists; the bitmap itself is read from the
        // captured parameter.
        Observable.just(bitmap != null)
                .map(new Function<Boolean, String>() {
                    @Override
                    public String apply(Boolean hasPhoto) throws Exception {
                        // 将照片写入文件，返回文件路径；无照片时为空字符串
                        String imagePath = "";
                        if (hasPhoto) {
                            // The file is named by createFileName from the current time.
                            File temp = BitmapUtils.writeBitmapToFile(bitmap, createFileName());
                            imagePath = temp.getAbsolutePath();
                        }
                        return imagePath;
                    }
                })
                .map(new Function<String, OfflineAttendance>() {
                    @Override
                    public OfflineAttendance apply(String imagePath) throws Exception {
                        OfflineAttendance offlineAttendance = new OfflineAttendance();
                        // location must be non-null; a null value throws inside map and ends the
                        // stream with an error.
                        offlineAttendance.setLatitude(location.getLatitude());
                        offlineAttendance.setLongitude(location.getLongitude());
                        offlineAttendance.setAttendDate(new Date());
                        // true becomes ON_WORK and false becomes OFF_WORK; AttendanceHomeActivity
                        // checks the same ON_WORK literal.
                        offlineAttendance.setStatus(inOrOut ? "ON_WORK" : "OFF_WORK");
                        offlineAttendance.setUserId(SharePreferenceManager.getLastLoginUserId());
                        offlineAttendance.setProjectId(projectId);
                        // The unique id is AppConfig.UUID followed by the current time in
                        // milliseconds.
                        offlineAttendance.setUniqueId(AppConfig.UUID + System.currentTimeMillis());
                        ArrayList<String> image = new ArrayList<>();
                        // The list holds the image path, or nothing when there is no photo.
                        if (!imagePath.isEmpty()) image.add(imagePath);
                        offlineAttendance.setImage(image);
                        return offlineAttendance;
                    }
                })
                .map(new Function<OfflineAttendance, Long>() {

                    @Override
                    public Long apply(OfflineAttendance attendance) throws Exception {
                        // 通过离线服务保存数据及对应的待发请求
                        OfflineData offlineData = new OfflineData();
                        offlineData.setUserId(SharePreferenceManager.getLastLoginUserId());
                        // The whole record is stored as JSON and tagged with its simple class
                        // name, the string OfflineAttendance.
                        offlineData.setJsonData(AppConfig.getGson().toJson(attendance));
                        offlineData.setClassType(OfflineAttendance.class.getSimpleName());
                        OfflineRequest offlineRequest = new OfflineRequest();
                        // Method and path come from the model itself; queries, fields and files
                        // are stored as JSON strings.
                        offlineRequest.setMethod(attendance.getMethod());
                        offlineRequest.setPath(attendance.getPath());
                        offlineRequest.setQueries(AppConfig.getGson().toJson(attendance.getQueries()));
                        offlineRequest.setFields(AppConfig.getGson().toJson(attendance.getFields()));
                        offlineRequest.setFiles(AppConfig.getGson().toJson(attendance.getFiles()));
                        offlineRequest.setUserId(attendance.getUserId());
                        Logger.e("------------------ 保存数据");
                        // This binder call runs inside the map step and needs mAidlOffline to have
                        // been set by a connected bindService.
                        return mAidlOffline.addDataAndRequest(offlineData, offlineRequest);
                    }
                })
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<Long>(getView()) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException throwable) {
                        Logger.e(throwable, "考勤失败");
                        throwable.printStackTrace();
                        if (getView() != null) {
                            getView().showOfflineAttendanceFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Long id) {
                        // The returned id is not used, and any emitted value counts as success.
                        super.onNext(id);
                        if (getView() != null) {
                            getView().showOfflineAttendanceSuccess();
                        }
                    }
                });
    }

    protected String createFileName() {
        // The pattern yields 14 digits for year through second, then .jpg, for example 14 digits
        // plus 4 characters gives an 18-character name.
        return DateTimeUtil.getStrTime(new Date().getTime(), "yyyyMMddHHmmss") + ".jpg";
    }
}
