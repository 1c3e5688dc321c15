package com.landanor.attendance;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.base.BaseApplication;
import com.landanor.commview.net.RetrofitClient;

/**
 * BaseApplication plus what AppApplication adds for these screens: routes and the REST client.
 */
public class AttendanceTestApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        RetrofitClient.init(this);
    }
}
