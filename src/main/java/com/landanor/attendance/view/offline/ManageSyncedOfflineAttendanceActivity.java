/*
 * Shows a calendar of offline attendance records that have already been synced, and lists the
 * records of a chosen day. On creation it sets the current month as the title and asks the
 * presenter for that month's record days. The success callback stores the day keys, marks those
 * days on the calendar and requests the selected day's records; that callback then fills the list
 * adapter. Changing the month repeats the month request, and a tapped day is requested only when
 * its key is among the stored keys. Every day key is a yyyyMMdd string, so calendar fields and
 * presenter data must share that format.
 */
package com.landanor.attendance.view.offline;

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
import com.landanor.attendance.R2;
import com.landanor.attendance.adapter.OfflineAttendanceDayLogsAdapter;
import com.landanor.attendance.model.OfflineAttendanceLog;
import com.landanor.attendance.persenter.SyncedOfflineAttendanceDataManageConstraint;
import com.landanor.attendance.persenter.impl.SyncedOfflineAttendanceDataManagePresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 管理已同步的离线考勤记录
 */

@Route(path = "/offline/manage/updated/attendance")
public class ManageSyncedOfflineAttendanceActivity extends
        MvpActivity<SyncedOfflineAttendanceDataManageConstraint.View, SyncedOfflineAttendanceDataManageConstraint.Presenter>
        implements SyncedOfflineAttendanceDataManageConstraint.View {

    /**
     * Views bound by ButterKnife in onCreate; they stay null until bind runs.
     */
    @BindView(R2.id.toolbar)
    AppToolBar         mToolbar;
    @BindView(R2.id.toobar_title)
    TextView         mToolbarTitle;
    @BindView(R2.id.calendarView)
    CalendarView     mCalendarView;
    @BindView(R2.id.rv_attendance_log)
    RecyclerView     mRvAttendanceLog;

    /**
     * Day keys in yyyyMMdd form for the shown month; each successful month request replaces them,
     * and a tapped day is checked against them before it is loaded.
     */
    private List<String> monthAttendanceLogs = new ArrayList<>();
    private OfflineAttendanceDayLogsAdapter mAttendancesAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_offline_attendance);
        // Binding must come before initData and the title update, because both use the bound
        // views.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        initData();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to match the one-based months that the
        // presenter and the calendar widget use here.
        int month = calendar.get(Calendar.MONTH)+1;
        // For month 3 the title shows the four-digit year followed by 年03月.
        mToolbarTitle.setText(String.format("%04d年%02d月", year, month));

        getPresenter().getOfflineAttendanceMonthLog(year, month);
    }

    @Override
    protected SyncedOfflineAttendanceDataManageConstraint.Presenter createPresenter() {
        return new SyncedOfflineAttendanceDataManagePresenter();
    }

    protected void initData()
    {
        mCalendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Builds the same yyyyMMdd key used by the month data; for example, month 3 and
                // day 7 become 0307 after the padded year.
                String selectKeyDay = String.format("%04d%02d%02d", calendar.getYear()
                        , calendar.getMonth(), calendar.getDay());

                if (mAttendancesAdapter != null) {
                    // The list is cleared on every selection, so a day without records shows
                    // nothing instead of the previous day's logs.
                    mAttendancesAdapter.setData(new ArrayList<OfflineAttendanceLog>());
                }

                if (monthAttendanceLogs != null) {
                    if (monthAttendanceLogs.size() > 0) {
                        // Only days present in the month keys lead to a presenter call; other days
                        // stay empty.
                        if (monthAttendanceLogs.contains(selectKeyDay)) {
                            selectDay(selectKeyDay);
                        }
                    }
                }

            }
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mToolbarTitle.setText(String.format("%d年%d月", year, month));

                // The stored keys and markers are replaced only when the success callback for this
                // month arrives.
                getPresenter().getOfflineAttendanceMonthLog(year, month);
            }
        });

        /**
         * 分割线设置
         */
        DividerItemDecoration itemDecor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvAttendanceLog.addItemDecoration(itemDecor);
        mRvAttendanceLog.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is created after the listeners are set, which is why the selection callback
        // checks it for null.
        mAttendancesAdapter = new OfflineAttendanceDayLogsAdapter(this);
        mRvAttendanceLog.setAdapter(mAttendancesAdapter);

    }

    private void selectDay(String selectKeyDay )
    {
        getPresenter().getOfflineAttendanceDayLong(selectKeyDay);
    }

    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day,
                                                               int color, String text) {

        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);

        return calendar;
    }

    private void showSelectedDayLogs(OfflineAttendanceLog selectedDay)
    {

    }

    private void showCalendarData(List<String > attendanceLogs)
    {
        List<com.haibin.calendarview.Calendar> schemes = new ArrayList<>();
        for (String attendanceLog : attendanceLogs) {
            Calendar calendar = Calendar.getInstance();
            // Keys for which parsing returns null are skipped and get no marker.
            Date date = DateTimeUtil.getDate(attendanceLog, "yyyyMMdd");
            if (date != null) {
                calendar.setTime(date);
                com.haibin.calendarview.Calendar schemeCalendar
                        = getSchemeCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1
                        , calendar.get(Calendar.DATE), getResources().getColor(R.color.attendance_color_green)
                        , "离");
                schemes.add(schemeCalendar);
            }

        }
        // The list passed here holds one green marker for each key that parsed.
        mCalendarView.setSchemeDate(schemes);
    }

    @Override
    public void showGetMonthLogFailed(String message) {
        showToast("获取本月考勤数据失败 %s", message);
    }

    @Override
    public void showGetMonthLogSuccess(List<String> logs) {
        monthAttendanceLogs = logs; // 本月含有的考勤记录
        showCalendarData(monthAttendanceLogs);

        String currentDay= String.format("%04d%02d%02d", mCalendarView.getSelectedCalendar().getYear()
                , mCalendarView.getSelectedCalendar().getMonth(), mCalendarView.getSelectedCalendar().getDay()); // 选中的日期

        // Unlike a tap, this requests the selected day even when its key is not in the month data.
        selectDay(currentDay);
    }

    @Override
    public void showGetDayLogFailed(String message) {
    }

    @Override
    public void showGetDayLogSuccess(List<OfflineAttendanceLog> logs) {
        // Replaces the list contents with the day's records from the presenter.
        mAttendancesAdapter.setData(logs);
    }
}
