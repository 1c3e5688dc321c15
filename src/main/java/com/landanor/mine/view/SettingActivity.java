/*
 * Shows the settings screen, registered for routing under /mine/setting, and turns each row tap
 * into a navigation, a placeholder toast, a version check, a cache-clearing service start or a
 * logout. onCreate inflates the layout, binds the views and shows the installed version name. When
 * app data reports a newer version, it also marks the version row with a badge. Each click handler
 * acts only when DebounceUtil.check returns false for the tapped view.
 */
package com.landanor.mine.view;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commuser.UserManager;
import com.landanor.commview.base.AppActivityManager;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.global.AppData;
import com.landanor.commview.service.ClearCacheService;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.AppUpdateHelper;
import com.landanor.mine.R;
import com.landanor.mine.R2;

import q.rorbin.badgeview.QBadgeView;

@Route(path = "/mine/setting")
public class SettingActivity extends BaseActivity {

  @BindView(R2.id.toolbar_title) TextView mToolbarTitle;
  @BindView(R2.id.toolbar) AppToolBar mToolbar;
  @BindView(R2.id.kvl_change_pwd) ViewKeyValueLine kvlChangePwd;
  @BindView(R2.id.kvl_change_phone) ViewKeyValueLine kvlChangePhone;
  @BindView(R2.id.kvl_dnd) ViewKeyValueLine kvlDnd;
  @BindView(R2.id.kvl_offline_attendance_data_manage) ViewKeyValueLine kvlOfflineAttendanceData;
  @BindView(R2.id.kvl_check_new_version) ViewKeyValueLine kvlCheckNewVersion;
  @BindView(R2.id.kvl_clear_cache) ViewKeyValueLine kvlClearCache;
  @BindView(R2.id.kvl_about) ViewKeyValueLine kvlAbout;
  @BindView(R2.id.scrollView2) ScrollView scrollView2;
  @BindView(R2.id.btn_exit) Button btn;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_setting);

    // Binding must follow setContentView, since the views are looked up in the inflated layout;
    // the fields above stay null until then.
    ButterKnife.bind(this);
    setStatusBar(R.color.colorPrimary);

    // Reads this app's own package info with no flags. If the lookup fails, the stack trace is
    // printed and the about row keeps whatever value the layout gave it.
    try {
      PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      String versionName = pInfo.versionName;

      // A null versionName is shown as an empty string instead of being passed on.
      kvlAbout.setValue(versionName == null ? "" : versionName);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // Built only when a new version is known: a red badge with the text 新, attached to the
    // top-start corner of the check-version row.
    if (AppData.getInstance().hasNewAppVersion()) {
      QBadgeView qBadgeView = new QBadgeView(this);
      qBadgeView.bindTarget(kvlCheckNewVersion).
          setBadgeBackgroundColor(0xFFFF0000).
          setBadgeText("新").
          setExactMode(false).
          setBadgeGravity(android.view.Gravity.START | android.view.Gravity.TOP);
    }
  }

  @OnClick(R2.id.kvl_change_pwd) public void onKvlChangePwdClicked(View view) {
    if (!DebounceUtil.check(view)) {
      ARouter.getInstance().build("/user/modify_password").navigation();
    }
  }

  @OnClick(R2.id.kvl_change_phone) public void onKvlChangePhoneClicked(View view) {
    if (!DebounceUtil.check(view)) {
      showToast("建设中......");
    }
  }

  @OnClick(R2.id.kvl_offline_attendance_data_manage)
  public void onKvlManageOfflineAttendanceDataClicked(View view) {
    if (!DebounceUtil.check(view)) {
      ARouter.getInstance().build("/offline/manage/updated/attendance").navigation();
    }
  }

  @OnClick(R2.id.kvl_dnd) public void onKvlDndClicked(View view) {
    if (!DebounceUtil.check(view)) {
      showToast("建设中......");
    }
  }

  /**
   * Shows a waiting toast first, then hands this activity to a fresh AppUpdateHelper to run the
   * check.
   */
  @OnClick(R2.id.kvl_check_new_version) public void onKvlCheckNewVersionClicked(View view) {
    if (!DebounceUtil.check(view)) {
      showToast("检测更新中，请稍候。");
      AppUpdateHelper helper = new AppUpdateHelper();
      helper.checkVersionAndUpdate(this, true);
    }
  }

  /**
   * Nothing is cleared until the user confirms in the dialog. Confirming starts ClearCacheService
   * with an explicit intent, and only a confirm listener is passed, so this code does nothing on
   * any other outcome.
   */
  @OnClick(R2.id.kvl_clear_cache) public void onKvlClearCacheClicked(View view) {
    if (!DebounceUtil.check(view)) {
      ConfirmDialog confirmDialog = new ConfirmDialog(this, "清除缓存", "确认要清除缓存内容?",
          new ConfirmDialog.OnConfirmListener() {
            @Override public void onConfirm() {
              Intent intent = new Intent(SettingActivity.this, ClearCacheService.class);
              startService(intent);
            }
          });
      confirmDialog.show();
    }
  }

  @OnClick(R2.id.kvl_about) public void onKvlAboutClicked(View view) {
    if (!DebounceUtil.check(view)) {
      showToast("建设中......");
    }
  }

  /**
   * Bound to the exit button. Logs the user out through UserManager and calls
   * AppActivityManager.finishAllActivity. Only then does it route to /main/home/tab, so the
   * navigation is issued after the existing activities were asked to finish.
   */
  @OnClick(R2.id.btn_exit) public void onBtnAddClicked(View view) {
    if (!DebounceUtil.check(view)) {
      UserManager.getInstance().logout();
      AppActivityManager.getInstance().finishAllActivity();
      ARouter.getInstance().build("/main/home/tab").navigation();
    }
  }
}
