/*
 * Binds the creator activity's views and click handlers. The constructor looks up each view by
 * R.id in source and assigns it to the target's field. For the upload button and the project line
 * it also installs DebouncingOnClickListener instances that call onSubmitButtonClicked and
 * onProjectLineClicked. unbind reverses this: it clears the fields, removes both listeners and
 * drops target, and a second unbind throws IllegalStateException.
 */
package com.landanor.complaint.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.complaint.R;

public class ComplaintCreatorActivity_ViewBinding<T extends ComplaintCreatorActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the two clickable views so unbind can remove their listeners.
   */
  private View view2131492936;

  private View view2131493059;

  @UiThread
  public ComplaintCreatorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view is missing
    // or of the wrong type.
    target.mTietOpinion = Utils.findRequiredViewAsType(source, R.id.tiet_opinion, "field 'mTietOpinion'", TextInputEditText.class);
    target.mRvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'mRvAttachment'", RecyclerView.class);
    // The button is fetched once as a plain View, cast for the field, and kept in view2131492936
    // for later listener removal.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'onSubmitButtonClicked'");
    target.mBtnUpload = Utils.castView(view, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    view2131492936 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClicked();
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kvl_project, "field 'mKvlProject' and method 'onProjectLineClicked'");
    target.mKvlProject = Utils.castView(view, R.id.kvl_project, "field 'mKvlProject'", ViewKeyValueLine.class);
    view2131493059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectLineClicked();
      }
    });
    target.mRvComplaintType = Utils.findRequiredViewAsType(source, R.id.rv_complaint_type, "field 'mRvComplaintType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTietOpinion = null;
    target.mRvAttachment = null;
    target.mBtnUpload = null;
    target.mLlBottom = null;
    target.mKvlProject = null;
    target.mRvComplaintType = null;

    // Listeners are removed while the view references are still held, since these fields are the
    // only way to reach the views here.
    view2131492936.setOnClickListener(null);
    view2131492936 = null;
    view2131493059.setOnClickListener(null);
    view2131493059 = null;

    this.target = null;
  }
}
