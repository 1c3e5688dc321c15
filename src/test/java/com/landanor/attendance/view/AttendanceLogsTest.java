/*
 * Drives two month-calendar screens backed by the test server: the user's attendance log and the
 * offline records the server has received. Each test waits for the opening requests to finish,
 * scrolls the CalendarView to a day present in the seeded data, and polls that day's list. The
 * marked helper finds the scheme-marked calendar entry for a day number.
 */
package com.landanor.attendance.view;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.landanor.attendance.R;
import com.landanor.attendance.Wait;
import com.landanor.attendance.view.offline.ManageSyncedOfflineAttendanceActivity;
import com.landanor.commview.widget.ViewKeyValueLine;


import cn.galrovel.gcy.robo.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My attendance log by month, and the offline records the server has received, by month. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceLogsTest {

    @Before
    public void setUp() throws Exception {
        Backend.pointApp();
        // All tests here read the records of this one account.
        Backend.loginAs("13900001001");
    }

    /**
     * Returns the first marked date with that day number, or null when none is marked; month and
     * year are not compared.
     */
    private static Calendar marked(CalendarView calendarView, int day) {
        for (Calendar c : calendarView.getSchemeDate()) {
            if (c.getDay() == day) return c;
        }
        return null;
    }

    @Test
    public void showsTheLogsOfAnotherMonthAndDay() throws Exception {
        AttendancesActivity activity = Robolectric.buildActivity(AttendancesActivity.class).setup().get();
        CalendarView calendarView = activity.findViewById(R.id.calendarView);
        RecyclerView logs = activity.findViewById(R.id.rv_attendance_log);
        ViewKeyValueLine total = activity.findViewById(R.id.viewKeyValueLine);

        // Lets the answers to the opening month's requests arrive before the scroll triggers
        // requests for another month.
        Wait.requestsDone();
        // Months are passed as the calendar shows them: 11 here matches the toolbar title
        // "2026年11月".
        calendarView.scrollToCalendar(2026, 11, 5);
        // Polled until the month total reads "2次"; the day's list then holds those two checks.
        Wait.until(() -> "2次".equals(total.getValue()));
        assertEquals(2, logs.getAdapter().getItemCount());
        assertEquals("签", marked(calendarView, 5).getScheme());
        assertEquals("2026年11月", ((android.widget.TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // Moving to day 6 of the same month leaves the log list empty.
        calendarView.scrollToCalendar(2026, 11, 6);
        Wait.until(() -> logs.getAdapter().getItemCount() == 0);
    }

    @Test
    public void showsTheSyncedOfflineRecordsOfADay() throws Exception {
        ManageSyncedOfflineAttendanceActivity activity =
                Robolectric.buildActivity(ManageSyncedOfflineAttendanceActivity.class).setup().get();
        CalendarView calendarView = activity.findViewById(R.id.calendarView);
        RecyclerView logs = activity.findViewById(R.id.rv_attendance_log);

        Wait.requestsDone();
        calendarView.scrollToCalendar(2026, 11, 6);
        Wait.until(() -> logs.getAdapter().getItemCount() == 1);
        // The day with a synced offline record carries the "离" mark.
        assertEquals("离", marked(calendarView, 6).getScheme());
    }
}
