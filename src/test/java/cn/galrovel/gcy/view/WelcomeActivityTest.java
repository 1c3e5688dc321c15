/*
 * Drives the launcher screen under Robolectric. The first test checks the guide pager's page
 * indicator and the open button. The others tap the skip button and read the next started intent
 * in three starting states: no saved login, a token saved to shared preferences, and no active
 * network. Each test first resets the backend target, the login user and the in-memory token, so
 * no test inherits another's route.
 */
package cn.galrovel.gcy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.ShellRobo;
import cn.galrovel.gcy.robo.Backend;

import com.landanor.attendance.view.offline.AttendanceHomeOfflineActivity;
import com.landanor.commuser.UserManager;
import com.landanor.commuser.view.LoginActivity;
import com.landanor.commview.global.TokenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher: guide pages, then auto-login and the home tabs, or the login screen, or offline attendance. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        // Clearing the user and token after pointing at the test backend means only a test that
        // saves its own token can take the auto-login route.
        Backend.pointApp();
        UserManager.getInstance().setLoginUser(null);
        TokenManager.getInstance().setToken(null);
    }

    @Test
    public void guidePagesEndWithTheOpenButton() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_welcome);
        // There are three indicator dots, one per guide page; the open button stays gone until the
        // last page, index 2, is current.
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.page_indicator)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_open).getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_open).getVisibility());
    }

    @Test
    public void withoutASavedLoginTheLoginScreenOpensForTheHomeTabs() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Clicking the skip button makes the activity choose the next screen from the current
        // login, token and network state.
        activity.findViewById(R.id.ib_jump).performClick();
        Intent next = ShellRobo.nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is told the path to continue to once the login succeeds, here the home
        // tabs.
        assertEquals("/main/home/tab", next.getStringExtra("nextPath"));
        // isFinishing is polled rather than asserted at once, since it may only turn true after
        // queued main-looper work runs.
        ShellRobo.waitUntil("welcome closed", activity::isFinishing);
    }

    @Test
    public void aSavedLoginGoesStraightToTheHomeTabs() {
        String userId = Backend.loginAs("13900000101");
        // The token from the login is written to shared preferences and then cleared from memory,
        // so only the saved copy can let the launcher log in by itself.
        TokenManager.getInstance().saveTokenToSP(TokenManager.getInstance().getToken());
        TokenManager.getInstance().setToken(null);

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        activity.findViewById(R.id.ib_jump).performClick();
        assertEquals(HomeTabActivity.class.getName(), ShellRobo.nextStartedActivity().getComponent().getClassName());
        // The restored login must be the same user id that loginAs returned.
        assertEquals(userId, UserManager.getInstance().getLoginUser().getId());
    }

    @Test
    public void withoutNetworkOfflineAttendanceOpens() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, which sends the skip button to
        // offline attendance instead of to login.
        shadowOf(cm).setActiveNetworkInfo(null);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        activity.findViewById(R.id.ib_jump).performClick();
        assertEquals(AttendanceHomeOfflineActivity.class.getName(), ShellRobo.nextStartedActivity().getComponent().getClassName());
    }
}
