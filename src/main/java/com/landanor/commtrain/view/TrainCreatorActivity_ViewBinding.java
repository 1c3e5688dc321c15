/*
 * Sets each annotated view field of TrainCreatorActivity from its layout and clears them all in
 * unbind; no click listeners are bound.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class TrainCreatorActivity_ViewBinding<T extends TrainCreatorActivity>
        implements Unbinder
{
    protected T target;

    @UiThread
    public TrainCreatorActivity_ViewBinding(T target, View source)
    {
        this.target = target;
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title,
                "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'",
                AppToolBar.class);
        // These fields are plain Views, so the lookup needs no type cast.
        target.mLine1 = Utils.findRequiredView(source, R.id.line_1, "field 'mLine1'");
        target.mLine2 = Utils.findRequiredView(source, R.id.line_2, "field 'mLine2'");
        target.mProgress1 = Utils.findRequiredViewAsType(source, R.id.progress_1, "field 'mProgress1'",
                RadioButton.class);
        target.mProgress2 = Utils.findRequiredViewAsType(source, R.id.progress_2, "field 'mProgress2'",
                RadioButton.class);
        target.mProgress3 = Utils.findRequiredViewAsType(source, R.id.progress_3, "field 'mProgress3'",
                RadioButton.class);
        target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container,
                "field 'mFragmentContainer'", FrameLayout.class);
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

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mLine1 = null;
        target.mLine2 = null;
        target.mProgress1 = null;
        target.mProgress2 = null;
        target.mProgress3 = null;
        target.mFragmentContainer = null;

        // Dropping the target stops this binding from keeping the activity reachable.
        this.target = null;
    }
}
