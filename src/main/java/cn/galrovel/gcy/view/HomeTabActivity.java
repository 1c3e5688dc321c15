/*
 * Hosts the main screen after login: a two-page ViewPager kept in step with two bottom radio
 * buttons, plus a shortcut button that opens a dialog fragment. onCreate requests runtime
 * permissions, wires the buttons to the pager, starts background work in prestrain and binds
 * OfflineService. When the logged-in user is not active, it also routes to the activation screen.
 * The back key goes first to the current page's fragment and otherwise into a double-press exit
 * check that ends in a confirmation dialog. onDestroy releases the service binding made in
 * onCreate.
 */
package cn.galrovel.gcy.view;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.adapter.HomeFragmentPagerAdapter;
import cn.galrovel.gcy.service.AppQrcodeService;
import cn.galrovel.gcy.view.info.FragmentInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.attendance.AttendanceableProjectService;
import com.landanor.commuser.UserManager;
import com.landanor.commview.base.AppActivityManager;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.base.BaseFragment;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.util.SharePreferenceManager;
import com.landanor.commview.view.Backable;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.mine.AppUpdateHelper;
import com.landanor.offline.OfflineService;
import com.landanor.offline.aidl.IAidlOffline;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/home/tab")
public class HomeTabActivity extends BaseActivity {

