/*
 * Looks up the project name text and the selection icon inside a row view by id and stores them on
 * the row holder. unbind later nulls both fields and the stored target, so the holder no longer
 * refers to those views.
 */
package com.landanor.commtrain.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;

public class CreatableTrainProjectAdapter$ProjectViewHolder_ViewBinding<T extends CreatableTrainProjectAdapter.ProjectViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CreatableTrainProjectAdapter$ProjectViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvProject = null;
        target.mIvSelect = null;

        this.target = null;
    }
}
