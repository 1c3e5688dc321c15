/*
 * Shows the user's attendance for the current month and starts new clock-ins. The presenter's
 * loadCurrentMonthAttendances runs in onCreate, in every onResume and after a successful self
 * clock-in result. Its answer arrives in showLoadAttendancesSuccess, which marks attended days on
 * the calendar, shows the last record and uses isWorking to decide whether the main button says 上班
 * or 下班. mCurrent carries that decision into the button click, while the other-person menu starts
 * attendance without asking for a result.
 */
package com.landanor.attendance.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.landanor.attendance.R;
import com.landanor.attendance.R2;
import com.landanor.attendance.model.CurrentMonthAttendance;
import com.landanor.attendance.persenter.AttendanceHomeConstraint;
import com.landanor.attendance.persenter.impl.AttendanceHomePresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 考勤主页活动
 */
@Route(path = "/attendance/home")
public class AttendanceHomeActivity extends MvpActivity<AttendanceHomeConstraint.View, AttendanceHomeConstraint.Presenter>
        implements AttendanceHomeConstraint.View {





    /**
     * Request code for a self clock-in (0x0d is 13); only this code together with RESULT_OK
     * triggers a reload.
     */
    private static final int REQUEST_CODE_ATTENDANCE = 0x0d;

    @BindView(R2.id.toolbar)            AppToolBar      mToolbar;
    @BindView(R2.id.toolbar_title)      TextView        mToolbarTitle;
    @BindView(R2.id.calendar_view)      CalendarView    mCalendarView;
    @BindView(R2.id.base_line)          View            mBaseLine;
    @BindView(R2.id.tv_last_attendance_project)         TextView        mTvLastAttendanceProject;
    @BindView(R2.id.tv_last_attendance_time)            TextView        mTvLastAttendanceTime;
    @BindView(R2.id.btn_attendance_other)               NavigationButton mBtnAttendanceOther;
    @BindView(R2.id.btn_attendance)                     Button           mBtnAttendance;

    /**
     * true when today's last record is ON_WORK; the main button then starts a clock-out.
     */
    private boolean mCurrent = false;

    @Override
    protected AttendanceHomeConstraint.Presenter createPresenter() {
        return new AttendanceHomePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_home);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        initData();
        getPresenter().loadCurrentMonthAttendances();
    }

    protected void initData() {
        mCalendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean isClick) {
                // Only selections not made by a tap update the title. The format pads the month to
                // two digits and the year to four, so month 5 shows as 05月.
                if(!isClick){
                    mToolbarTitle.setText(String.format("%04d年%02d月", calendar.getYear(), calendar.getMonth()));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().loadCurrentMonthAttendances();
    }

    /**
     * Builds one calendar marker; month must be 1-based here.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @OnClick(R2.id.btn_attendance_other)
    public void onMBtnAttendanceOtherClicked(View view) {
        PopupMenu mPopupMenu = new PopupMenu(this, view);
        // Item id 1 is clock-in and item id 2 is clock-out, both for another person.
        mPopupMenu.getMenu().add(1, 1, 1, "上班");
        mPopupMenu.getMenu().add(1, 2, 1, "下班");
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId() == 1){
                    // -1 is passed as the request code, but startActivity does not use it when
                    // isSelf is false.
                    AttendanceActivity.startActivity(AttendanceHomeActivity.this,false,true, -1);
                }else if(item.getItemId() == 2){
                    AttendanceActivity.startActivity(AttendanceHomeActivity.this,false,false, -1);
                }
                return false;
            }
        });
        mPopupMenu.show();
    }


    @OnClick(R2.id.btn_attendance)
    public void onMBtnAttendanceClicked() {
        // When mCurrent is true the user is already working, so !mCurrent starts a clock-out;
        // otherwise it starts a clock-in.
        AttendanceActivity.startActivity(this,true,!mCurrent, REQUEST_CODE_ATTENDANCE);
    }

    @Override
    public void showLoadAttendancesSuccess(CurrentMonthAttendance currentMonthAttendance) {
        if (currentMonthAttendance != null) {
            if (currentMonthAttendance.getDays() != null) {
                List<Calendar> schemes = new ArrayList<>();
                // Each attended date becomes one marker. java.util.Calendar months are 0-based, so
                // MONTH 0 is passed on as 1.
                for (Date day : currentMonthAttendance.getDays()) {
                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    calendar.setTime(day);
                    schemes.add(getSchemeCalendar(calendar.get(java.util.Calendar.YEAR)
                            , calendar.get(java.util.Calendar.MONTH) + 1
                            , calendar.get(java.util.Calendar.DAY_OF_MONTH),
                            getResources().getColor(R.color.color_1), "签"));
                }
                mCalendarView.setSchemeDate(schemes);
            }
            // Without a last record, the button text and mCurrent stay as they were.
            if(currentMonthAttendance.getLast() != null){
                mTvLastAttendanceProject.setText(currentMonthAttendance.getLast().getProjectName());
                if(currentMonthAttendance.getLast().getDate() != null){
                    mTvLastAttendanceTime.setText(DateTimeUtil.getyyyyMMddHHmm(currentMonthAttendance.getLast().getDate().getTime()));
                }
                // isWorking adds a today check, so an ON_WORK last record from an earlier day
                // still yields 上班.
                if(isWorking(currentMonthAttendance)){
                    mCurrent = true;
                    mBtnAttendance.setText("下班");
                }else{
                    mCurrent = false;
                    mBtnAttendance.setText("上班");
                }
            }
        }
    }

    /**
     * 今天最后一次考勤为上班时视为正在上班
     */
    private boolean isWorking(CurrentMonthAttendance currentMonthAttendance) {
        if(currentMonthAttendance != null
                && currentMonthAttendance.getLast() != null
                && currentMonthAttendance.getLast().getDate() != null
                && DateTimeUtil.isToday(currentMonthAttendance.getLast().getDate())){
            // equals is called on the literal, so a null status returns false instead of throwing.
            return "ON_WORK".equals(currentMonthAttendance.getLast().getStatus());
        }
        return false;
    }

    @Override
    public void showLoadDataFailed(String msg) {
        showToast("获取当考勤数据失败 %s",msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a self clock-in started with REQUEST_CODE_ATTENDANCE reloads here; other-person
        // clock-ins are picked up by the reload in onResume.
        if (requestCode == REQUEST_CODE_ATTENDANCE
                && resultCode == Activity.RESULT_OK){
            getPresenter().loadCurrentMonthAttendances();
        }
    }
}
