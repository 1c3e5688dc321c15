/*
 * Connects the views of the department-member screen to a DeptMemberActivity and later disconnects
 * them. The constructor finds each required view in source by id, stores it in the activity's
 * fields, and puts debounced click listeners on the manage and dept buttons that call the
 * activity's handlers. unbind undoes all of this. The constructor needs the activity's layout to
 * be in place already. unbind works only once, because a second call finds target null and throws.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

public class DeptMemberActivity_ViewBinding<T extends DeptMemberActivity>
        implements Unbinder {
    /**
     * unbind sets this to null, so it also records whether the bindings are still live.
     */
    protected T target;
    /**
     * Kept only so unbind can remove the click listener. The activity's typed field is cleared
     * separately.
     */
    private View btnManageView;
    private View btnDeptView;

    @UiThread
    public DeptMemberActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView throws if source has no view with this id. The description string names
        // the field and the method in that error message.
        View view = Utils.findRequiredView(source, R.id.btn_manage, "field 'mBtnManage' and method 'onMBtnManageClicked'");
        target.mBtnManage = Utils.castView(view, R.id.btn_manage, "field 'mBtnManage'", NavigationButton.class);
        this.btnManageView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onMBtnManageClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnManageClicked(p0);
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
        view = Utils.findRequiredView(source, R.id.btn_dept, "field 'mBtnDept' and method 'onBtnDeptClicked'");
        target.mBtnDept = Utils.castView(view, R.id.btn_dept, "field 'mBtnDept'", TextView.class);
        this.btnDeptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnDeptClicked(p0);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Guards against a second unbind, since target is cleared at the end of the first one.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target.mBtnManage = null;
        this.target.mToolbar = null;
        this.target.mBtnDept = null;
        this.target.mRvList = null;
        this.target.mToolbarTitle = null;
        this.target.swipeRefresh = null;
        // Removing the listeners drops the anonymous classes' hold on target, so the view tree no
        // longer keeps the activity reachable.
        this.btnManageView.setOnClickListener(null);
        this.btnManageView = null;
        this.btnDeptView.setOnClickListener(null);
        this.btnDeptView = null;
        this.target = null;
    }
}
