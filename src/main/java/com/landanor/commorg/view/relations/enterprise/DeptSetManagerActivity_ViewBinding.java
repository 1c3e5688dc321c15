/*
 * Adds a click listener on the commit button to the invite-form bindings. The listener calls
 * DeptSetManagerActivity's override of the commit handler. unbind removes that listener after the
 * superclass has done its own clearing.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commorg.view.relations.SingleInviteActivity_ViewBinding;

public class DeptSetManagerActivity_ViewBinding<T extends DeptSetManagerActivity>
        extends SingleInviteActivity_ViewBinding<T> {
    private View btnCommitView;

    @UiThread
    public DeptSetManagerActivity_ViewBinding(final T target, View source) {
        // The superclass binds the shared fields first. The listener set below replaces any
        // listener already on btn_commit, because a View keeps a single OnClickListener.
        super(target,source);

        View view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onMBtnCommitClicked'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnCommitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();
        // Runs after super.unbind, so this only removes the listener this subclass attached.
        this.btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
