/*
 * Wires ProjectWorkerFilterActivity to its layout: each annotated field gets its view, and the
 * confirm button's clicks call onMBtnConfirmClicked. unbind clears the fields and the click
 * listener again.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;

public class ProjectWorkerFilterActivity_ViewBinding<T extends ProjectWorkerFilterActivity>
        implements Unbinder
{
    protected T target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View btnConfirmView;

    @UiThread
    public ProjectWorkerFilterActivity_ViewBinding(final T target, View source)
    {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        target.mCbWorker = Utils.findRequiredViewAsType(source, R.id.cb_worker, "field 'mCbWorker'",
                CheckBox.class);
        target.mCbEmployee = Utils.findRequiredViewAsType(source, R.id.cb_employee, "field 'mCbEmployee'",
                CheckBox.class);
        target.mCbEntrance = Utils.findRequiredViewAsType(source, R.id.cb_entrance, "field 'mCbEntrance'",
                CheckBox.class);
        target.mRvTree = Utils.findRequiredViewAsType(source, R.id.rv_tree, "field 'mRvTree'",
                RecyclerView.class);
        View view;
        // A single lookup serves both the field and the click binding.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onMBtnConfirmClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        btnConfirmView = view;
        // The debouncing listener drops a second click that comes in before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onMBtnConfirmClicked();
            }
        });
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mCbWorker = null;
        target.mCbEmployee = null;
        target.mCbEntrance = null;
        target.mRvTree = null;
        target.mBtnConfirm = null;
        target.mLlBottom = null;

        // Removing the listener stops the view from calling back into the activity after
        // unbinding.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        this.target = null;
    }
}
