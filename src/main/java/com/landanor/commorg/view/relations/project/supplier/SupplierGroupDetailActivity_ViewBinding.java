/*
 * Binds the work group detail screen's views to fields of the target activity and attaches click
 * handlers to the vice manager and confirm buttons. The constructor finds each view by id under
 * source, casts it, and stores it on the target. The two clickable views are also kept in private
 * fields so that unbind can remove their listeners. unbind nulls every field it set, drops the
 * listeners, and finally releases the target, so any second call throws IllegalStateException.
 */
package com.landanor.commorg.view.relations.project.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class SupplierGroupDetailActivity_ViewBinding<T extends SupplierGroupDetailActivity>
        implements Unbinder {
    /**
     * Activity that receives the views. Nulling it at the end of unbind is what the double-unbind
     * check reads.
     */
    protected T target;

    /**
     * Vice manager button, kept so that unbind can remove the listener that opens the contact
     * picker.
     */
    private View view2131492933;

    /**
     * Confirm button, kept for the same listener removal in unbind.
     */
    private View view2131492908;

    @UiThread
    public SupplierGroupDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup finds the view by id inside source and casts it to the requested class. The
        // quoted text is used in ButterKnife's exception when the view is missing or has another
        // type.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
        target.mTietWorkType = Utils.findRequiredViewAsType(source, R.id.tiet_work_type, "field 'mTietWorkType'", TextInputEditText.class);
        target.mTietManagerName = Utils.findRequiredViewAsType(source, R.id.tiet_manager_name, "field 'mTietManagerName'", TextInputEditText.class);
        // The manager button is bound with a plain typed lookup and no listener, unlike the vice
        // manager button below.
        target.mBtnManager = Utils.findRequiredViewAsType(source, R.id.btn_manager, "field 'mBtnManager'", TextView.class);
        target.mTietManagerPhone = Utils.findRequiredViewAsType(source, R.id.tiet_manager_phone, "field 'mTietManagerPhone'", TextInputEditText.class);
        target.mTietGroupName = Utils.findRequiredViewAsType(source, R.id.tiet_group_name, "field 'mTietGroupName'", TextInputEditText.class);
        target.mTietViceManagerName = Utils.findRequiredViewAsType(source, R.id.tiet_vice_manager_name, "field 'mTietViceManagerName'", TextInputEditText.class);
        // The view is looked up untyped first because it backs both a field and a click handler;
        // castView then checks its type.
        view = Utils.findRequiredView(source, R.id.btn_vice_manager, "field 'mBtnViceManager' and method 'onViewClicked'");
        target.mBtnViceManager = Utils.castView(view, R.id.btn_vice_manager, "field 'mBtnViceManager'", TextView.class);
        view2131492933 = view;
        // The debouncing listener ignores rapid repeat taps, and the final target lets the handler
        // call back into the bound activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTietViceManagerPhone = Utils.findRequiredViewAsType(source, R.id.tiet_vice_manager_phone, "field 'mTietViceManagerPhone'", TextInputEditText.class);
        target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputEditText.class);
        // Confirm taps reach onMBtnConfirmClicked, which toggles between entering edit mode and
        // saving.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onMBtnConfirmClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
        view2131492908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnConfirmClicked();
            }
        });
        target.mRlBottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button_container, "field 'mRlBottomButtonContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mTietWorkType = null;
        target.mTietManagerName = null;
        target.mBtnManager = null;
        target.mTietManagerPhone = null;
        target.mTietGroupName = null;
        target.mTietViceManagerName = null;
        target.mBtnViceManager = null;
        target.mTietViceManagerPhone = null;
        target.mTietRemark = null;
        target.mBtnConfirm = null;
        target.mRlBottomButtonContainer = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the activity, reachable.
        view2131492933.setOnClickListener(null);
        view2131492933 = null;
        view2131492908.setOnClickListener(null);
        view2131492908 = null;

        this.target = null;
    }
}
