/*
 * IntentService that downloads one attachment per intent into the app's file download folder. It
 * reads an Attachment from the intent extra, builds its URL and deletes any existing file of the
 * same name. It then starts FileBizImpl.downloadFile with a FileCallBack bound to the target
 * folder and name. The callback shows progress in a notification only when both notification
 * fields are set, and removes the partial file on error. Any exception during setup is printed and
 * swallowed.
 */
package com.landanor.commview.global;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.landanor.commview.biz.FileBiz;
import com.landanor.commview.biz.FileBizImpl;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.net.FileCallBack;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

public class DownloadFileService extends IntentService {

    //通知栏管理工具
    private NotificationManager manager;
    //通知栏构造器
    private NotificationCompat.Builder builder;

    private int _notificationID = 1022;

    public DownloadFileService() {
        super("DownloadFileService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            // A missing intent or extra ends in an exception caught below, so nothing is
            // downloaded.
            Attachment attachment = (Attachment) intent.getSerializableExtra("param_serializable_1");
            String downloadUrl = AppConfig.getAttachmentUrl(attachment.getId());
            FileBiz fileBiz = new FileBizImpl();
            String fileName = attachment.getName();
            String fileStoreDir = AppConfig.getFileDownloadPath();
// 如果文件存在，就删除
            String filePath = fileStoreDir + File.separator + fileName;
            File file = new File(filePath);
            // Canonical paths are compared, so a name such as ../x that resolves outside the
            // download folder is rejected before any file is touched.
            if (!isInsideFolder(new File(fileStoreDir), file))
                throw new IllegalArgumentException("Invalid file name: " + fileName);
            if (file.exists()) file.delete();

            FileCallBack<ResponseBody> mFileCallBack = new FileCallBack<ResponseBody>(fileStoreDir, fileName) {

                @Override
                public void onSuccess(ResponseBody responseBody) {
                }

                @Override
                public void progress(final long progress, final long total) {
                    // 通知栏未初始化时不更新进度
                    if (builder == null || manager == null) return;
                    // Percentage of bytes received: 512 of 2048 gives 25.
                    int percent = (int) (progress * 100 / total);
                    // 这里就是个即时更新进度条的东西
                    builder.setContentText("下载中……" + percent + "%");
                    builder.setProgress(100, percent, false);
                    manager.notify(_notificationID, builder.build());
                }

                @Override
                public void onStart() {
                    Logger.d("onStart");
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
// 如果文件存在，就删除
                    String filePath = fileStoreDir + File.separator + fileName;
                    File file = new File(filePath);
                    if (file.exists()) file.delete();

                    e.printStackTrace();

                }
            };

            // downloadFile subscribes on the io scheduler and returns at once, so onHandleIntent
            // ends while the download is still running.
            fileBiz.downloadFile(downloadUrl, mFileCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isInsideFolder(File folder, File file) throws IOException {
        // The trailing separator stops a sibling folder such as File2 from matching a base of
        // File.
        String base = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }


}
