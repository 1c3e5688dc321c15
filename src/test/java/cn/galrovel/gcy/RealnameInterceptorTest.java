/*
 * Checks, through ARouter navigation and the stub server, what happens on a route under
 * GcyRoute.NeedRealName. A user who is not real-named is sent to RealnameTipsActivity, and the
 * intent carries the blocked path and its extras. A real-named user reaches AttendanceActivity.
 */
package cn.galrovel.gcy;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.attendance.view.AttendanceActivity;
import com.landanor.commuser.view.realname.RealnameTipsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The real-name gate: check-in and complaints need a real-named user; others pass. */
@RunWith(RobolectricTestRunner.class)
public class RealnameInterceptorTest {

    @Test
    public void anUnrealUserIsSentToTheTipsWithTheWayOn() {
        ShellRobo.login("13800000003");
        // The boolean extra is set only so the test can see that the route's own parameters travel
        // with the detour.
        ARouter.getInstance().build(GcyRoute.NeedRealName.ATTENDANCE_CHECK).withBoolean("param_boolean_1", true).navigation();
        Intent tips = ShellRobo.nextStartedActivity();
        assertEquals(RealnameTipsActivity.class.getName(), tips.getComponent().getClassName());
        // The blocked route comes back as nextPath, and its extras come back bundled under
        // param_next_path_params.
        assertEquals(GcyRoute.NeedRealName.ATTENDANCE_CHECK, tips.getStringExtra("nextPath"));
        assertEquals(true, tips.getBundleExtra("param_next_path_params").getBoolean("param_boolean_1"));
    }

    @Test
    public void aRealNamedUserPasses() {
        // The seeded user with this mobile is expected to be real-named, unlike the one in the
        // test above.
        ShellRobo.login("13900000101");
        ARouter.getInstance().build(GcyRoute.NeedRealName.ATTENDANCE_CHECK).navigation();
        assertEquals(AttendanceActivity.class.getName(), ShellRobo.nextStartedActivity().getComponent().getClassName());
    }
}
