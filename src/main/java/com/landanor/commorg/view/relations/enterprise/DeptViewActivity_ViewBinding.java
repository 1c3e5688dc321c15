package com.landanor.commorg.view.relations.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Connects the department-view screen's views to a DeptViewActivity and disconnects them again.
 * The constructor looks up the title, toolbar, both text fields with their input layouts, and the
 * bottom button row, and stores each in the activity. It also routes debounced clicks on the
 * commit button to onViewClicked. unbind nulls those fields, removes the listener and clears the
 * target. A second call throws.
 */
public class DeptViewActivity_ViewBinding<T extends DeptViewActivity>
        implements Unbinder {
    /**
     * Null after unbind. That state is what makes a repeated unbind throw.
     */
    protected T target;
    /**
     * Held only so unbind can remove the commit button's listener.
     */
    private View btnCommitView;

    @UiThread
    public DeptViewActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mTietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'mTietName'", TextInputLayout.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputLayout.class);

        // The one view looked up untyped: it serves as both the mBtnCommit field and the click
        // source.
        View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
        this.btnCommitView = view;
        // The debounced listener keeps a double tap from starting navigation to the modify screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // mLlBottomBtn must be bound here, because onCreate sets its visibility from isAbleDelete
        // right after binding.
        target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second call, because the first call left target null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target.mToolbarTitle = null;
        this.target.mToolbar = null;
        this.target.mEtName = null;
        this.target.mTietName = null;
        this.target.mEtRemark = null;
        this.target.mTietRemark = null;
        this.target.mBtnCommit = null;
        this.target.mLlBottomBtn = null;
        // Removing the listener releases the anonymous class that refers to target.
        this.btnCommitView.setOnClickListener(null);
        this.btnCommitView = null;
        this.target = null;
    }
}
