/*
 * Drives HomeTabActivity under Robolectric against the stub server, with a seeded user logged in
 * at the start of each test. The tests cover the pager's two pages and tab switching, the services
 * the screen starts and the offline service it binds, and the new-version flag. They also cover
 * the screen closing when permissions are refused, the redirect of an inactive user, and the
 * projects the attendance service stores per user. The first test raises the server's app version
 * and puts it back at its end.
 */
package cn.galrovel.gcy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.ShellRobo;
import cn.galrovel.gcy.gen.AttendanceableProjectDao;
import cn.galrovel.gcy.robo.Backend;
import cn.galrovel.gcy.service.AppQrcodeService;

import com.landanor.attendance.AttendanceableProjectService;
import com.landanor.commuser.view.ActiveAccountActivity;
import com.landanor.commview.dao.DaoManager;
import com.landanor.commview.global.AppData;
import com.landanor.commview.util.SharePreferenceManager;
import com.landanor.offline.OfflineService;
import com.landanor.offline.biz.impl.OfflineDataBizImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home tabs: two pages, the background jobs started, the update check, the permission request. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabActivityTest {

    /**
     * Granted up front in the tests that need the screen to get past its request, and answered
     * all-denied in refusedPermissionsCloseTheScreen, where its length sizes the result array.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void opensTabsStartsJobsAndFlagsANewVersion() {
        ShellRobo.login("13900000101");
        // Raises the seeded version record above the app's 30, so the update check finds a newer
        // version to flag.
        Backend.server().store().update("appVersions", "app-v1", Collections.<String, Object>singletonMap("version", 31));
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built; refusedPermissionsCloseTheScreen skips this and
        // leaves the request open for the test to answer.
        shadowOf(app).grantPermissions(PERMISSIONS);
        ComponentName offline = new ComponentName(app, OfflineService.class);
        // Maps a bind to OfflineService onto a fresh OfflineDataBizImpl as its binder, which the
        // activity then gets through its service connection.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(offline),
                offline, new OfflineDataBizImpl());

        final HomeTabActivity activity = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_gcy_home);
        assertEquals(2, pager.getAdapter().getCount());
        // Clicking rb_org is expected to move the pager from the first page to index 1.
        activity.findViewById(R.id.rb_org).performClick();
        assertEquals(1, pager.getCurrentItem());

        Set<String> started = new HashSet<>();
        // Each getNextStartedService call pops one started intent and gives null when none is
        // left, so the loop drains every start, whatever their order.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.contains(AppQrcodeService.class.getName()));
        assertTrue(started.contains(AttendanceableProjectService.class.getName()));
        assertTrue(started.contains(OfflineService.class.getName()));
        // Bound to the app's own OfflineService, whose binder is the offline store.
        ShellRobo.waitUntil("offline binder", () -> activity.mAidlOffline != null);
        // app-u1 is the id the stub server's seed gives the user with mobile 13900000101; the
        // project test below filters on it as well.
        assertEquals("app-u1", SharePreferenceManager.getLastLoginUserId());

        // The server offers version 31 (optional) over the app's 30: only the flag is set.
        ShellRobo.waitUntil("update check", () -> AppData.getInstance().hasNewAppVersion());
        // Puts the version record back to its seeded value.
        Backend.server().store().update("appVersions", "app-v1", Collections.<String, Object>singletonMap("version", 30));
    }

    @Test
    public void refusedPermissionsCloseTheScreen() {
        ShellRobo.login("13900000101");
        HomeTabActivity activity = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        // RxPermissions asks through a headless fragment added under this tag, so answering
        // through it stands in for the system dialog.
        Fragment request = activity.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        int[] denied = new int[PERMISSIONS.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Every permission is denied, which is expected to finish the activity and show the
        // refusal toast checked below.
        request.onRequestPermissionsResult(42, PERMISSIONS, denied);
        assertTrue(activity.isFinishing());
        assertEquals("您拒绝了授权，无法正常使用APP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInactiveUserIsSentToActivation() {
        ShellRobo.login("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Permissions are granted so the screen gets past its request; the user with mobile
        // 13800000002 is expected to be seeded as not activated, so the next start is the
        // activation screen.
        Robolectric.buildActivity(HomeTabActivity.class).setup();
        assertEquals(ActiveAccountActivity.class.getName(), ShellRobo.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void attendanceableProjectsAreKeptForTheUser() {
        ShellRobo.login("13900000101");
        // Creates the service and sends it one start command with start id 1, as a startService
        // call would.
        Robolectric.buildService(AttendanceableProjectService.class).create().startCommand(0, 1);
        // Two projects for app-u1 are expected from the seeded data; the filter on UserId leaves
        // out rows stored for any other user.
        ShellRobo.waitUntil("projects stored", () -> DaoManager.getInstance().getDaoSession().getAttendanceableProjectDao()
                .queryBuilder().where(AttendanceableProjectDao.Properties.UserId.eq("app-u1")).count() == 2);
    }
}
