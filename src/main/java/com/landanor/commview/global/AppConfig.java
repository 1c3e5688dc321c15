/*
 * Holds global settings as statics: shared-preference file names, the debug flag, a random id for
 * each process, and the host used to build every server URL. The storage helpers resolve an app
 * root folder once. It goes on external storage when that is mounted and in the app cache
 * directory otherwise, and sub-folders are derived and created under it. The URL builders return
 * null for an empty id and otherwise append a fixed path to Host.
 */
package com.landanor.commview.global;

import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landanor.commview.base.BaseApplication;
import com.orhanobut.logger.Logger;

import java.io.File;

public class AppConfig {

    public static final String SP_TOKEN = "com.gaze.projecteye.worker.author";
    public static final String SP_GLOBAL = "com.gaze.projecteye.worker";
    public static final String SP_SESSION = "com.gaze.projecteye.worker.session";

    public static boolean DEBUG = false;


    private static final String APP_FOLDER_NAME = "/GCY";
    private static String sAppExternalPath;

    public static final String APP_SUB_FOLDER_FILE = "File";
    public static final String APP_SUB_FOLDER_FILE_TBS = "tbs";
    public static final String APP_SUB_FOLDER_IMAGE = "IMAGE";

    /**
     * Generated once when the class loads, so it stays the same for the life of the process but
     * differs in each new process.
     */
    public final static String UUID = java.util.UUID.randomUUID().toString();

/**
 * Mutable, so every URL built afterwards uses whatever value Host holds at call time.
 */
public static String Host = "https://www.worker-app.example";

    public static String getFileDownloadPath() {
        String path = getAppExternalFolderPath() + File.separator + APP_SUB_FOLDER_FILE + File.separator;
        File file = new File(path);
        // mkdir creates only the last folder level; it relies on getAppExternalFolderPath having
        // already created the root, and its result is ignored.
        if (!file.exists()) file.mkdir();
        return path;
    }


    public static String getTbsPath() {
        // mkdir creates only the tbs level, so the File folder must already exist, for example
        // from an earlier getFileDownloadPath call.
        String path = getAppExternalFolderPath() + File.separator + APP_SUB_FOLDER_FILE + File.separator + APP_SUB_FOLDER_FILE_TBS + File.separator;
        File file = new File(path);
        if (!file.exists()) file.mkdir();
        return path;
    }


    public static String getBitmapPath() {

        String path = getAppExternalFolderPath() + File.separator + APP_SUB_FOLDER_IMAGE + File.separator;

        File file = new File(path);

        if (!file.exists()) file.mkdir();

        return path;
    }

    public static String getAppExternalFolderPath() {

        // The root is computed once per process and cached; later calls return it even if the
        // storage state has changed.
        if (sAppExternalPath == null) {
            // 在没有SD卡的情况下,使用内部存储中的目录
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                sAppExternalPath = Environment.getExternalStorageDirectory() + APP_FOLDER_NAME;
            else
                sAppExternalPath = BaseApplication.getInstance().getCacheDir() + APP_FOLDER_NAME;

            // 应用根目录
            File baseFile = new File(sAppExternalPath);
            //目录不存在则创建
            if (!baseFile.exists()) baseFile.mkdirs();
        }


        Logger.d("getAppExternalFolderPath() return:" + sAppExternalPath);
        return sAppExternalPath;
    }


    /**
     * 根据用户ID，得到用户详情页的全路径
     */
    public static String buildEmployeeDetailUrl(String userId) {
        // A null or empty id gives null; otherwise id 42 yields Host followed by
        // /web/app/worker_detail?userid=42.
        if (TextUtils.isEmpty(userId)) return null;
        return Host + String.format("/web/app/worker_detail?userid=%s", userId);
    }

    public static String getImageUrl(String attachmentId) {
        if (TextUtils.isEmpty(attachmentId)) return null;
        return Host + String.format("/content/attachment/medium/%s", attachmentId);
    }

    public static String getAttachmentUrl(String attachmentId) {
        if (TextUtils.isEmpty(attachmentId)) return null;
        return Host + String.format("/content/attachment/%s", attachmentId);
    }

    public static String getThumbnailImageUrl(String attachmentId) {
        if (TextUtils.isEmpty(attachmentId)) return null;
        return Host + String.format("/content/attachment/small/%s", attachmentId);
    }

    public static String getOriginalImageUrl(String attachmentId) {
        if (TextUtils.isEmpty(attachmentId)) return null;
        return Host + String.format("/content/attachment/%s", attachmentId);
    }

    public static String getBiggerImageUrl(String attachmentId) {
        if (TextUtils.isEmpty(attachmentId)) return null;
        return Host + String.format("/content/attachment/bigger/%s", attachmentId);
    }

    /**
     * Plain concatenation with no slash handling, so path should begin with "/".
     */
    public static String buildBaseURL(String path) {
        return Host + path;
    }

    public static Gson getGson() {
        // A new Gson is created on each call; its date pattern applies to Date fields both when
        // parsing and when serializing.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }
}
