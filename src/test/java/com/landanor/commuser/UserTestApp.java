package com.landanor.commuser;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.base.BaseApplication;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.SharePreferenceManager;

import java.lang.reflect.Field;

/**
 * Test application of the commuser tests until the app shell's AppApplication starts here: the
 * BaseApplication instance (preferences are read through it), the routes and the net layer.
 * BaseApplication's own start-up (analytics, web core) is left out.
 */
public class UserTestApp extends BaseApplication {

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
        ARouter.init(this);
        RetrofitClient.init(this);
    }
}
