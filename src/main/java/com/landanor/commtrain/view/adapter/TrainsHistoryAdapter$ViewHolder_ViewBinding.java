/*
 * Finds the four key-value line views of a history row by id and stores them on the holder. If one
 * is missing, the lookup throws an exception naming the field. unbind clears all four fields and
 * then the target.
 */
package com.landanor.commtrain.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;
import com.landanor.commview.widget.ViewKeyValueLine;

public class TrainsHistoryAdapter$ViewHolder_ViewBinding<T extends TrainsHistoryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TrainsHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mKvlName = Utils.findRequiredViewAsType(source, R.id.kvl_name, "field 'mKvlName'", ViewKeyValueLine.class);
        target.mKvlTime = Utils.findRequiredViewAsType(source, R.id.kvl_time, "field 'mKvlTime'", ViewKeyValueLine.class);
        target.mKvlType = Utils.findRequiredViewAsType(source, R.id.kvl_type, "field 'mKvlType'", ViewKeyValueLine.class);
        target.mKvlAttendTime = Utils.findRequiredViewAsType(source, R.id.kvl_attend_time, "field 'mKvlAttendTime'", ViewKeyValueLine.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mKvlName = null;
        target.mKvlTime = null;
        target.mKvlType = null;
        target.mKvlAttendTime = null;

        this.target = null;
    }
}
