/*
 * Checks the server for a newer app build and then does one of four things: shows an update
 * dialog, downloads and installs the APK, only flags that a new version exists, or reports that
 * the app is up to date. checkVersionAndUpdate sets up an AllenVersionChecker request. Its JSON
 * reply is parsed with Gson into BaseResponse<AppVersion>, and handleCheckVersion compares it with
 * the installed versionCode. The UIData it returns feeds the custom NewVersionDialog. The download
 * listener then launches the package installer, or falls back to opening the download URL in a
 * browser. Both URLs are built from AppConfig.Host.
 */
package com.landanor.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.event.NewVersionEvent;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.AppData;
import com.landanor.commview.net.BaseResponse;
import com.landanor.mine.dialog.NewVersionDialog;
import com.landanor.mine.model.AppVersion;
import com.orhanobut.logger.Logger;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class AppUpdateHelper {

     /**
      * Builder from the most recent call to checkVersionAndUpdate; each call replaces it before
      * configuring and executing it.
      */
     DownloadBuilder mBuilder;

    /**
     * 检测版本更新
     */
    public void checkVersionAndUpdate(final BaseActivity activity, final boolean checkManual){

        // checkManual marks a check the user asked for. Only then are the failure and up-to-date
        // toasts shown, and only then does an optional update open the dialog instead of just
        // raising the new-version flag.
        mBuilder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(getCheckUrl())
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {

                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the full generic type at runtime,
                        // so Gson can fill the nested AppVersion result instead of a generic map.
                        BaseResponse<AppVersion> response = gson.fromJson(result, new TypeToken<BaseResponse<AppVersion>>(){}.getType());

                        return handleCheckVersion(response, activity, checkManual);
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        // A background check fails silently; only a manual check tells the user.
                        if (checkManual) {
                            activity.showToast("检测更新失败");
                        }
                    }
                });

        // The APK is saved in the app's external folder. The trailing separator lets the file name
        // from UIData be appended directly.
        mBuilder.setDownloadAPKPath(AppConfig.getAppExternalFolderPath() + File.separator);

        mBuilder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                NewVersionDialog dialog =
                        new NewVersionDialog(context);

                dialog.setTitle(versionBundle.getTitle());
                dialog.setMessage(versionBundle.getContent());
                dialog.setForce(versionBundle.isForce());

                // Neither the back key nor a tap outside closes the dialog, so it can only be
                // closed from within NewVersionDialog.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                return dialog;
            }
        });

        mBuilder.setApkDownloadListener(new APKDownloadListener() {
            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadSuccess(File file) {

                try {

                    Intent intent = new Intent();

                    intent.setAction("android.intent.action.VIEW");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                    Uri u = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        u = FileProvider.getUriForFile(activity, "com.graypn.android_common.fileProvider", file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        u = Uri.fromFile(file);
                    }
                    Logger.d(u.toString());
                    intent.setDataAndType(u, "application/vnd.android.package-archive");
                    activity.startActivity(intent);

                } catch (Exception e) {
                    // Any failure falls back to opening the download URL in a browser, for example
                    // when no activity can install the package or the file lies outside the
                    // provider's configured paths.
                    downloadFileByBrowser(activity, getDownloadUrl());
                    activity.showToast("文件安装失败，请重新下载安装。");
                    e.printStackTrace();
                }
            }

            @Override
            public void onDownloadFail() {
                activity.showToast("安装包下载失败。");
                // A failed download also falls back to the browser, after the toast.
                downloadFileByBrowser(activity, getDownloadUrl());
            }
        });

        // Starts the check. The path and all listeners are set above so they are in place when it
        // runs.
        mBuilder.excuteMission(activity);
    }

    @NonNull
    private String getCheckUrl() {
        return AppConfig.Host + "/app/checkUpdate?clientType=ANDROID";
    }

    /**
     * Opens the URL in any app that handles ACTION_VIEW. If none does, the exception is printed
     * and nothing else happens.
     */
    public void downloadFileByBrowser(Activity context, String mUrl) {
        Uri uri = Uri.parse(mUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns UIData only when the server version is higher and the update is either forced or
     * checked manually; otherwise it returns null. A missing response or result counts as up to
     * date. Example: installed versionCode 12, server version 13, not forced, automatic check: a
     * NewVersionEvent is posted, AppData records the new version, and null is returned. The same
     * case checked manually returns UIData, and so does any forced update. A server version of 12
     * or lower returns null.
     */
    @Nullable
    private UIData handleCheckVersion(BaseResponse<AppVersion> response, BaseActivity activity, boolean checkManual) {

        UIData uiData = null;

        if (response == null || response.getResult() == null) {

            if (checkManual) {
                activity.showToast("已是最新版本");
            }

            return null;
        }

        int currentVersion = getCurrentVersion(activity);

        if (currentVersion < response.getResult().getVersion()) {

            if (!response.getResult().isForceUpdate() && !checkManual) {
                EventBus.getDefault().post(new NewVersionEvent());
                AppData.getInstance().setNewAppVersion(true);
            } else {
                // A version name of "1.2.3" gives the file name "GalroVel_1_2_3.apk". The dot is
                // escaped because replaceAll takes a regex.
                uiData = UIData
                        .create()
                        .setFileName(String.format("GalroVel_%s.apk", response.getResult().getVersionName().replaceAll("\\.", "_")))
                        .setForce(response.getResult().isForceUpdate())
                        .setTitle("检测到新版本" + response.getResult().getVersionName())
                        .setContent(response.getResult().getUpdateDesc())
                        .setDownloadUrl(getDownloadUrl());
            }

        } else {
            if (checkManual) {
                activity.showToast("已是最新版本");
            }
        }

        return uiData;
    }

    @NonNull
    private String getDownloadUrl() {
        // Serves both as the UIData download URL and as the browser fallback target.
        return AppConfig.Host + "/app/down?clientType=ANDROID";
    }

    /**
     * Returns the installed versionCode, or 0 if the package lookup fails, in which case any
     * positive server version counts as newer.
     */
    private int getCurrentVersion(BaseActivity activity) {
        int currentVersion = 0;
        try {
            // ---get the package info---
            PackageManager pm = activity.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(activity.getPackageName(), 0);

            currentVersion = pi.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return currentVersion;
    }
}
