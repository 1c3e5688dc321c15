/*
 * Connects BindAccountActivity's annotated fields and click methods to the views in a source
 * hierarchy, then takes those links apart again. The constructor looks up each view by id, stores
 * it into the target's field, and attaches a debouncing click listener to the four clickable
 * views, keeping a reference to each of them. unbind clears the target's fields, removes those
 * listeners and drops the target, so it can only be called once.
 */
package com.landanor.commuser.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;

public class BindAccountActivity_ViewBinding<T extends BindAccountActivity> implements Unbinder {
    /**
     * The bound activity; null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * References kept only so that unbind can detach the click listeners it set.
     */
    private View clearUsernameView;
    private View captchaView;
    private View togglePwdView;
    private View modifyView;

    @UiThread
    public BindAccountActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTietMobile = Utils.findRequiredViewAsType(source, R.id.tiet_phone, "field 'mTietMobile'", TextInputEditText.class);
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error. The view is then cast to ImageView for the
        // field.
        View view = Utils.findRequiredView(source, R.id.btn_clear_username, "field 'mBtnClearUsername' and method 'onMBtnClearUsernameClicked'");
        target.mBtnClearUsername = Utils.castView(view, R.id.btn_clear_username, "field 'mBtnClearUsername'", ImageView.class);
        clearUsernameView = view;
        // The debouncing listener drops a click that arrives too soon after the one before, so a
        // rapid double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnClearUsernameClicked();
            }
        });
        target.mTietCaptcha = Utils.findRequiredViewAsType(source, R.id.tiet_captcha, "field 'mTietCaptcha'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_captcha, "field 'mBtnCaptcha' and method 'onMBtnCaptchaClicked'");
        target.mBtnCaptcha = Utils.castView(view, R.id.btn_captcha, "field 'mBtnCaptcha'", Button.class);
        captchaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnCaptchaClicked();
            }
        });
        target.mTietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_password, "field 'mTietPassword'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_toggle_pwd, "field 'mBtnTogglePwd' and method 'onMBtnTogglePwdClicked'");
        target.mBtnTogglePwd = Utils.castView(view, R.id.btn_toggle_pwd, "field 'mBtnTogglePwd'", ImageView.class);
        togglePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnTogglePwdClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_modify, "field 'mBtnModify' and method 'onMBtnLoginClicked'");
        target.mBtnModify = Utils.castView(view, R.id.btn_modify, "field 'mBtnModify'", Button.class);
        modifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnLoginClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call, which would otherwise dereference views that have already
        // been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mTietMobile = null;
        target.mBtnClearUsername = null;
        target.mTietCaptcha = null;
        target.mBtnCaptcha = null;
        target.mTietPassword = null;
        target.mBtnTogglePwd = null;
        target.mBtnModify = null;

        // Removing each listener breaks its link back to the activity before the reference is
        // dropped.
        clearUsernameView.setOnClickListener(null);
        clearUsernameView = null;
        captchaView.setOnClickListener(null);
        captchaView = null;
        togglePwdView.setOnClickListener(null);
        togglePwdView = null;
        modifyView.setOnClickListener(null);
        modifyView = null;

        this.target = null;
    }
}
