/*
 * Hosts the attendance check screen. A static entry point asks for location, storage, camera and
 * phone-state permissions and, once they are granted, routes to this activity with two boolean
 * extras. onCreate reads those extras, asks for the same permissions again and, after
 * RxUtil.timer(500), puts a LocationFragment built from them in the container. The timer's
 * disposable is kept so onDestroy can cancel a pending fragment load. The back key finishes the
 * activity directly.
 */
package com.landanor.attendance.view;

import android.Manifest.permission;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.attendance.R;
import com.landanor.attendance.R2;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.util.RxUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 考勤打卡页面
 */
@Route(path = "/attendance/check")
public class AttendanceActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.fragment_container)
    FrameLayout mFragmentContainer;
    /**
     * Whether the attendance is for the user themselves, read from param_boolean_1.
     */
    private boolean mIsSelf;
    /**
     * true means clock-in, read from param_boolean_2.
     */
    private boolean mInOrOut;
    /**
     * Held so onDestroy can cancel the delayed fragment load.
     */
    private Disposable mTimerDisposable;

    /**
     * 申请权限后跳转到考勤页面
     *
     * @param isSelf      是否为自己考勤
     * @param isWorkIn    上班或下班
     * @param requestCode 请求码，仅在为自己考勤时使用
     */
    public static void startActivity( Activity activity
            , boolean isSelf, boolean isWorkIn, int requestCode) {
        // RxPermissions request emits one Boolean that is true only when every listed permission
        // is granted.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION,
                permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA, permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // Only self attendance is started for a result, so the caller's
                            // onActivityResult sees it. Other-person attendance uses plain
                            // navigation, and requestCode is not used there.
                            if (isSelf) {
                                ARouter.getInstance().
                                        build("/attendance/check").
                                        withBoolean("param_boolean_1",
                                                isSelf).
                                        withBoolean("param_boolean_2",
                                                isWorkIn).
                                        navigation(activity, requestCode);
                            } else {
                                ARouter.getInstance().
                                        build("/attendance/check").
                                        withBoolean("param_boolean_1",
                                                isSelf).
                                        withBoolean("param_boolean_2",
                                                isWorkIn).
                                        navigation(activity);
                            }
                        } else {
                            Toast.makeText(activity, "您没有授权该权限,无法使用该功能，请在设置中打开授权", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the user clocks in.
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_attendance_attendance);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // Both extras default to true, so a launch without them is treated as a self clock-in.
        mIsSelf = getIntent().getBooleanExtra("param_boolean_1", true);
        mInOrOut = getIntent().getBooleanExtra("param_boolean_2", true);
        mToolbar.setOnToolBarBackClickListener(new AppToolBar.OnToolBarBackClickListener() {
            @Override
            public void onToolBarBackClicked() {
                finish();
            }
        });
        // The route can also be opened without going through startActivity, so permissions are
        // requested here as well.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION,
                permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA, permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // 延迟加载定位页面
                            mTimerDisposable = RxUtil.timer(500)
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            // commitAllowingStateLoss lets the transaction proceed
                                            // even if the timer fires after state has been saved;
                                            // that fragment state can then be lost on restore.
                                            getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.fragment_container,
                                                            LocationFragment.newInstance(mIsSelf, mInOrOut))
                                                    .commitAllowingStateLoss();
                                        }
                                    });
                        } else {
                            showToast("您没有授权该权限,无法使用该功能，请在设置中打开授权");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending timer, so no fragment is committed after the activity is
        // destroyed.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back is consumed (returns true) and finishes directly instead of using the default
        // handling; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = true;
            finish();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
