package com.landanor.commorg;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.base.BaseApplication;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.SharePreferenceManager;

import java.lang.reflect.Field;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Test application for commorg: the base application's instance and preferences (without its
 * analytics and browser-kernel setup, whose classes the JVM does not verify), the network client
 * and the router. Background schedulers run in place, so a request is made within the call that
 * starts it; its result still reaches the screen through the main looper, as on a device.
 */
public class OrgTestApp extends BaseApplication {
    @Override
    public void onCreate() {
        try {
            Field instance = BaseApplication.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SharePreferenceManager.init(this, "Gcy_app");
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RetrofitClient.init(this);
        ARouter.init(this);
    }
}
