/*
 * Connects the activity's toolbar, title, calendar and attendance-list fields to its layout. The
 * constructor finds each required view by id under source and stores it in the target, and unbind
 * clears those fields and the target reference. unbind may run only once; a second call throws
 * because target is already null.
 */
package com.landanor.attendance.view.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.landanor.attendance.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds the views of ManageSyncedOfflineAttendanceActivity. The title id is toobar_title, as the activity names it.
 */
public class ManageSyncedOfflineAttendanceActivity_ViewBinding<T extends ManageSyncedOfflineAttendanceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ManageSyncedOfflineAttendanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toobar_title, "field 'mToolbarTitle'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRvAttendanceLog = Utils.findRequiredViewAsType(source, R.id.rv_attendance_log, "field 'mRvAttendanceLog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mCalendarView = null;
    target.mRvAttendanceLog = null;

    // Dropping the target lets the null check above catch a repeated unbind, and it stops this
    // binding from holding the activity.
    this.target = null;
  }
}
