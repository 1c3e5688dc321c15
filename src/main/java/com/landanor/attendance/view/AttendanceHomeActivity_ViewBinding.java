/*
 * Connects AttendanceHomeActivity's views to its fields and sends taps on its two attendance
 * buttons to the activity's handler methods. The constructor finds each view in source by id. The
 * two button views are also kept in this binder's own fields so that unbind can detach their
 * listeners. unbind nulls every field it set; the target field acts as the still-bound flag, so
 * unbind may run only once.
 */
package com.landanor.attendance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.landanor.attendance.R;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

/**
 * Binds the views and click handlers of AttendanceHomeActivity. unbind reverses every step.
 */
public class AttendanceHomeActivity_ViewBinding<T extends AttendanceHomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener, because the listener captures target and
   * would otherwise keep the activity reachable from the view.
   */
  private View viewBtnAttendanceOther;

  private View viewBtnAttendance;

  @UiThread
  public AttendanceHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", View.class);
    target.mTvLastAttendanceProject = Utils.findRequiredViewAsType(source, R.id.tv_last_attendance_project, "field 'mTvLastAttendanceProject'", TextView.class);
    target.mTvLastAttendanceTime = Utils.findRequiredViewAsType(source, R.id.tv_last_attendance_time, "field 'mTvLastAttendanceTime'", TextView.class);
    // The plain View is fetched first because the listener needs it, while the field is then cast
    // to the NavigationButton type.
    view = Utils.findRequiredView(source, R.id.btn_attendance_other, "field 'mBtnAttendanceOther' and method 'onMBtnAttendanceOtherClicked'");
    target.mBtnAttendanceOther = Utils.castView(view, R.id.btn_attendance_other, "field 'mBtnAttendanceOther'", NavigationButton.class);
    viewBtnAttendanceOther = view;
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnAttendanceOtherClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attendance, "field 'mBtnAttendance' and method 'onMBtnAttendanceClicked'");
    target.mBtnAttendance = Utils.castView(view, R.id.btn_attendance, "field 'mBtnAttendance'", Button.class);
    viewBtnAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no argument, unlike the other button's, so the clicked view is not
        // passed on.
        target.onMBtnAttendanceClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mCalendarView = null;
    target.mBaseLine = null;
    target.mTvLastAttendanceProject = null;
    target.mTvLastAttendanceTime = null;
    target.mBtnAttendanceOther = null;
    target.mBtnAttendance = null;

    viewBtnAttendanceOther.setOnClickListener(null);
    viewBtnAttendanceOther = null;
    viewBtnAttendance.setOnClickListener(null);
    viewBtnAttendance = null;

    this.target = null;
  }
}
