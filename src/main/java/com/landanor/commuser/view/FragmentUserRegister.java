/*
 * Registration form that checks a phone number, SMS captcha and password locally before handing
 * them to the presenter, and shows the presenter's results. The captcha button is disabled when a
 * send starts and is re-enabled by showEnableSendView or by onStart; the presenter's countdown
 * updates its label in between. mShowPwd records whether the password is visible, and showPwd
 * applies it to the field and the toggle icon, so the flag must change before showPwd is called.
 * Validation failures appear as errors on the fields, presenter results appear as toasts, and a
 * successful registration leaves the screen.
 */
package com.landanor.commuser.view;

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
import butterknife.OnClick;

import com.landanor.commuser.R;
import com.landanor.commuser.R2;
import com.landanor.commuser.presenter.RegisterConstraint;
import com.landanor.commuser.presenter.impl.RegisterPresenter;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.toolbar.NavigationIcon;

public class FragmentUserRegister extends MvpFragment<RegisterConstraint.View,RegisterConstraint.Presenter>
        implements RegisterConstraint.View{
    @BindView(R2.id.btn_back) NavigationIcon mBtnBack;
    @BindView(R2.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R2.id.toolbar) Toolbar mToolbar;
    @BindView(R2.id.ic_logo) ImageView mIcLogo;
    @BindView(R2.id.tiet_username) TextInputEditText mTietUsername;
    @BindView(R2.id.btn_clear_username) ImageView mBtnClearUsername;
    @BindView(R2.id.tiet_captcha) TextInputEditText mTietCaptcha;
    @BindView(R2.id.btn_captcha) Button mBtnCaptcha;
    @BindView(R2.id.tiet_password) TextInputEditText mTietPassword;
    @BindView(R2.id.btn_toggle_pwd) ImageView mBtnTogglePwd;
    @BindView(R2.id.tv_registered) TextView mTvRegistered;
    @BindView(R2.id.btn_register) Button mBtnRegister;

    /**
     * Starts false, so initViews shows the password hidden.
     */
    private boolean mShowPwd;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_register;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Applies the initial hidden state before the user types anything.
        showPwd();
        mTietUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the username holds text, e.g. it hides
                // again after the last character is deleted or after the clear button empties the
                // field.
                if (editable.length() > 0){
                    mBtnClearUsername.setVisibility(View.VISIBLE);
                }else {
                    mBtnClearUsername.setVisibility(View.GONE);
                }
            }
        });
        mTietUsername.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start resets the captcha button to its idle text and enabled state, discarding any
        // countdown label left from before.
        mBtnCaptcha.setText(R.string.user_send_captcha);
        mBtnCaptcha.setEnabled(true);
    }

    @Override
    protected RegisterConstraint.Presenter createPresenter() {
        return new RegisterPresenter();
    }

    private void showPwd(){
        if (mShowPwd){
            // The visible variation is combined with the text class flag. The hidden branch
            // combines the class and the variation.
            mTietPassword.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mBtnTogglePwd.setImageResource(R.mipmap.ic_user_pwd_show);
        }else {
            mTietPassword.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBtnTogglePwd.setImageResource(R.mipmap.ic_user_pwd_hide);
        }
    }

    @OnClick(R2.id.btn_back)
    public void onMBtnBackClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R2.id.ic_logo)
    public void onMIcLogoClicked() {
    }

    @OnClick(R2.id.btn_clear_username)
    public void onMBtnClearUsernameClicked() {
        mTietUsername.setText("");
        mTietUsername.requestFocus();
    }

    @OnClick(R2.id.btn_captcha)
    public void onMBtnCaptchaClicked() {
        // The input is trimmed, so surrounding spaces don't count toward the 11 characters; e.g. a
        // 10-digit entry shows the invalid-mobile error and nothing is sent.
        String username = mTietUsername.getEditableText().toString().trim();
        if (TextUtils.isEmpty(username)){
            mTietUsername.setError(getString(R.string.user_tips_mobile_is_null));
            return;
        }else if (username.length() != 11){
            mTietUsername.setError(getString(R.string.user_tips_mobile_invalid));
            return;
        }
        //发送短信验证码
        mBtnCaptcha.setEnabled(false);
        // The button was disabled just before this call so a second tap cannot send again while
        // this request is pending; only showEnableSendView or onStart turn it back on.
        getPresenter().sendCaptcha(username);
    }

    @OnClick(R2.id.btn_toggle_pwd)
    public void onMBtnTogglePwdClicked() {
        // The flag flips first because showPwd reads it.
        mShowPwd = !mShowPwd;
        showPwd();
        // Moves the cursor to the end of the existing text after the input type changes, so typing
        // continues at the end.
        mTietPassword.setSelection(mTietPassword.getText().length());
        mTietPassword.requestFocus();
    }


    @OnClick(R2.id.tv_registered)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R2.id.btn_register)
    public void onMBtnLoginClicked() {
        String username = mTietUsername.getEditableText().toString().trim();
        // Each field is checked even after an earlier one fails, so all errors show at once;
        // register runs only if none of the checks failed.
        boolean verifyResult = true;
        if (TextUtils.isEmpty(username)){
            mTietUsername.setError(getString(R.string.user_tips_mobile_is_null));
            verifyResult = false;
        }else if (username.length() != 11){
            mTietUsername.setError(getString(R.string.user_tips_mobile_invalid));
            verifyResult = false;
        }
        // The captcha is trimmed and needs at least 4 characters; e.g. 123 is rejected.
        String captcha = mTietCaptcha.getEditableText().toString().trim();
        if (TextUtils.isEmpty(captcha)){
            mTietCaptcha.setError(getString(R.string.user_tips_captcha_is_null));
            verifyResult = false;
        }else if (captcha.length() < 4){
            mTietCaptcha.setError(getString(R.string.user_tips_captcha_invalid));
            verifyResult = false;
        }
        // The password is not trimmed, so spaces count toward the 6-character minimum; e.g. five
        // letters followed by a space pass.
        String password = mTietPassword.getEditableText().toString();
        if (TextUtils.isEmpty(password)){
            verifyResult = false;
            mTietPassword.setError(getString(R.string.user_tips_password_is_null));
        }else if (password.length() < 6){
            mTietPassword.setError(getString(R.string.user_tips_password_invalid));
            verifyResult = false;
        }
        if (verifyResult){
            //校验通过，发起注册
            getPresenter().register(username,password,captcha);
        }
    }

    /**
     * 显示注册失败提示
     * @param msg 失败信息
     */
    @Override
    public void showRegisterFailed(String msg) {
        // A null message is replaced with an empty one, so the toast never shows the word null.
        showToast(getString(R.string.user_register_failed_format,msg == null ? "" : msg));
    }

    /**
     * 显示注册成功提示
     */
    @Override
    public void showRegisterSuccess() {
        showToast(getString(R.string.user_register_success));
        // After the toast, back handling leaves the form and returns to the previous screen.
        getActivity().onBackPressed();
    }

    /**
     * 显示短信验证码发送成功提示
     * @param inspectionCode
     */
    @Override
    public void showSendCaptchaSuccess(String inspectionCode) {
        showToast(getString(R.string.user_captcha_send_success));
        // Fills the captcha field with the code passed in by the presenter, so the user need not
        // type it.
        mTietCaptcha.setText(inspectionCode);
    }

    /**
     * 显示短信验证码发送失败
     * @param msg 失败信息
     */
    @Override
    public void showSendCaptchaFailed(String msg) {
        showToast(getString(R.string.user_captcha_send_failed_format,msg == null ? "" : msg));
    }

    /**
     * 设置发送验证码的button
     * @param timeCount
     */
    @Override
    public void showEnableSendView(Long timeCount) {
        // Null or -1 both mean the wait is over: the button returns to its idle text and becomes
        // clickable again.
        if (timeCount == null || timeCount == -1){
            mBtnCaptcha.setText(R.string.user_send_captcha);
            mBtnCaptcha.setEnabled(true);
        }else {
            //本地计时提示剩余时间
            mBtnCaptcha.setText(getString(R.string.user_captcha_retry_format,timeCount));
            // Any other value, e.g. 30, is shown through the retry format and keeps the button
            // disabled until a null or -1 arrives.
            mBtnCaptcha.setEnabled(false);
        }
    }
}
