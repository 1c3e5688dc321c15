/*
 * Finds the nine views of a train row by id, casts each to its expected type and stores it on the
 * row holder. A missing or wrongly typed view makes the lookup throw an exception naming the field
 * from the description string. unbind nulls every field and then the stored target.
 */
package com.landanor.commtrain.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;

public class TrainsAdapter$ViewHolder_ViewBinding<T extends TrainsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TrainsAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvTrainName = Utils.findRequiredViewAsType(source, R.id.tv_train_name, "field 'mTvTrainName'", TextView.class);
        target.mLlLabels = Utils.findRequiredViewAsType(source, R.id.ll_labels, "field 'mLlLabels'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mRvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'mRvAttachments'", RecyclerView.class);
        target.mBtnViewWorker = Utils.findRequiredViewAsType(source, R.id.btn_view_worker, "field 'mBtnViewWorker'", ImageButton.class);
        target.mBtnRollcall = Utils.findRequiredViewAsType(source, R.id.btn_rollcall, "field 'mBtnRollcall'", ImageButton.class);
        target.mBtnAttendance = Utils.findRequiredViewAsType(source, R.id.btn_attendance, "field 'mBtnAttendance'", ImageButton.class);
        target.mBtnQrcode = Utils.findRequiredViewAsType(source, R.id.btn_qrcode, "field 'mBtnQrcode'", ImageButton.class);
        target.mBtnNotified = Utils.findRequiredViewAsType(source, R.id.btn_notified, "field 'mBtnNotified'", ImageButton.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice: once target has been cleared, a later call throws
        // instead of touching the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTrainName = null;
        target.mLlLabels = null;
        target.mTvTime = null;
        target.mRvAttachments = null;
        target.mBtnViewWorker = null;
        target.mBtnRollcall = null;
        target.mBtnAttendance = null;
        target.mBtnQrcode = null;
        target.mBtnNotified = null;

        // Dropping the reference releases the holder and marks this binding as cleared for the
        // check above.
        this.target = null;
    }
}
