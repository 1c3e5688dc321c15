/*
 * Handles phone-and-password login. onMBtnLoginClicked checks both fields locally and only then
 * asks the presenter to log in; the presenter answers through showLoginSuccess or showLoginFailed.
 * Register and ID-plus-face login swap a fragment into the container, and forgot-password routes
 * to a separate screen. Tapping the logo lets the server host be changed at run time and
 * re-initialises the network client. Password visibility lives in mShowPwd and is applied to the
 * field by showPwd.
 */
package com.landanor.commuser.view;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commuser.R;
import com.landanor.commuser.UserManager;
import com.landanor.commuser.UserRoute;
import com.landanor.commuser.presenter.LoginConstraint;
import com.landanor.commuser.presenter.impl.LoginPresenter;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.widget.dialog.InputDialog;

/**
 * 登录：手机号 + 密码。注册、身份证+人脸登录以 fragment 显示在 container 上；登录成功后进入
 * "nextPath"（被登录拦截的页面），没有时进入首页。
 */
@Route(path = UserRoute.USER_LOGIN)
public class LoginActivity extends MvpActivity<LoginConstraint.View, LoginConstraint.Presenter>
        implements LoginConstraint.View {

    ImageView mIcLogo;
    TextInputEditText mTietUsername;
    ImageButton mBtnClearUsername;
    TextInputEditText mTietPassword;
    ImageButton mBtnTogglePwd;
    TextView mTvRegister;
    TextView mTvForgot;
    Button mBtnLogin;
    TextView mBtnIdLogin;

    /**
     * False by default, so the password starts masked; only the toggle button flips it.
     */
    private boolean mShowPwd;
    /**
     * Read once from the launching intent; null or empty makes a successful login go to the home
     * route.
     */
    private String mNextPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        mNextPath = getIntent().getStringExtra("nextPath");

        // Applied before any typing so the input type and toggle icon match mShowPwd from the
        // start.
        showPwd();
        mTietUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text; deleting the last character
                // hides it again.
                mBtnClearUsername.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Set after the watcher is attached, so the prefilled name also updates the clear button's
        // visibility.
        mTietUsername.setText(UserManager.getInstance().getLastLoginUserName());
    }

    @Override
    protected LoginConstraint.Presenter createPresenter() {
        return new LoginPresenter();
    }

    private void showPwd() {
        if (mShowPwd) {
            mTietPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mBtnTogglePwd.setImageResource(R.mipmap.ic_user_pwd_show);
        } else {
            mTietPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBtnTogglePwd.setImageResource(R.mipmap.ic_user_pwd_hide);
        }
    }

    /**
     * addToBackStack(null) lets Back pop the fragment and show the login form again.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * 修改服务器地址
     */
    public void onMIcLogoClicked() {
        // The dialog opens prefilled with the current AppConfig.Host.
        new HostInputDialog(this, getString(R.string.user_host_title), AppConfig.Host,
                new InputDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(InputDialog dialog, String content) {
                        // Empty input keeps the old host; the dialog closes either way.
                        if (!TextUtils.isEmpty(content)) {
                            AppConfig.Host = content;
                            // Re-initialised right after AppConfig.Host changes, so anything init
                            // reads from it sees the new value.
                            RetrofitClient.init(getApplicationContext());
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    public void onMBtnClearUsernameClicked() {
        mTietUsername.setText("");
        mTietUsername.requestFocus();
    }

    public void onMBtnTogglePwdClicked() {
        mShowPwd = !mShowPwd;
        showPwd();
        // Moves the cursor to the end of the text after the input type has changed.
        mTietPassword.setSelection(mTietPassword.getText().length());
        mTietPassword.requestFocus();
    }

    public void onMTvRegisterClicked() {
        showFragment(new FragmentUserRegister());
    }

    public void onMTvForgotClicked() {
        ARouter.getInstance().build(UserRoute.USER_MODIFY_PASSWORD).navigation(this);
    }

    public void onMBtnLoginClicked() {
        boolean verifyResult = true;
        // Only the username is trimmed; the password is used exactly as typed, spaces included.
        String username = mTietUsername.getEditableText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            mTietUsername.setError(getString(R.string.user_tips_mobile_is_null));
            verifyResult = false;
        } else if (username.length() != 11) {
            mTietUsername.setError(getString(R.string.user_tips_mobile_invalid));
            verifyResult = false;
        }
        // Both fields are checked before deciding, so every invalid field shows its error at once
        // rather than one at a time.
        String password = mTietPassword.getEditableText().toString();
        if (TextUtils.isEmpty(password)) {
            mTietPassword.setError(getString(R.string.user_tips_password_is_null));
            verifyResult = false;
        } else if (password.length() < 6) {
            mTietPassword.setError(getString(R.string.user_tips_password_invalid));
            verifyResult = false;
        }
        if (verifyResult) {
            getPresenter().login(username, password);
        }
    }

    public void onMBtnIdLoginClicked() {
        showFragment(new FragmentIdFaceLogin());
    }

    @Override
    public void showLoginSuccess() {
        showToast(getString(R.string.user_login_success));
        // An empty or missing nextPath falls back to the home route.
        ARouter.getInstance()
                .build(TextUtils.isEmpty(mNextPath) ? UserRoute.MAIN_HOME : mNextPath)
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // finish runs only once the target screen is reached, so the login screen
                        // stays open if the route is not found.
                        finish();
                    }
                });
    }

    @Override
    public void showLoginFailed(String msg) {
        // A null message is shown as an empty string inside the formatted text.
        showToast(getString(R.string.user_login_failed_format, msg == null ? "" : msg));
    }
}
