/*
 * ButterKnife binder: the constructor finds the activity's five views in the source view, stores
 * them in its fields, and wires the three clickable ones to the activity's click handlers. unbind
 * clears those fields and listeners again.
 */
package com.landanor.attendance.view.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.attendance.R;

public class AttendanceHomeOfflineActivity_ViewBinding<T extends AttendanceHomeOfflineActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131492929;

  private View view2131492930;

  private View view2131493373;

  @UiThread
  public AttendanceHomeOfflineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequiredView calls throw with the quoted description when the id is absent from the
    // layout, so a missing view fails at bind time and not on first use.
    target.mTvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'mTvImage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_on_work, "field 'mBtnOnWork' and method 'onMBtnOnWorkClicked'");
    target.mBtnOnWork = Utils.castView(view, R.id.btn_on_work, "field 'mBtnOnWork'", Button.class);
    view2131492929 = view;
    // DebouncingOnClickListener drops further clicks until a posted reset runs on the main thread,
    // so a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnOnWorkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out_work, "field 'mBtnOutWork' and method 'onMBtnOutWorkClicked'");
    target.mBtnOutWork = Utils.castView(view, R.id.btn_out_work, "field 'mBtnOutWork'", Button.class);
    view2131492930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnOutWorkClicked();
      }
    });
    target.mTvAttendanceCount = Utils.findRequiredViewAsType(source, R.id.tv_attendance_count, "field 'mTvAttendanceCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'mTvProject' and method 'onProjectClicked'");
    target.mTvProject = Utils.castView(view, R.id.tv_project, "field 'mTvProject'", TextView.class);
    view2131493373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, because the first one cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvImage = null;
    target.mBtnOnWork = null;
    target.mBtnOutWork = null;
    target.mTvAttendanceCount = null;
    target.mTvProject = null;

    view2131492929.setOnClickListener(null);
    view2131492929 = null;
    view2131492930.setOnClickListener(null);
    view2131492930 = null;
    view2131493373.setOnClickListener(null);
    view2131493373 = null;

    this.target = null;
  }
}