    @BindView(R.id.vp_gcy_home)
    ViewPager mVpHome;
    @BindView(R.id.rb_info)
    RadioButton mRbInfo;
    @BindView(R.id.iv_shortcut)
    ImageView mIvShortcut;
    @BindView(R.id.rb_org)
    RadioButton mRbOrg;
    @BindView(R.id.rg_bottom_tab)
    RadioGroup mRgBottomTab;
    /**
     * Set in setupViewPager; canBack reads it and treats null as nothing to go back to.
     */
    HomeFragmentPagerAdapter adapter;
    /**
     * Filled in asynchronously when the binding from bindService connects and cleared on
     * disconnect, so it is null until then.
     */
    IAidlOffline mAidlOffline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gcy_home_tab);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        final RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the combined request, true only when all five are
        // granted; any denial shows a toast and finishes. The answer arrives later, so the rest of
        // onCreate runs before the user responds.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            showToast("您拒绝了授权，无法正常使用APP");
                            finish();
                        }
                    }
                });

        // Checked button maps to page: rb_info to index 0, rb_org to index 1; the unchecked side
        // of a change fires with b false and is ignored.
        mRbInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    mVpHome.setCurrentItem(0);
            }
        });
        mRbOrg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    mVpHome.setCurrentItem(1);
            }
        });

        // prestrain starts OfflineService with its extras before bindService attaches to it.
        prestrain();
        bindService();

        // Navigation happens after setup, so this activity stays underneath the activation screen.
        if (!UserManager.getInstance().getLoginUser().isActive()) {
            ARouter.getInstance().build("/user/active/user").navigation();
        }
    }

    private void prestrain() {
        //预加载ViewPager
        setupViewPager(mVpHome);

        //初始化二维码解析服务
        Intent intent = new Intent(this, AppQrcodeService.class);
        // Starts the QR code service with a plain intent and no extras.
        startService(intent);

        //检查更新并更新
        (new AppUpdateHelper()).checkVersionAndUpdate(this, false);

        //预加载具有考勤权限的项目
        Intent attendanceableProjectServiceIntent = new Intent(this, AttendanceableProjectService.class);
        startService(attendanceableProjectServiceIntent);

        //预加载离线补录的数据
        Intent offlineServiceIntent = new Intent(this, OfflineService.class);
        // The offline service receives the current token and AppConfig.Host as extras at start.
        offlineServiceIntent.putExtra("param_boolean_1", true);
        offlineServiceIntent.putExtra("param_string_1", TokenManager.getInstance().getToken());
        offlineServiceIntent.putExtra("param_string_2", AppConfig.Host);
        startService(offlineServiceIntent);

        // Stores the logged-in user's id as the last login user.
        SharePreferenceManager.setLastLoginUserId(UserManager.getInstance().getLoginUser().getId());
    }

    private void setupViewPager(ViewPager viewPager) {
        // The order of this list is the page index that the radio listeners and onPageSelected
        // assume, so reordering breaks the tab sync.
        List<Fragment> fragments = new ArrayList<>(0);

        FragmentInfo fragmentInfo = new FragmentInfo();
        fragments.add(fragmentInfo);

        // The route result is cast straight to Fragment and becomes page 1.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/org/fragment/TabRelationsFragment")
                .navigation();
        fragments.add(fragment);

        adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        // Page to button sync; re-checking a button that is already checked does not notify its
        // listener again, so the two directions settle after one round.
        mVpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 selects rb_org.
                if (position == 0) {
                    mRbInfo.setChecked(true);
                } else {
                    mRbOrg.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(adapter);
    }

    @OnClick(R.id.iv_shortcut)
    public void onMIvShortcutClicked(View view) {
        // The click is dropped when DebounceUtil.check returns true.
        if (DebounceUtil.check(view)) return;
        FragmentDialogShortcut dialogShortcut = new FragmentDialogShortcut();
        dialogShortcut.show(getSupportFragmentManager(), "");
    }

    /**
     * Starts at 0, so the first back press is measured against the epoch and always takes the
     * toast branch.
     */
    private long mLastBackPressTimeMillis = 0;
    private ConfirmDialog mExitDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean keyHasBeenConsumed = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回键
                // Back is always reported as consumed, so the default back handling never finishes
                // this activity; other keys fall through to the superclass.
                if (!canBack()) exitApp();
                keyHasBeenConsumed = true;
                break;
            default:
                keyHasBeenConsumed = super.onKeyDown(keyCode, event);
                break;
        }

        return keyHasBeenConsumed;
    }

    /**
     * Returns true only when the adapter and its current fragment exist, the fragment is Backable
     * and its back() returns true; every other case leads to exitApp.
     */
    private boolean canBack() {
        boolean keyHasBeenConsumed = false;
        if (adapter != null) {
            BaseFragment current = adapter.getCurrent();
            if (current != null) {
                if (current instanceof Backable) {
                    keyHasBeenConsumed = ((Backable) current).back();
                }
            }
        }
        return keyHasBeenConsumed;
    }

    private void exitApp() {
        long now = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast; a press at 10500 ms is 500 ms later, under
        // 800, and shows the dialog; a press at 11500 ms after one at 10500 is 1000 ms later and
        // shows the toast again.
        if (now - mLastBackPressTimeMillis < 800L) {
            if (mExitDialog == null) {
                // Created once on the first quick double press and reused afterwards.
                mExitDialog = new ConfirmDialog(this, "提示", "确认退出应用",
                        new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AppActivityManager.getInstance().finishAllActivity();
                            }
                        });
            }

            // The isShowing check keeps repeated quick presses from showing the dialog again while
            // it is already open.
            if (!mExitDialog.isShowing())
                mExitDialog.show();
        } else {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
        }
        // Updated on both branches, so each press is timed against the press just before it.
        mLastBackPressTimeMillis = now;
    }

    /**
     * Holds the offline service's AIDL interface while the binding is connected.
     */
    private ServiceConnection conn = new ServiceConnection() {
        /** 获取服务对象时的操作 */
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 获取服务对象
            mAidlOffline = IAidlOffline.Stub.asInterface(service);
        }

        /** 无法获取到服务对象时的操作 */
        public void onServiceDisconnected(ComponentName name) {
            if (mAidlOffline != null)
                mAidlOffline = null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call made in onCreate.
        unbindService(conn);
    }

    private void bindService() {
        Intent intent = new Intent();
        // Binds the app's own OfflineService class.
        intent.setComponent(new ComponentName(this, OfflineService.class));
        intent.putExtra("param_boolean_1", true);
        // BIND_AUTO_CREATE creates the service if it is not running; prestrain has also started it
        // with startService.
        bindService(intent, conn, BIND_AUTO_CREATE);
    }
}
