/*
 * Screen at the '/user/modify_password' route that takes a mobile number, a verification code and
 * a new password and passes them to a RegisterPresenter. onCreate inflates the layout, binds the
 * annotated fields and then sets up the password visibility and the clear button. That order
 * matters because initViews dereferences the bound views. Click handlers validate input locally
 * and call the presenter only when the checks pass. The presenter answers through the
 * RegisterConstraint.View callbacks, which show toasts, fill in the code field and drive the
 * send-code button's countdown state.
 */
package com.landanor.commuser.view;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commuser.R;
import com.landanor.commuser.presenter.RegisterConstraint;
import com.landanor.commuser.presenter.impl.RegisterPresenter;
import com.landanor.commview.mvp.MvpActivity;

/**
 * 修改密码
 */
@Route(path = "/user/modify_password")
public class ModifyPasswordActivity extends MvpActivity<RegisterConstraint.View, RegisterConstraint.Presenter> implements RegisterConstraint.View{

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tiet_phone)
    TextInputEditText mTietMobile;
    @BindView(R.id.btn_clear_username)
    ImageView mBtnClearUsername;

    @BindView(R.id.tiet_captcha)
    TextInputEditText mTietCaptcha;
    @BindView(R.id.btn_captcha)
    Button mBtnCaptcha;

    @BindView(R.id.tiet_password)
    TextInputEditText mTietPassword;
    @BindView(R.id.btn_toggle_pwd)
    ImageView mBtnTogglePwd;

    @BindView(R.id.btn_modify)
    Button mBtnModify;

    /**
     * Read by showPwd(); it starts false, so the password is masked when the screen opens.
     */
    private boolean mShowPwd = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_modify_pwd);
        // Binding must follow setContentView, because it looks the ids up in the inflated layout,
        // and must precede initViews, which uses the bound fields.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        initViews();
    }

    /**
     * The password screen uses the registration contract, so its submit call and callbacks carry
     * register naming.
     */
    @Override
    protected RegisterConstraint.Presenter createPresenter() {
        return new RegisterPresenter();
    }

    protected void initViews() {
        showPwd();

        mTietMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the mobile field holds at least one character,
                // whitespace included, since the length is taken before any trimming.
                if (s.length() > 0) {
                    mBtnClearUsername.setVisibility(View.VISIBLE);
                } else {
                    mBtnClearUsername.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Input type and icon are both set from mShowPwd, so the field and the toggle image always
     * agree; the toggle handler then moves the cursor to the end.
     */
    private void showPwd() {
        if (mShowPwd) {
            mTietPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mBtnTogglePwd.setImageResource(R.mipmap.ic_user_pwd_show);
        } else {
            mTietPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBtnTogglePwd.setImageResource(R.mipmap.ic_user_pwd_hide);
        }
    }

    @OnClick(R.id.btn_clear_username)
    public void onMBtnClearUsernameClicked() {
        // Clearing fires afterTextChanged with empty text, which hides this same button.
        mTietMobile.setText("");
        mTietMobile.requestFocus();
    }

    /**
     * 发送验证码
     */
    @OnClick(R.id.btn_captcha)
    public void onMBtnCaptchaClicked() {
        String mobile = mTietMobile.getEditableText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            mTietMobile.setError(getString(R.string.user_tips_mobile_is_null));
            return;
        }
        // Only the length is checked: after trimming, a 10-character entry is rejected and any
        // 11-character entry goes on.
        if (mobile.length() != 11) {
            mTietMobile.setError(getString(R.string.user_tips_mobile_invalid));
            return;
        }

        // The button is disabled before the request, so repeated taps cannot send twice;
        // showEnableSendView re-enables it when the presenter reports null or -1.
        mBtnCaptcha.setEnabled(false);

        getPresenter().sendCaptcha(mobile);
    }

    @OnClick(R.id.btn_toggle_pwd)
    public void onMBtnTogglePwdClicked() {
        mShowPwd = !mShowPwd;
        showPwd();
        // Moving the cursor to the end after the input type switch makes further typing append to
        // the existing text.
        mTietPassword.setSelection(mTietPassword.getText().length());
        mTietPassword.requestFocus();
    }

    @OnClick(R.id.btn_modify)
    public void onMBtnLoginClicked() {

        // error holds true while the input is valid: each failed check below sets it false, and
        // the request is sent only if it is still true.
        boolean error = true;

        // The three fields are checked without early returns, so every invalid field shows its own
        // error at once.
        String username = mTietMobile.getEditableText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            error = false;
            mTietMobile.setError(getString(R.string.user_tips_mobile_is_null));
        } else if (username.length() != 11) {
            error = false;
            mTietMobile.setError(getString(R.string.user_tips_mobile_invalid));
        }

        String captcha = mTietCaptcha.getEditableText().toString().trim();
        if (TextUtils.isEmpty(captcha)) {
            error = false;
            mTietCaptcha.setError(getString(R.string.user_tips_captcha_is_null));
        } else if (captcha.length() < 4) {
            error = false;
            mTietCaptcha.setError(getString(R.string.user_tips_captcha_invalid));
        }

        // The password is not trimmed, so spaces count toward the six-character minimum: five
        // letters plus a space pass.
        String password = mTietPassword.getEditableText().toString();
        if (TextUtils.isEmpty(password)) {
            error = false;
            mTietPassword.setError(getString(R.string.user_tips_password_is_null));
        } else if (password.length() < 6) {
            error = false;
            mTietPassword.setError(getString(R.string.user_tips_password_invalid));
        }

        if (error) {
            // The mobile number goes to the presenter's register call as the username, together
            // with the new password and the code.
            getPresenter().register(username, password, captcha);
        }
    }

    @Override
    public void showRegisterFailed(String errorInfo) {
        // A null error is shown as an empty string, so the format placeholder never prints 'null'.
        showToast(getString(R.string.user_modify_failed_format, errorInfo == null ? "" : errorInfo));
    }

    @Override
    public void showRegisterSuccess() {
        showToast(getString(R.string.user_modify_success));
    }


    @Override
    public void showSendCaptchaSuccess(String  verifyCode) {
        showToast(getString(R.string.user_captcha_send_success));

        // The code from the presenter is written straight into the captcha field, so the user need
        // not type it.
        mTietCaptcha.setText(verifyCode);
    }

    @Override
    public void showSendCaptchaFailed(String errorInfo) {
        showToast(getString(R.string.user_captcha_send_failed_format, errorInfo == null ? "" : errorInfo));
    }

    @Override
    public void showEnableSendView(Long afterTime) {
        // Null or -1 means the wait is over, so the button gets back its send label and is
        // enabled. Any other value, such as 30, is formatted into the retry label and the button
        // stays disabled.
        if (afterTime == null || afterTime == -1) {
            mBtnCaptcha.setText(R.string.user_send_captcha);
            mBtnCaptcha.setEnabled(true);
        } else {
            mBtnCaptcha.setText(getString(R.string.user_captcha_retry_format, afterTime));
            mBtnCaptcha.setEnabled(false);
        }
    }
}
