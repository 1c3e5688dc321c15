/*
 * Runs the real-name service once and checks that it reloads the logged-in user and posts a sticky
 * OnRealNameInfoChanged. The user is first swapped for one holding only the id, and sticky events
 * are cleared. The await therefore passes only on a fresh event, and the name and status can only
 * come from the reload.
 */
package com.landanor.commuser.service;

import com.landanor.commuser.UserManager;
import com.landanor.commuser.UserTests;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.event.OnRealNameInfoChanged;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.landanor.commuser.UserTests.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RealnameServiceTest {

    @Test
    public void reloadsTheUserAndTellsTheScreens() throws Exception {
        UserTests.login("13800000001");
        UserInfo stale = new UserInfo();
        stale.setId("user-u1");
        UserManager.getInstance().setLoginUser(stale);
        EventBus.getDefault().removeAllStickyEvents();

        Robolectric.buildIntentService(RealnameService.class).create().get().onHandleIntent(null);

        await(() -> EventBus.getDefault().getStickyEvent(OnRealNameInfoChanged.class) != null);
        assertEquals("张三", UserManager.getInstance().getLoginUser().getName());
        assertEquals("NORMAL", UserManager.getInstance().getLoginUser().getStatus());
    }
}
