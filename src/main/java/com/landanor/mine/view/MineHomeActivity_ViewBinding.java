/*
 * Wires the views of the mine home screen into a MineHomeActivity and routes their clicks to its
 * handler methods, then undoes all of it on request. The constructor looks up each view by id in
 * the given source view and stores it in the target's fields. For the eleven clickable views it
 * also keeps its own reference and sets a debouncing click listener that calls the matching
 * no-argument handler. unbind clears the target's fields, detaches those eleven listeners and
 * drops the target, so it must follow construction and run at most once; a second call throws.
 */
package com.landanor.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.R;

public class MineHomeActivity_ViewBinding<T extends MineHomeActivity> implements Unbinder {
  /**
   * The bound activity, set by the constructor and reset to null by unbind; that null value is
   * also the marker that the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still reach the view to remove its listener
   * after the target's fields are nulled; the other View fields below play the same role for their
   * rows.
   */
  private View headView;

  private View realnameView;

  private View certificateView;

  private View backupContactsView;

  private View attendanceView;

  private View recordView;

  private View qrcodeView;

  private View walletView;

  private View scoreView;

  private View settingView;

  private View shareView;

  /**
   * Must run on the UI thread with the already-inflated layout as source. Each findRequired lookup
   * throws if the id is missing from source, and the AsType and castView calls also throw if the
   * view has another type, so a layout lacking any of these ids fails here rather than leaving a
   * null field for later.
   */
  @UiThread
  public MineHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: first fetched untyped, then cast into the target field, then
    // stored in its own field and given a listener.
    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onHeaderClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    headView = view;
    // The listener holds the final target captured by the constructor, so it keeps the activity
    // reachable until unbind removes it. DebouncingOnClickListener drops further clicks until the
    // main thread has processed the first, so a double tap calls onHeaderClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'mIvMale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kvl_realname, "field 'mKvlRealname' and method 'onMKvlRealnameClicked'");
    target.mKvlRealname = Utils.castView(view, R.id.kvl_realname, "field 'mKvlRealname'", ViewKeyValueLine.class);
    realnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlRealnameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_certificate, "field 'mKvlCertificate' and method 'onMKvlCertificateClicked'");
    target.mKvlCertificate = Utils.castView(view, R.id.kvl_certificate, "field 'mKvlCertificate'", ViewKeyValueLine.class);
    certificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlCertificateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_backup_contacts, "field 'mKvlBackupContacts' and method 'onMKvlBackupContactsClicked'");
    target.mKvlBackupContacts = Utils.castView(view, R.id.kvl_backup_contacts, "field 'mKvlBackupContacts'", ViewKeyValueLine.class);
    backupContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlBackupContactsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_attendance, "field 'mKvlAttendance' and method 'onMKvlAttendanceClicked'");
    target.mKvlAttendance = Utils.castView(view, R.id.kvl_attendance, "field 'mKvlAttendance'", ViewKeyValueLine.class);
    attendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlAttendanceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_record, "field 'mKvlRecord' and method 'onMKvlRecordClicked'");
    target.mKvlRecord = Utils.castView(view, R.id.kvl_record, "field 'mKvlRecord'", ViewKeyValueLine.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlRecordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_qrcode, "field 'mKvlQrcode' and method 'onMKvlQrcodeClicked'");
    target.mKvlQrcode = Utils.castView(view, R.id.kvl_qrcode, "field 'mKvlQrcode'", ViewKeyValueLine.class);
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlQrcodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_wallet, "field 'mKvlWallet' and method 'onMKvlWalletClicked'");
    target.mKvlWallet = Utils.castView(view, R.id.kvl_wallet, "field 'mKvlWallet'", ViewKeyValueLine.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlWalletClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_score, "field 'mKvlScore' and method 'onMKvlScoreClicked'");
    target.mKvlScore = Utils.castView(view, R.id.kvl_score, "field 'mKvlScore'", ViewKeyValueLine.class);
    scoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlScoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_setting, "field 'mKvlSetting' and method 'onMKvlSettingClicked'");
    target.mKvlSetting = Utils.castView(view, R.id.kvl_setting, "field 'mKvlSetting'", ViewKeyValueLine.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_share, "field 'mKvlShare' and method 'onMKvlShareClicked'");
    target.mKvlShare = Utils.castView(view, R.id.kvl_share, "field 'mKvlShare'", ViewKeyValueLine.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlShareClicked();
      }
    });
    // These two text views get no listener, so unbind needs no stored reference for them.
    target.mTvUnrealname = Utils.findRequiredViewAsType(source, R.id.tv_unrealname, "field 'mTvUnrealname'", TextView.class);
    target.mTvRealnamed = Utils.findRequiredViewAsType(source, R.id.tv_realnamed, "field 'mTvRealnamed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is null only after a completed unbind, so this guard turns a repeated unbind
    // into an IllegalStateException instead of a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are cleared first, so any later access from the activity sees
    // null rather than views from the released layout.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mIvMale = null;
    target.mKvlRealname = null;
    target.mKvlCertificate = null;
    target.mKvlBackupContacts = null;
    target.mKvlAttendance = null;
    target.mKvlRecord = null;
    target.mKvlQrcode = null;
    target.mKvlWallet = null;
    target.mKvlScore = null;
    target.mKvlSetting = null;
    target.mKvlShare = null;
    target.mTvUnrealname = null;
    target.mTvRealnamed = null;

    // Removing each listener releases the target it captured, and the binding then drops its own
    // reference to the view.
    headView.setOnClickListener(null);
    headView = null;
    realnameView.setOnClickListener(null);
    realnameView = null;
    certificateView.setOnClickListener(null);
    certificateView = null;
    backupContactsView.setOnClickListener(null);
    backupContactsView = null;
    attendanceView.setOnClickListener(null);
    attendanceView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    scoreView.setOnClickListener(null);
    scoreView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // Nulling the target last marks the binding as cleared for the guard above.
    this.target = null;
  }
}
