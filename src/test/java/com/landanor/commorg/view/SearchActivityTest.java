/*
 * Checks that navigating to the org search route starts SearchActivity, and that tapping the back
 * label on that screen finishes it.
 */
package com.landanor.commorg.view;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.OrgRobo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @org.junit.After
    public void cleanUp() {
        com.landanor.commorg.OrgRobo.cleanUp();
    }

    @Test
    public void theOrgSearchOpensByItsRouteAndGoesBack() {
        cn.galrovel.gcy.robo.Backend.pointApp();
        cn.galrovel.gcy.robo.Backend.loginAs("13800000101");
        ARouter.getInstance().build("/org/search").navigation();
        // ARouter starts the activity through the application, so the intent is read back from the
        // application's shadow and not from an activity.
        Intent started = OrgRobo.nextStarted();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());

        // The captured intent is launched for real, so the screen gets the same extras the route
        // gave it.
        SearchActivity activity = OrgRobo.launch(SearchActivity.class, started);
        OrgRobo.click(activity, "返回");

        assertTrue(activity.isFinishing());
    }
}
