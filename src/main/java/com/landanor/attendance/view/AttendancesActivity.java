/*
 * Shows one month of the user's attendance as markers on a calendar, with a detail list for the
 * selected day. onCreate binds the views, wires the calendar and list in initData, then asks the
 * presenter for the current month. Each month change asks again. The presenter answers through
 * showGetAttendanceLogsSuccess, which replaces the cached day list, redraws the markers and the
 * monthly total, and then reapplies the calendar's current selection. Selecting a day looks it up
 * in the cached list and fills the count line and the list, or resets both to empty when the day
 * has no entry.
 */
package com.landanor.attendance.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.haibin.calendarview.CalendarView;
import com.landanor.attendance.R;
import com.landanor.attendance.adapter.AttendancesAdapter;
import com.landanor.attendance.model.AttendanceDayLog;
import com.landanor.attendance.persenter.AttendancesConstraint;
import com.landanor.attendance.persenter.impl.AttendancesPresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * ARouter path under which this screen is registered and opened.
 */
@Route(path = "/attendance/attendance/logs")
public class AttendancesActivity
        extends MvpActivity<AttendancesConstraint.View, AttendancesConstraint.Presenter>
        implements AttendancesConstraint.View {


    @BindView(R.id.calendarView)
    com.haibin.calendarview.CalendarView mCalendarView;
    @BindView(R.id.viewKeyValueLine)
    ViewKeyValueLine mViewKeyValueLine;

    @BindView(R.id.rv_attendance_log)
    RecyclerView mRvAttendanceLog;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    private AttendancesAdapter mAttendancesAdapter;
    /**
     * Starts empty, so a selection made before the first load finds nothing. It is later replaced
     * by the list the presenter delivers.
     */
    private List<AttendanceDayLog> mAttendanceLogs = new ArrayList<>();
    /**
     * The entry of mAttendanceLogs for the day selected on the calendar, or null when that day has
     * no entry.
     */
    private AttendanceDayLog mSelectedDay;
    @BindView(R.id.kvl_attendance_count)
    ViewKeyValueLine mKvlAttendanceCount;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_mine_attendance);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        initData();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 month used elsewhere in this
        // class. For example, the fourth month is requested as 3 + 1 = 4.
        getPresenter().loadAttendances(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

    }

    @Override
    protected AttendancesConstraint.Presenter createPresenter() {
        return new AttendancesPresenter();
    }

    /**
     * Sets up the calendar listeners and the list. It also creates the adapter, so selection
     * callbacks that arrive before this runs see a null adapter.
     */
    protected void initData() {
        mCalendarView.setOnDateSelectedListener(new com.haibin.calendarview.CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                selectDay(calendar);
            }
        });
        mCalendarView.setOnMonthChangeListener(new com.haibin.calendarview.CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mToolbarTitle.setText(String.format("%d年%d月", year, month));
                // Every month change starts a fresh load, and its result replaces the whole cached
                // list.
                getPresenter().loadAttendances(year, month);
            }

        });
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvAttendanceLog.addItemDecoration(decor);
        mRvAttendanceLog.setLayoutManager(new LinearLayoutManager(this));
        mAttendancesAdapter = new AttendancesAdapter(this);
        mRvAttendanceLog.setAdapter(mAttendancesAdapter);
    }

    private void selectDay(com.haibin.calendarview.Calendar calendar) {
        mSelectedDay = null;
        AttendanceDayLog attendanceDay = new AttendanceDayLog();
        // Builds a lookup key in the "yyyyMMdd" layout that showCalendarData parses: the year is
        // padded to four digits, and the month and day to two.
        attendanceDay.setDay(String.format("%04d%02d%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        // contains and indexOf match through AttendanceDayLog.equals, using a probe on which only
        // the day has been set.
        if (mAttendanceLogs.contains(attendanceDay)) {
            mSelectedDay = mAttendanceLogs.get(mAttendanceLogs.indexOf(attendanceDay));
        }
        // A null here means the day has no entry, so the count shows 0 and the list is cleared.
        showSelectedDayLogs(mSelectedDay);
    }


    /**
     * Builds a marker entry for the calendar widget. The month is passed as 1–12.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }


    @Override
    public void showGetAttendanceLogsSuccess(List<AttendanceDayLog> attendanceDayLogs) {
        // Keeps the list the presenter handed over; later lookups search this list.
        mAttendanceLogs = attendanceDayLogs;
        showCalendarData(mAttendanceLogs);
        // Reapplies the currently highlighted day so that its count and list reflect the newly
        // loaded data.
        selectDay(mCalendarView.getSelectedCalendar());
    }

    private void showSelectedDayLogs(AttendanceDayLog selectedDay) {
        if (selectedDay != null) {
            // A day with a null log list counts as 0, but that null list is still passed to the
            // adapter.
            mKvlAttendanceCount.setKey(String.format("今日考勤%d次",
                    selectedDay.getAttendLogs() == null ? 0 : selectedDay.getAttendLogs().size()));
            mAttendancesAdapter.setData(selectedDay.getAttendLogs());
        } else {
            mKvlAttendanceCount.setKey(String.format("今日考勤%d次", 0));

            // Guards against a selection callback that arrives before initData has created the
            // adapter.
            if (mAttendancesAdapter != null) {
                mAttendancesAdapter.setData(null);
            }

        }
    }

    /**
     * Builds one marker per parsable day and sums the logs across all days into the monthly total.
     */
    private void showCalendarData(List<AttendanceDayLog> attendanceDayLogs) {
        List<com.haibin.calendarview.Calendar> schemes = new ArrayList<>();
        int attendCount = 0;
        for (AttendanceDayLog attendanceDayLog : attendanceDayLogs) {
            // The count is added before the date is parsed, so a day whose string fails to parse
            // still adds to the total but gets no marker.
            attendCount += attendanceDayLog.getAttendLogs() == null ? 0 : attendanceDayLog.getAttendLogs().size();
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            Date date = DateTimeUtil.getDate(attendanceDayLog.getDay(), "yyyyMMdd");

            if (date != null) {
                calendar.setTime(date);
                // Days flagged by isIsWorker get a green "签" marker; all other days get a red "未签"
                // marker.
                if (attendanceDayLog.isIsWorker()) {
                    schemes.add(getSchemeCalendar(
                            calendar.get(java.util.Calendar.YEAR),
                            calendar.get(java.util.Calendar.MONTH) + 1,
                            calendar.get(java.util.Calendar.DAY_OF_MONTH),
                            getResources().getColor(R.color.attendance_color_green),
                            "签"));
                } else {
                    schemes.add(getSchemeCalendar(
                            calendar.get(java.util.Calendar.YEAR),
                            calendar.get(java.util.Calendar.MONTH) + 1,
                            calendar.get(java.util.Calendar.DAY_OF_MONTH),
                            getResources().getColor(R.color.attendance_color_red),
                            "未签"));
                }
            }
        }
        // Hands all markers to the calendar in one call.
        mCalendarView.setSchemeDate(schemes);
        // Shows the month's total log count across every returned day.
        mViewKeyValueLine.setValue(String.format("%d次", attendCount));

    }


    @Override
    public void showGetAttendanceLogsFailed(String message) {
        // Only shows a toast; the previously loaded list and markers stay as they were.
        showToast("获取本月考勤数据失败 %s", message);
    }


}
