/*
 * Connects the result fragment's view fields to the views of its layout, and later clears them.
 * The constructor looks up each id under the given root view and stores the typed view in the
 * matching field of the target. unbind sets those fields, and its own target reference, to null.
 */
package com.landanor.attendance.view.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.attendance.R;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class OfflineAttendanceResultFragment_ViewBinding<T extends OfflineAttendanceResultFragment> implements Unbinder {

    /**
     * The fragment whose fields are filled; it is null after unbind.
     */
    protected T target;

    @UiThread
    public OfflineAttendanceResultFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in the message, when an id is missing or
        // the view has another type, so a layout mismatch fails here at binding time.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
        target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
        target.kvlStatus = Utils.findRequiredViewAsType(source, R.id.kvl_status, "field 'kvlStatus'", ViewKeyValueLine.class);
        target.kvlTime = Utils.findRequiredViewAsType(source, R.id.kvl_time, "field 'kvlTime'", ViewKeyValueLine.class);
        target.kvlAddress = Utils.findRequiredViewAsType(source, R.id.kvl_address, "field 'kvlAddress'", ViewKeyValueLine.class);
        target.kvlProject = Utils.findRequiredViewAsType(source, R.id.kvl_project, "field 'kvlProject'", ViewKeyValueLine.class);
        target.mTvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'mTvStep3'", TextView.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Clearing the fields drops the view references, so the fragment no longer holds the
        // destroyed layout.
        target.mToolbar = null;
        target.ivResult = null;
        target.tvMsg = null;
        target.rlResult = null;
        target.ll_status = null;
        target.kvlStatus = null;
        target.kvlTime = null;
        target.kvlAddress = null;
        target.kvlProject = null;
        target.mTvStep3 = null;
        target.btnRetry = null;

        this.target = null;
    }
}
