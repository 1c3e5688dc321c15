/*
 * Connects FragmentIdFaceLogin's annotated fields and click methods to the views in a source
 * hierarchy, then takes those links apart again. The constructor looks up each view by id and
 * assigns it to the fragment's field. The five clickable views, namely back, logo, clear, login
 * and id login, each get a debouncing listener that calls the matching handler, and a reference to
 * each is kept. unbind reverses all of this in one pass and fails if it is called again.
 */
package com.landanor.commuser.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;
import com.landanor.commview.widget.toolbar.NavigationIcon;

public class FragmentIdFaceLogin_ViewBinding<T extends FragmentIdFaceLogin> implements Unbinder {
    /**
     * The bound fragment; null once unbind has run, which is what the guard in unbind checks.
     */
    protected T target;

    /**
     * Each clickable view is kept here so that unbind can remove exactly the listeners this
     * binding set.
     */
    private View backView;
    private View logoView;
    private View clearUsernameView;
    private View loginView;
    private View idLoginView;

    @UiThread
    public FragmentIdFaceLogin_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not in the inflated layout, and the description
        // string names the field and handler in that error. castView then checks that the view is
        // a NavigationIcon.
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onMBtnBackClicked'");
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", NavigationIcon.class);
        backView = view;
        // The debouncing listener ignores a click that comes too soon after the one before, so a
        // quick double tap sends one back press, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnBackClicked();
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ic_logo, "field 'mIcLogo' and method 'onMIcLogoClicked'");
        target.mIcLogo = Utils.castView(view, R.id.ic_logo, "field 'mIcLogo'", ImageView.class);
        logoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMIcLogoClicked();
            }
        });
        target.mTietUsername = Utils.findRequiredViewAsType(source, R.id.tiet_username, "field 'mTietUsername'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_clear_username, "field 'mBtnClearUsername' and method 'onClearButtonClicked'");
        target.mBtnClearUsername = Utils.castView(view, R.id.btn_clear_username, "field 'mBtnClearUsername'", ImageButton.class);
        clearUsernameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onMBtnLoginClicked'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_id_login, "field 'mBtnIdLogin' and method 'onMBtnIdLoginClicked'");
        target.mBtnIdLogin = Utils.castView(view, R.id.btn_id_login, "field 'mBtnIdLogin'", TextView.class);
        idLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnIdLoginClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws here instead of failing on views that have already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtnBack = null;
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mIcLogo = null;
        target.mTietUsername = null;
        target.mBtnClearUsername = null;
        target.mBtnLogin = null;
        target.mBtnIdLogin = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // back into the fragment.
        backView.setOnClickListener(null);
        backView = null;
        logoView.setOnClickListener(null);
        logoView = null;
        clearUsernameView.setOnClickListener(null);
        clearUsernameView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        idLoginView.setOnClickListener(null);
        idLoginView = null;

        this.target = null;
    }
}
