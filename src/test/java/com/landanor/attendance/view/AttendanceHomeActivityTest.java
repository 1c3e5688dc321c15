/*
 * Checks how the attendance home reacts to today's last log. The test inserts an ON_WORK log dated
 * now for the logged-in user straight into the backend store. It then opens the home through the
 * wallet's shortcut helper and waits for the main button to read "下班". It expects the project
 * name, the "签" scheme on today's calendar date, and a started-for-result intent to the check
 * screen as a check-out for oneself.
 */
package com.landanor.attendance.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.landanor.attendance.R;
import com.landanor.attendance.Wait;
import com.landanor.wallet.MoneyRobo;


import cn.galrovel.gcy.robo.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AttendanceHomeActivityTest {

    /**
     * Runs before each test: points the app at the test backend and grants location, storage,
     * camera and phone-state permissions before any activity is built.
     */
    @Before
    public void setUp() throws Exception {
        Backend.pointApp();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** Today's last check is ON_WORK: the month marks today and the main button checks out. */
    @Test
    public void showsMonthAndOffersCheckOutWhileWorking() throws Exception {
        String user = Backend.loginAs("13900001002");
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("userId", user);
        log.put("projectId", "att-p1");
        log.put("projectName", "城南安置房项目");
        log.put("status", "ON_WORK");
        // Formatted from the current time, so the log falls on today and today's calendar date
        // gets the mark.
        log.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Backend.server().store().insert("attend_logs", log);

        // The home is opened through MoneyRobo's shortcut route rather than built directly.
        AttendanceHomeActivity activity = MoneyRobo.build(MoneyRobo.viaShortcut("员工考勤"), AttendanceHomeActivity.class);
        final Button button = activity.findViewById(R.id.btn_attendance);
        // Polled because the button text follows the log fetched from the backend.
        Wait.until(() -> "下班".contentEquals(button.getText()));

        assertEquals("城南安置房项目", ((TextView) activity.findViewById(R.id.tv_last_attendance_project)).getText().toString());
        Calendar today = ((CalendarView) activity.findViewById(R.id.calendar_view)).getSelectedCalendar();
        assertEquals("签", today.getScheme());

        button.performClick();
        // The activity is started for result, so it is read with the ForResult peek, polled until
        // the click's queued work has run.
        Wait.until(() -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AttendanceActivity.class.getName(), next.getComponent().getClassName());
        // The defaults are the opposite of the expected values, so a missing extra fails: self
        // true and check-in false mean checking oneself out.
        assertTrue(next.getBooleanExtra("param_boolean_1", false));
        assertEquals(false, next.getBooleanExtra("param_boolean_2", true));
    }
}
