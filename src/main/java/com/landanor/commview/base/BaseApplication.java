/*
 * The application entry point, which exposes itself as a static singleton and installs the crash
 * handler. It then sets up logging, Umeng analytics, the Tencent X5 web engine (in the main
 * process only) and shared preferences. It keeps one reusable toast and a main-thread Handler so
 * that toasts can be requested from any thread.
 */
package com.landanor.commview.base;

import android.os.Build;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.widget.Toast;

import com.landanor.commview.util.ProcessUtils;
import com.landanor.commview.util.SharePreferenceManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class BaseApplication extends MultiDexApplication {
    private static final String TAG = "com.gaze.projecteye.worker.base.AppApplication";

    private static final String TAG_APP = "GalroVel_LOGGER_";

    private static BaseApplication instance;

    /**
     * This Handler is built while the application object is constructed on the main thread, so
     * anything it posts runs on the main looper.
     */
    final Handler mHandler = new Handler();
    private Toast mToast;
    private Thread mUiThread;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set first so that components initialised below can already call
        // getInstance.
        instance = this;
        // The handler is installed before the third-party setup so that a crash during that setup
        // reaches it.
        AppCrashHandler.getInstance(this);//初始化本地Crash 监听
        // onCreate runs on the main thread; showToast compares against this thread to decide
        // whether it must post.
        mUiThread = Thread.currentThread();
        initThirdFrame();

        SharePreferenceManager.init(BaseApplication.this, "Gcy_app");//初始化 sp
    }

    /**
     * 初始化各个第三方组件
     */

    private void initThirdFrame() {
        // One Toast is reused by showToast, so a new message replaces the text of the toast on
        // screen instead of queuing another.
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        initLogger();
        initUmengSDK();
        // Other processes skip X5 setup. Before each initialisation the X5 core and all WebView
        // caches are cleared, and a failure to clear the caches is only printed.
        if(ProcessUtils.isMainProcess(this)){//x5内核只在主进程中初始化
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            }
            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean x5CoreLoaded) {
                    //x5內核初始化完成的回调，为true表示x5内核加载成功，否則表示x5内核加载失败，會自动切换到系统内核。
                    Logger.d(" QbSdk X5 "+(x5CoreLoaded?"可用":"不可用"));
                }

                @Override
                public void onCoreInitFinished() {
                    Logger.d( " QbSdk X5 初始化成功。");
                }
            };
            //x5内核初始化接口
            QbSdk.clear(this);//清理x5内核
            try{
                QbSdk.clearAllWebViewCache(this,true);
            }catch (Exception e){
                e.printStackTrace();
            }
            QbSdk.initX5Environment(getApplicationContext(),  cb);
        }

    }

    private void initLogger() {
        FormatStrategy formatStrategy = PrettyFormatStrategy
                .newBuilder()
                .showThreadInfo(true) // (Optional) Whether to show thread info or not. Default true
                .methodCount(2) // (Optional) How many method line to show. Default 2
                .methodOffset(5) // (Optional) Hides internal method calls up to offset. Default 5
                .tag(TAG_APP + ProcessUtils.getProcessName(this)) // (Optional) Global tag for every log. Default PRETTY_LOGGER
                .build();
        // The override makes every priority and tag loggable. The console tag includes the process
        // name so output from different processes can be told apart, while the disk log uses the
        // bare prefix.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }
        });
        FormatStrategy diskFormatStrategy = CsvFormatStrategy.newBuilder()
                .tag(TAG_APP)
                .build();
        Logger.addLogAdapter(new DiskLogAdapter(diskFormatStrategy));
        Logger.d("logger initialized");
    }

    /**
     * 初始化友盟SDK
     */
    private void initUmengSDK() {
        //若需在调试时，在控制台查看日志，可以设置为true。
        MobclickAgent.setDebugMode(true);
        UMConfigure.init(BaseApplication.this,UMConfigure.DEVICE_TYPE_PHONE, null);
        // Umeng is also told to catch uncaught exceptions, alongside the handler installed in
        // onCreate.
        MobclickAgent.setCatchUncaughtExceptions(true);// 设备Crash
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        Logger.d("Umeng initialized");
    }

    /**
     * 显示比当前Toast 优先级高的 toast
     */
    public void showImportantToast(int resId) {
        showImportantToast(getString(resId));
    }

    public void showImportantToast(final String toast) {
        // Unlike showToast, this builds a new Toast on every call and always posts to the main
        // thread, so it never overwrites the shared toast's text.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getInstance(), toast, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(final String toast) {
        // On the UI thread the shared toast is updated directly; on any other thread the update is
        // posted to the main Handler, so the shared toast is only touched on the main thread.
        if (Thread.currentThread() == mUiThread) {
            mToast.setText(toast);
            mToast.show();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mToast.setText(toast);
                    mToast.show();
                }
            });
        }

    }

}
