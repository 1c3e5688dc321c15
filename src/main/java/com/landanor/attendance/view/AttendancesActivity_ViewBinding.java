/*
 * ButterKnife binding for AttendancesActivity. The constructor looks up six views in the given
 * root and assigns each to the matching activity field. unbind sets those fields and the stored
 * target to null, so any second call to unbind throws.
 */
package com.landanor.attendance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.landanor.attendance.R;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class AttendancesActivity_ViewBinding<T extends AttendancesActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public AttendancesActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // text names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mViewKeyValueLine = Utils.findRequiredViewAsType(source, R.id.viewKeyValueLine, "field 'mViewKeyValueLine'", ViewKeyValueLine.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRvAttendanceLog = Utils.findRequiredViewAsType(source, R.id.rv_attendance_log, "field 'mRvAttendanceLog'", RecyclerView.class);
    target.mKvlAttendanceCount = Utils.findRequiredViewAsType(source, R.id.kvl_attendance_count, "field 'mKvlAttendanceCount'", ViewKeyValueLine.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mViewKeyValueLine = null;
    target.mCalendarView = null;
    target.mRvAttendanceLog = null;
    target.mKvlAttendanceCount = null;

    // Clearing the target releases the activity and makes a later unbind fail at the check above.
    this.target = null;
  }
}
