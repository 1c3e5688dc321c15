/*
 * Covers offline attendance against the test backend, with location permissions granted and the
 * last login user id saved. The project service fills the local project store that the offline
 * home reads. An offline check runs through location, then the face fragment, then a result, which
 * stores one record through OfflineDataBizImpl. OfflineService started without network uploads
 * that record once a connectivity broadcast reports Wi-Fi. The third test checks that going back
 * from the face step returns to location and can advance again.
 */
package com.landanor.attendance.view.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.landanor.attendance.AttendanceableProjectService;
import com.landanor.attendance.Devices;
import com.landanor.attendance.R;
import com.landanor.attendance.Wait;
import com.landanor.attendance.biz.impl.AttendanceableProjectBizImpl;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.model.AttendanceableProject;
import com.landanor.commview.util.SharePreferenceManager;
import com.landanor.offline.OfflineService;
import com.landanor.offline.biz.impl.OfflineDataBizImpl;


import cn.galrovel.gcy.robo.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Offline attendance: the projects fetched for offline use, the offline home, a check stored
 * locally, and its upload by OfflineService when the network returns.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineAttendanceTest {

    private Application mApp;
    private String mUser;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        Backend.pointApp();
        mUser = Backend.loginAs("13900001002");
        // The logged-in user is also saved as the last login user id in shared preferences.
        SharePreferenceManager.setLastLoginUserId(mUser);
        Shadows.shadowOf(mApp).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void homeShowsTheFetchedProjectAndKeepsTheHost() throws Exception {
        // The home tabs start this service to keep the projects for offline use.
        Robolectric.buildService(AttendanceableProjectService.class).create().startCommand(0, 1);
        // Polled until the local copy holds both projects; blockingFirst takes the first emission
        // of the local query.
        Wait.until(() -> new AttendanceableProjectBizImpl().getProjectsFromLocal(mUser).blockingFirst().size() == 2);

        AttendanceHomeOfflineActivity activity = Robolectric.buildActivity(AttendanceHomeOfflineActivity.class).setup().get();
        TextView project = activity.findViewById(R.id.tv_project);
        // The project line filled and the offline count at "离线考勤次数0次" show the home with no
        // records stored yet.
        Wait.until(() -> project.getText().toString().startsWith("考勤项目"));
        assertEquals("离线考勤次数0次", ((TextView) activity.findViewById(R.id.tv_attendance_count)).getText().toString());

        // The sync service started from here leaves the app's host as it is.
        String host = AppConfig.Host;
        // The offline home started this service when it opened, so its intent is the next started
        // service.
        Intent service = Shadows.shadowOf(mApp).getNextStartedService();
        Robolectric.buildService(OfflineService.class, service).create().startCommand(0, 1);
        assertEquals(host, AppConfig.Host);

        activity.findViewById(R.id.btn_out_work).performClick();
        Wait.until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflineAttendanceActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so only an explicit false passes: the out-of-work button starts a
        // check that is not a check-in.
        assertEquals(false, next.getBooleanExtra("param_boolean_1", true));
    }

    @Test
    public void storesTheCheckAndUploadsItWhenTheNetworkReturns() throws Exception {
        AttendanceableProject project = new AttendanceableProjectBizImpl().getProjectsFromRemote(mUser).blockingFirst().get(0);
        // Binding to OfflineService is answered with an OfflineDataBizImpl as the binder.
        Shadows.shadowOf(mApp).setComponentNameAndServiceForBindService(
                new ComponentName(mApp, OfflineService.class), new OfflineDataBizImpl());
        Intent intent = new Intent(mApp, OfflineAttendanceActivity.class)
                .putExtra("param_serializable_1", project).putExtra("param_boolean_1", true);
        OfflineAttendanceActivity activity = Robolectric.buildActivity(OfflineAttendanceActivity.class, intent).setup().get();

        // Fixes are fed until the face fragment replaces the location step.
        Wait.until(() -> {
            Devices.gps(30.2745, 120.1553);
            Wait.advance(300);
            return current(activity) instanceof FaceOfflineFragment;
        });
        // Detection starts 500 ms after the face screen opens (and stops when it closes). The face
        // SDK's licence is not valid here, so the detected face is handed over directly.
        Wait.advance(600);
        // A blank 200 by 200 bitmap is handed over as the detected face.
        Bitmap face = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        ((FaceOfflineFragment) current(activity)).saveFaceBmp(face);
        Wait.until(() -> current(activity) instanceof OfflineAttendanceResultFragment);
        assertEquals("离线数据保存成功", ((TextView) current(activity).getView().findViewById(R.id.tv_msg)).getText().toString());
        // Exactly one record is stored locally for this user and project.
        assertEquals(1L, new OfflineDataBizImpl().getCount(mUser, project.getId()));

        // The service starts without network; when the network returns it uploads the check.
        ConnectivityManager cm = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before the service starts, so the service starts without network.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // The service receives the token and host directly in its extras.
        Intent service = new Intent(mApp, OfflineService.class).putExtra("param_boolean_1", true)
                .putExtra("param_string_1", TokenManager.getInstance().getToken()).putExtra("param_string_2", AppConfig.Host);
        Robolectric.buildService(OfflineService.class, service).create().startCommand(0, 1);
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Wi-Fi is switched on first and then announced with a CONNECTIVITY_ACTION broadcast.
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Wait.advance(2000);
        // The local count dropping to 0 shows the record was uploaded and then removed locally.
        Wait.until(() -> new OfflineDataBizImpl().getCount(mUser, project.getId()) == 0);
        assertTrue(Backend.server().store().where("offlineAttends", "userId", mUser).stream()
                .anyMatch(m -> project.getId().equals(m.get("projectId")) && "ON_WORK".equals(m.get("status"))));
    }

    @Test
    public void backFromTheFaceStepLocatesAgainAndGoesOn() throws Exception {
        AttendanceableProject project = new AttendanceableProjectBizImpl().getProjectsFromRemote(mUser).blockingFirst().get(0);
        Intent intent = new Intent(mApp, OfflineAttendanceActivity.class)
                .putExtra("param_serializable_1", project).putExtra("param_boolean_1", true);
        OfflineAttendanceActivity activity = Robolectric.buildActivity(OfflineAttendanceActivity.class, intent).setup().get();
        // Two visits prove that, after going back, the location step can reach the face step
        // again.
        for (int visit = 0; visit < 2; visit++) {
            Wait.until(() -> {
                Devices.gps(30.2745, 120.1553);
                Wait.advance(300);
                return current(activity) instanceof FaceOfflineFragment;
            });
            activity.onBackPressed();
            assertTrue(current(activity) instanceof LocationOfflineFragment);
        }
    }

    private static Fragment current(OfflineAttendanceActivity activity) {
        // Pending transactions are flushed so the back navigation and replacements are applied
        // before the container is read.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
