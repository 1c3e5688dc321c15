// Stand-in for the version checker (com.allenliu.versionchecklib, not served by any registry): asks the URL with GET,
// shows the custom dialog for the data the listener returns and downloads the APK when its commit view is clicked.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final String mRequestUrl;
    private final RequestVersionListener mRequestListener;
    private String mDownloadAPKPath;
    private CustomVersionDialogListener mDialogListener;
    private APKDownloadListener mApkDownloadListener;

    DownloadBuilder(String requestUrl, RequestVersionListener listener) {
        mRequestUrl = requestUrl;
        mRequestListener = listener;
    }

    public DownloadBuilder setDownloadAPKPath(String path) {
        mDownloadAPKPath = path;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        mDialogListener = listener;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        mApkDownloadListener = listener;
        return this;
    }

    public void excuteMission(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String error = null;
                try (Response response = CLIENT.newCall(new Request.Builder().url(mRequestUrl).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        body = response.body().string();
                    } else {
                        error = "HTTP " + response.code();
                    }
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final String result = body;
                final String message = error;
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            mRequestListener.onRequestVersionFailure(message);
                            return;
                        }
                        UIData data = mRequestListener.onRequestVersionSuccess(result);
                        if (data != null) {
                            showDialog(context, data);
                        }
                    }
                });
            }
        }, "version-check").start();
    }

    private void showDialog(final Context context, final UIData data) {
        // With no custom dialog listener this stub shows nothing at all, whereas the library falls
        // back to its own built-in version dialog.
        if (mDialogListener == null) {
            return;
        }
        final Dialog dialog = mDialogListener.getCustomVersionDialog(context, data);
        View commit = dialog.findViewById(idOf(context, "versionchecklib_version_dialog_commit"));
        View cancel = dialog.findViewById(idOf(context, "versionchecklib_version_dialog_cancel"));
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!data.isForce()) {
                        dialog.dismiss();
                    }
                    download(data);
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    private static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * The library downloads through its own service with a progress notification and then opens
     * the installer for the APK; this stub only writes the file on a plain thread and reports to
     * the listener.
     */
    private void download(final UIData data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(mDownloadAPKPath, data.getFileName());
                boolean ok = false;
                try (Response response = CLIENT.newCall(new Request.Builder().url(data.getDownloadUrl()).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        file.getParentFile().mkdirs();
                        long total = response.body().contentLength();
                        long done = 0;
                        byte[] buffer = new byte[8192];
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                                done += n;
                                final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                                mMain.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mApkDownloadListener != null) mApkDownloadListener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                        ok = true;
                    }
                } catch (Exception e) {
                    ok = false;
                }
                final boolean success = ok;
                final File result = file;
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mApkDownloadListener == null) return;
                        if (success) mApkDownloadListener.onDownloadSuccess(result);
                        else mApkDownloadListener.onDownloadFail();
                    }
                });
            }
        }, "apk-download").start();
    }
}
