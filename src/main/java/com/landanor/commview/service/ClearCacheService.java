package com.landanor.commview.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.glide.GlideUtils;
import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * Clears the caches ("清除缓存" in the settings): Glide's memory and disk cache and the downloaded
 * files and saved images under the app folder. Stops when done.
 */
public class ClearCacheService extends IntentService {

    public ClearCacheService() {
        super("ClearCacheService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Glide's memory cache may only be cleared on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GlideUtils.clearMemoryCache(getApplicationContext());
            }
        });
        GlideUtils.clearFileCache(getApplicationContext());
        deleteContents(new File(AppConfig.getAppExternalFolderPath(), AppConfig.APP_SUB_FOLDER_FILE));
        deleteContents(new File(AppConfig.getAppExternalFolderPath(), AppConfig.APP_SUB_FOLDER_IMAGE));
        Logger.d("cache cleared");
    }

    static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteContents(f);
            if (!f.delete()) Logger.d("not deleted: " + f);
        }
    }
}
