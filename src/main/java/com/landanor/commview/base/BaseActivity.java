/*
 * A common base for activities. On creation it registers with AppActivityManager, fixes the
 * orientation and requests a translucent status bar. On resume and pause it reports page timing to
 * Umeng and hides the soft keyboard. It also implements the progress and token-expiry callbacks,
 * creating at most one loading dialog per activity, and offers toast helpers that can be called
 * from any thread plus status bar colouring.
 */
package com.landanor.commview.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.util.AndroidBug5497Workaround;
import com.landanor.commview.util.ToastUtils;
import com.landanor.commview.widget.LoadingProgressDialog;
import com.landanor.commview.widget.toolbar.StatusBarUtils;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity
        implements OnTokenInvalidListener, OnProgressListener {

    protected final String TAG = this.getClass().getSimpleName();

    private LoadingProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets AppActivityManager finish this activity along with the others,
        // which the crash handler asks it to do before exiting.
        AppActivityManager.getInstance().addActivity(this);
        // A subclass overrides forceLandscapeWindow to return true to get landscape; every other
        // activity is locked to portrait.
        if (forceLandscapeWindow()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat onward, so older versions keep the
        // default status bar. OR-ing the flag keeps any flags already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams
                    .flags);
        }
    }

    protected boolean forceLandscapeWindow() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name comes from getReportModuleName, so the start and end events share one
        // name; a subclass can override that method to report a different page name.
        MobclickAgent.onPageStart(getReportModuleName()); //统计页面
        MobclickAgent.onResume(this);          //统计时长
        hideInputSoftKeyBorad();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getReportModuleName()); // 保证 onPageEnd 在 onPause 之前调用
        MobclickAgent.onPause(this);
        hideInputSoftKeyBorad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed while the reference still exists; after the reference is nulled,
        // a later showProgress call would create a new dialog.
        hideProgress();
        mProgressDialog = null;
    }

    protected boolean autoStatistics() {
        return true;
    }

    protected String getReportModuleName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onTokenInvalid() {
        // Shows a message, then navigates to the /user/login route through ARouter. The navigation
        // callbacks only log the postcard and do not change the flow.
        showToast("登录已过期");
        ARouter.getInstance()
                .build("/user/login")
                .navigation(this, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard card) {
                        Logger.d(card.toString());
                    }

                    @Override
                    public void onLost(Postcard card) {
                        Logger.d(card.toString());
                    }

                    @Override
                    public void onArrival(Postcard card) {
                        Logger.d(card.toString());
                    }

                    @Override
                    public void onInterrupt(Postcard card) {
                        Logger.d(card.toString());
                    }
                });
    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused, and a call while it is already showing does
        // nothing, so repeated calls need no bookkeeping.
        if (null == mProgressDialog) {
            mProgressDialog = new LoadingProgressDialog(this);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void hideInputSoftKeyBorad() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    /**
     * 为了避免传入的param为 NULL 提供比 showToast(String toast) 更高的优先级
     *
     * @param param 为空时将用""
     */
    public void showToast(String format, String param) {
        // Java chooses this overload over the varargs one when both arguments are typed String.
        // For example, showToast("Hi %s", (String) null) shows "Hi " rather than "Hi null".
        showToast(String.format(format, param == null ? "" : param));
    }

    public void showToast(String format, Object... param) {
        showToast(String.format(format, param));
    }

    public void showToast(final String toast) {
        // Going through runOnUiThread lets worker threads call this directly; on the UI thread the
        // runnable runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(BaseActivity.this, toast);
            }
        });
    }

    public void setStatusBarOnNavgationView(int layoutContentId, int colorId) {
        // colorId is a colour resource id that is resolved here, and layoutContentId identifies
        // the drawer layout's content view for StatusBarUtils.
        StatusBarUtils
                .with(this)
                .setDrawerLayoutContentId(true,layoutContentId)
                .setColor(getResources().getColor(colorId))
                .init();
    }

    public void setStatusBar(int colorId){
        StatusBarUtils
         .with(this)
         .setColor(getResources().getColor(colorId))
         .init();
        // This is applied after the colour is set; the drawer variant above does not apply it.
        AndroidBug5497Workaround.assistActivity(this);
    }


}
