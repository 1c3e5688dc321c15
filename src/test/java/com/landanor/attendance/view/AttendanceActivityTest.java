/*
 * Runs the check-in/out screen against the test backend, with permissions granted and a camera
 * picture file written first. The open helper launches the screen with the self and in-or-out
 * extras and feeds GPS fixes until one nearby point is listed. It then picks that point and waits
 * for the face fragment, and shoot takes the picture through its camera view. Outcomes are read
 * from the fragment in the container, the backend's attend_logs rows and the red-packet child
 * fragments.
 */
package com.landanor.attendance.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.attendance.Devices;
import com.landanor.attendance.R;
import com.landanor.attendance.Wait;


import cn.galrovel.gcy.robo.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

/** Check in/out with location and photo: for oneself, and for the others in a group photo. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.pointApp();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
        // The picture file must exist and be named in the camera.image property before any
        // activity opens its camera.
        Devices.cameraImage();
    }

    private AttendanceActivity open(boolean isSelf, boolean inOrOut) throws Exception {
        // param_boolean_1 selects checking for oneself and param_boolean_2 a check-in (true) or a
        // check-out (false); the tests pass true/true for their own check-in and false/false for
        // checking out others.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class)
                .putExtra("param_boolean_1", isSelf).putExtra("param_boolean_2", inOrOut);
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class, intent).setup().get();
        // Runs main-looper work posted with up to 500 ms delay during start-up before any location
        // is fed.
        Wait.advance(500);
        // Near the south gate of att-p1 (radius 300 m); the bridge point of att-p2 is far away.
        final RecyclerView points = activity.findViewById(R.id.rv_nearby_points);
        // The fix is sent again on every poll, with 300 ms of looper time after it, so the test
        // does not depend on when the location client starts listening.
        Wait.until(() -> {
            // Devices.gps offsets these coordinates so the position the app reports is this spot
            // near att-p1's south gate.
            Devices.gps(30.2745, 120.1553);
            Wait.advance(300);
            return points.getAdapter().getItemCount() > 0;
        });
        // Exactly one point is listed: att-p1's gate is within its 300 m radius, while att-p2's
        // point is far away.
        assertEquals(1, points.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1000 gives position 0 a view holder to click.
        points.measure(0, 0);
        points.layout(0, 0, 1080, 1000);
        points.findViewHolderForAdapterPosition(0).itemView.performClick();
        Wait.until(() -> current(activity) instanceof FaceFragment);
        return activity;
    }

    private static void shoot(AttendanceActivity activity) {
        ((JCameraView) current(activity).getView().findViewById(R.id.jcameraview)).takePicture();
    }

    private static Fragment current(AttendanceActivity activity) {
        // Pending transactions are flushed first; otherwise findFragmentById could still return
        // the fragment being replaced.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void checksInMyselfAtTheMatchedPoint() throws Exception {
        String user = Backend.loginAs("13900001003");
        AttendanceActivity activity = open(true, true);
        shoot(activity);
        // Polled because sending the photo and the check completes off the main thread.
        Wait.until(() -> current(activity) instanceof AttendanceResultFragment);

        View result = current(activity).getView();
        assertEquals("考勤成功", ((TextView) result.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The last of the user's rows is the check just made, even when earlier rows exist for
        // this user.
        List<Map<String, Object>> logs = Backend.server().store().where("attend_logs", "userId", user);
        Map<String, Object> last = logs.get(logs.size() - 1);
        assertEquals("att-p1", last.get("projectId"));
        assertEquals("ON_WORK", last.get("status"));

        // att-p1 pays a 520-fen red packet on each check; the reveal dialog shows it.
        Dialog packet = ((DialogFragment) current(activity).getChildFragmentManager().findFragmentByTag("red_packet")).getDialog();
        assertEquals("开开心心上班", ((TextView) packet.findViewById(R.id.tv_welcome)).getText().toString());
        // Tapping the image button reveals the amount: 520 fen shows as " 5.20元", with the leading
        // space.
        packet.findViewById(R.id.imageButton).performClick();
        assertEquals(" 5.20元", ((TextView) packet.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void noPointNearbyLeavesNothingToChoose() throws Exception {
        Backend.loginAs("13900001003");
        // No extras are passed, so the screen opens with its defaults and the test only watches
        // the nearby list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class);
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class, intent).setup().get();
        Wait.advance(500);
        TextView message = activity.findViewById(R.id.tv_err_msg);
        Wait.until(() -> {
            // These coordinates are far from every seeded point, so the list stays empty and the
            // error text appears instead.
            Devices.gps(30.50, 120.50);
            Wait.advance(300);
            return "附近没有可考勤的考勤点".contentEquals(message.getText());
        });
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_nearby_points)).getAdapter().getItemCount());
    }

    @Test
    public void checksOutTheOthersOfTheGroupPhoto() throws Exception {
        // Another account takes the group photo, and the check is recorded for the project's other
        // workers, not for the photographer.
        Backend.loginAs("13900001001");
        AttendanceActivity activity = open(false, false);
        shoot(activity);
        Wait.until(() -> current(activity) instanceof AttendanceResult4OtherFragment);

        RecyclerView results = current(activity).getView().findViewById(R.id.rv_results);
        // The project's other two workers.
        assertEquals(2, results.getAdapter().getItemCount());
        // att-u3 is one of the others; since the screen opened with param_boolean_2 false, the row
        // is OFF_WORK.
        assertTrue(Backend.server().store().where("attend_logs", "userId", "att-u3").stream()
                .anyMatch(l -> "OFF_WORK".equals(l.get("status"))));
        // One red packet per person checked: two for two workers.
        assertEquals(2, packets(activity).size());

        // Another photo returns to the camera; its results join the list.
        current(activity).getView().findViewById(R.id.btn_continue).performClick();
        Wait.until(() -> current(activity) instanceof FaceFragment);
        shoot(activity);
        // The results list accumulates, 2 from the first photo plus 2 from the second gives 4,
        // while the packets fragment holds only the latest two.
        Wait.until(() -> current(activity) instanceof AttendanceResult4OtherFragment
                && ((RecyclerView) current(activity).getView().findViewById(R.id.rv_results)).getAdapter().getItemCount() == 4);
        // Only the new photo's packets are revealed.
        assertEquals(2, packets(activity).size());
    }

    private static List<?> packets(AttendanceActivity activity) {
        // Reads the packet list passed in the red_packets fragment's arguments under
        // param_serializable_1.
        return (List<?>) current(activity).getChildFragmentManager().findFragmentByTag("red_packets")
                .getArguments().getSerializable("param_serializable_1");
    }
}
