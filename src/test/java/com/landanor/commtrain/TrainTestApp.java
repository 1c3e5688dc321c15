package com.landanor.commtrain;

import android.os.Looper;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.base.BaseApplication;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.SharePreferenceManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Test application for commtrain: the base application's instance, toast and preferences (without
 * its analytics and browser-kernel setup), the network client and the router, with every Rx
 * scheduler and route interceptor running in place so a request or a navigation completes
 * within the call that starts it.
 */
public class TrainTestApp extends BaseApplication {
    @Override
    public void onCreate() {
        set("instance", null, this);
        set("mUiThread", this, Looper.getMainLooper().getThread());
        set("mToast", this, Toast.makeText(this, "", Toast.LENGTH_SHORT));
        SharePreferenceManager.init(this, "Gcy_app");
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RetrofitClient.init(this);
        // The route interceptors run in place too, so a navigation has happened when the call
        // that asks for it returns.
        ARouter.setExecutor(new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>()) {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        ARouter.init(this);
    }

    private void set(String name, Object target, Object value) {
        try {
            Field f = BaseApplication.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
