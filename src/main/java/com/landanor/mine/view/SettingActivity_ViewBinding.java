/*
 * Wires the settings screen's views into a SettingActivity and routes clicks on its eight
 * clickable views to the activity's handlers, passing the clicked view along. The constructor
 * looks up each view by id in the source, fills the target's fields, keeps a private reference to
 * each clickable view and installs a debouncing listener. unbind reverses this once by clearing
 * the target's fields, removing the listeners and dropping the target. A second unbind throws
 * IllegalStateException.
 */
package com.landanor.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; its null value is what the guard in unbind
   * checks.
   */
  protected T target;

  /**
   * Private copies of the clickable views let unbind detach their listeners even after the
   * target's fields are set to null.
   */
  private View changePwdView;

  private View changePhoneView;

  private View dndView;

  private View offlineAttendanceDataView;

  private View checkNewVersionView;

  private View clearCacheView;

  private View aboutView;

  private View exitView;

  /**
   * Needs the UI thread and the inflated content as source. Any id absent from it, or a view of
   * the wrong type, makes a findRequired or castView call throw, so the layout must contain all
   * eleven ids.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    view = Utils.findRequiredView(source, R.id.kvl_change_pwd, "field 'kvlChangePwd' and method 'onKvlChangePwdClicked'");
    target.kvlChangePwd = Utils.castView(view, R.id.kvl_change_pwd, "field 'kvlChangePwd'", ViewKeyValueLine.class);
    changePwdView = view;
    // The listener captures the final target and forwards the clicked view, which the activity's
    // own DebounceUtil check then inspects. The ButterKnife listener already drops repeat clicks
    // until the main thread processes the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKvlChangePwdClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_change_phone, "field 'kvlChangePhone' and method 'onKvlChangePhoneClicked'");
    target.kvlChangePhone = Utils.castView(view, R.id.kvl_change_phone, "field 'kvlChangePhone'", ViewKeyValueLine.class);
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKvlChangePhoneClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_dnd, "field 'kvlDnd' and method 'onKvlDndClicked'");
    target.kvlDnd = Utils.castView(view, R.id.kvl_dnd, "field 'kvlDnd'", ViewKeyValueLine.class);
    dndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKvlDndClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_offline_attendance_data_manage, "field 'kvlOfflineAttendanceData' and method 'onKvlManageOfflineAttendanceDataClicked'");
    target.kvlOfflineAttendanceData = Utils.castView(view, R.id.kvl_offline_attendance_data_manage, "field 'kvlOfflineAttendanceData'", ViewKeyValueLine.class);
    offlineAttendanceDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKvlManageOfflineAttendanceDataClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_check_new_version, "field 'kvlCheckNewVersion' and method 'onKvlCheckNewVersionClicked'");
    target.kvlCheckNewVersion = Utils.castView(view, R.id.kvl_check_new_version, "field 'kvlCheckNewVersion'", ViewKeyValueLine.class);
    checkNewVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKvlCheckNewVersionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_clear_cache, "field 'kvlClearCache' and method 'onKvlClearCacheClicked'");
    target.kvlClearCache = Utils.castView(view, R.id.kvl_clear_cache, "field 'kvlClearCache'", ViewKeyValueLine.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKvlClearCacheClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_about, "field 'kvlAbout' and method 'onKvlAboutClicked'");
    target.kvlAbout = Utils.castView(view, R.id.kvl_about, "field 'kvlAbout'", ViewKeyValueLine.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKvlAboutClicked(p0);
      }
    });
    // The scroll view has no click handler, so it is only assigned and needs no stored reference.
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", ScrollView.class);
    // The exit button feeds the field named btn and the handler named onBtnAddClicked, matching
    // the names declared in SettingActivity.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btn' and method 'onBtnAddClicked'");
    target.btn = Utils.castView(view, R.id.btn_exit, "field 'btn'", Button.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only a completed unbind leaves target null, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eleven view fields are reset, so the activity no longer points at the bound layout's
    // views.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.kvlChangePwd = null;
    target.kvlChangePhone = null;
    target.kvlDnd = null;
    target.kvlOfflineAttendanceData = null;
    target.kvlCheckNewVersion = null;
    target.kvlClearCache = null;
    target.kvlAbout = null;
    target.scrollView2 = null;
    target.btn = null;

    // Removing each listener releases the target it captured, and the view reference is then
    // dropped too.
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    dndView.setOnClickListener(null);
    dndView = null;
    offlineAttendanceDataView.setOnClickListener(null);
    offlineAttendanceDataView = null;
    checkNewVersionView.setOnClickListener(null);
    checkNewVersionView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    exitView.setOnClickListener(null);
    exitView = null;

    // Cleared last so the guard above rejects any further unbind.
    this.target = null;
  }
}
