/*
 * Binds the supplier detail screen's views to fields of the target activity, wires two click
 * handlers, and reverses both in unbind. The constructor looks up each view by id under source,
 * casts it, and assigns it to the target. The manager and confirm buttons are also kept in private
 * fields, so that unbind can detach the listeners it installed. The binding holds the target until
 * unbind nulls it. That makes any second unbind throw IllegalStateException instead of clearing
 * fields twice.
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

public class SupplierDetailActivity_ViewBinding<T extends SupplierDetailActivity>
        implements Unbinder {
    /**
     * Activity that receives the views; set in the constructor and nulled at the end of unbind,
     * which is the state the double-unbind check reads.
     */
    protected T target;

    /**
     * Manager button, kept only so that unbind can remove the click listener set on it in the
     * constructor.
     */
    private View view2131492917;

    /**
     * Confirm button, kept for the same listener removal in unbind.
     */
    private View view2131492908;

    @UiThread
    public SupplierDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup finds the view by id inside source and casts it to the given class. The
        // quoted text is what ButterKnife puts in its exception when the view is absent or of
        // another type.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
        target.mTietSignatory = Utils.findRequiredViewAsType(source, R.id.tiet_signatory, "field 'mTietSignatory'", TextInputEditText.class);
        target.mTietOrgType = Utils.findRequiredViewAsType(source, R.id.tiet_org_type, "field 'mTietOrgType'", TextInputEditText.class);
        target.mTietOrgName = Utils.findRequiredViewAsType(source, R.id.tiet_org_name, "field 'mTietOrgName'", TextInputEditText.class);
        target.mTietOrgRemark = Utils.findRequiredViewAsType(source, R.id.tiet_org_remark, "field 'mTietOrgRemark'", TextInputEditText.class);
        // A plain lookup comes first because this one view gets both a field and a click listener.
        // castView then checks its type before the field is assigned.
        view = Utils.findRequiredView(source, R.id.btn_manager, "field 'mBtnManager' and method 'onViewClicked'");
        target.mBtnManager = Utils.castView(view, R.id.btn_manager, "field 'mBtnManager'", TextView.class);
        view2131492917 = view;
        // The debouncing listener drops rapid repeat taps. Because target is final, the handler
        // reaches the activity that was captured at bind time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTietManagerName = Utils.findRequiredViewAsType(source, R.id.tiet_manager_name, "field 'mTietManagerName'", TextInputEditText.class);
        target.mTietManagerPhone = Utils.findRequiredViewAsType(source, R.id.tiet_manager_phone, "field 'mTietManagerPhone'", TextInputEditText.class);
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
        target.mTietSignatory = null;
        target.mTietOrgType = null;
        target.mTietOrgName = null;
        target.mTietOrgRemark = null;
        target.mBtnManager = null;
        target.mTietManagerName = null;
        target.mTietManagerPhone = null;
        target.mBtnConfirm = null;
        target.mRlBottomButtonContainer = null;

        // Clearing the listeners stops these views from holding the anonymous listeners, which
        // reference the activity.
        view2131492917.setOnClickListener(null);
        view2131492917 = null;
        view2131492908.setOnClickListener(null);
        view2131492908 = null;

        this.target = null;
    }
}
