package cn.galrovel.gcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import cn.galrovel.gcy.view.info.RecommendFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.aip.FaceSDKManager;
import com.landanor.commview.global.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The process start: AppApplication sets the host, the routes and the face SDK. */
@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void startsWithHostRoutesAndFaceLicenceCheck() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertEquals(BuildConfig.HOST, AppConfig.Host);
        // ARouter was initialised and finds the app's own routes.
        Object page = ARouter.getInstance().build(GcyRoute.FRAGMENT_INFO_RECOMMEND).navigation();
        assertTrue(page instanceof RecommendFragment);
        // The placeholder licence does not pass the face SDK's licence check.
        assertEquals(FaceSDKManager.SDK_INIT_FAIL, FaceSDKManager.getInstance().initStatus());
    }
}
