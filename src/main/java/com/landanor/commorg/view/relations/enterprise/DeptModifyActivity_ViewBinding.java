/*
 * Connects the edit-department form's views to a DeptModifyActivity and disconnects them again.
 * The constructor looks up the title, toolbar, both text fields and their input layouts by id and
 * stores them in the activity. It then wires the commit button to onViewClicked through a
 * debounced listener. unbind nulls every field it set, removes that listener and drops the target.
 * After that, a further unbind throws.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class DeptModifyActivity_ViewBinding<T extends DeptModifyActivity>
        implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is how a repeated unbind is
     * detected.
     */
    protected T target;
    /**
     * The raw commit view, kept apart from the typed mBtnCommit field so unbind can reach it for
     * listener removal.
     */
    private View btnCommitView;

    @UiThread
    public DeptModifyActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the given class. Binding
        // therefore fails at once rather than leaving a null field.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mTietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'mTietName'", TextInputLayout.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputLayout.class);

        // The commit view is looked up once. It serves both as the mBtnCommit field and as the
        // click source.
        View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
        this.btnCommitView = view;
        // The debounced listener makes a quick double tap call onViewClicked only once. This keeps
        // the same modify request from being sent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Fails fast on a second call, since target was cleared by the first.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target.mToolbarTitle = null;
        this.target.mToolbar = null;
        this.target.mEtName = null;
        this.target.mTietName = null;
        this.target.mEtRemark = null;
        this.target.mTietRemark = null;
        this.target.mBtnCommit = null;
        // Clearing the listener releases the anonymous class that holds target.
        this.btnCommitView.setOnClickListener(null);
        this.btnCommitView = null;
        this.target = null;
    }
}
