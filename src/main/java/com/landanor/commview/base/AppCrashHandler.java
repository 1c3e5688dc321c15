/*
 * A single process-wide handler for uncaught exceptions. getInstance installs it and stores the
 * context. Each uncaught throwable is reported to Umeng and logged; the app then waits briefly,
 * finishes its activities and exits. handleException returns true for any non-null throwable, so
 * the previously installed handler is reached only when handleException returns false.
 */
package com.landanor.commview.base;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;

public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";

    private static AppCrashHandler INSTANCE = new AppCrashHandler();
    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private AppCrashHandler() {
    }

    /**
     * Crashes are caught only after this has been called. It remembers whichever default handler
     * is installed at call time and replaces it with the singleton.
     */
    public static AppCrashHandler getInstance(Context context) {
        INSTANCE.mContext = context;
        INSTANCE.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(INSTANCE);
        return INSTANCE;
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        MobclickAgent.reportError(mContext,ex);//自动上报错误
        ex.printStackTrace();
        Logger.e(ex, "出错了");
        if (!handleException(ex) && mDefaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(t, ex);
        } else {
            try {
                // The 1.5 second pause lets the reporting and logging calls above run before the
                // activities are finished and the process is killed.
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try{
                AppActivityManager.getInstance().finishAllActivity();
                MobclickAgent.onKillProcess(mContext);
            }catch (Exception e){
                e.printStackTrace();
            }

            System.exit(1);//杀进程
        }
    }

    public boolean handleException(Throwable ex) {
        if (ex != null) {
            saveCrashInfoToFile(ex);
            Logger.e(TAG, "App crash because of : ", ex);  //log记录crash异常信息
            return true;
        }
        return false;    //如果异常未处理返回false
    }

    private void saveCrashInfoToFile(Throwable ex) {
        String msg = "App crashed!\n" + ex.getMessage();
        Logger.e(TAG, msg, ex);
    }

}
