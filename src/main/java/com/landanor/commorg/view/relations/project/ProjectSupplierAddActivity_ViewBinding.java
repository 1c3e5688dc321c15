/*
 * Connects ProjectSupplierAddActivity's annotated fields and click methods to the views of its
 * layout. The constructor looks up each required view by id and assigns it to its field. For the
 * enterprise field, the manager button and the confirm button, it also keeps the view and sets a
 * debouncing click listener that calls the matching handler. unbind clears the fields and
 * listeners and drops the target, so it can succeed only once; a second call throws.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

public class ProjectSupplierAddActivity_ViewBinding<T extends ProjectSupplierAddActivity> implements Unbinder {
    /**
     * Held until unbind nulls it; a null target there means the bindings were already cleared.
     */
    protected T target;

    /**
     * The three view fields keep the clickable views so that unbind can remove their listeners.
     */
    private View view2131493202;

    private View view2131492917;

    private View view2131492908;

    @UiThread
    public ProjectSupplierAddActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType fails when the id is missing or the view has
        // another type, and its error names the field given in the description string.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mTietOrgType = Utils.findRequiredViewAsType(source, R.id.tiet_org_type, "field 'mTietOrgType'", TextInputEditText.class);
        // The same view is both a field and a click target, so it is found once, then cast for the
        // field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tiet_enterprise, "field 'mTietEnterprise' and method 'onMTietEnterpriseClicked'");
        target.mTietEnterprise = Utils.castView(view, R.id.tiet_enterprise, "field 'mTietEnterprise'", TextInputEditText.class);
        view2131493202 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not run
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTietEnterpriseClicked();
            }
        });
        target.mTietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'mTietName'", TextInputEditText.class);
        target.mTietManagerName = Utils.findRequiredViewAsType(source, R.id.tiet_manager_name, "field 'mTietManagerName'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_manager, "field 'mBtnManager' and method 'onMBtnManagerClicked'");
        target.mBtnManager = Utils.castView(view, R.id.btn_manager, "field 'mBtnManager'", TextView.class);
        view2131492917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnManagerClicked();
            }
        });
        target.mTietManagerPhone = Utils.findRequiredViewAsType(source, R.id.tiet_manager_phone, "field 'mTietManagerPhone'", TextInputEditText.class);
        target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onMBtnConfirmClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
        view2131492908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnConfirmClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mToolbarTitle = null;
        target.mTietOrgType = null;
        target.mTietEnterprise = null;
        target.mTietName = null;
        target.mTietManagerName = null;
        target.mBtnManager = null;
        target.mTietManagerPhone = null;
        target.mTietRemark = null;
        target.mBtnConfirm = null;

        // Removing the listeners stops the views from holding the anonymous classes that refer
        // back to the activity.
        view2131493202.setOnClickListener(null);
        view2131493202 = null;
        view2131492917.setOnClickListener(null);
        view2131492917 = null;
        view2131492908.setOnClickListener(null);
        view2131492908 = null;

        // Cleared last; a null target is what the check above treats as already unbound.
        this.target = null;
    }
}
