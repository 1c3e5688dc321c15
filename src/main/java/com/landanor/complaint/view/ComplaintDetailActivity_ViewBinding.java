/*
 * Connects a ComplaintDetailActivity to its inflated views. The constructor looks up each bound
 * view by id and stores it in the matching activity field, and for four of them it installs a
 * click listener that forwards to the activity's handler. Those four clickable views are also kept
 * in fields here so that unbind can detach their listeners. unbind clears the activity fields and
 * the listeners and can succeed only once per instance.
 */
package com.landanor.complaint.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.complaint.R;

/**
 * T is the activity to fill, so field writes go straight to its package-private view fields.
 */
public class ComplaintDetailActivity_ViewBinding<T extends ComplaintDetailActivity> implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on the iv_play view; the next three fields do
   * the same for pb_progress, iv_music and btn_handle.
   */
  private View view2131493046;

  private View view2131493130;

  private View view2131493041;

  private View view2131492915;

  @UiThread
  public ComplaintDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type, and the quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvComplaintTime = Utils.findRequiredViewAsType(source, R.id.tv_complaint_time, "field 'tvComplaintTime'", TextView.class);
    target.tvComplaintComment = Utils.findRequiredViewAsType(source, R.id.tv_complaint_comment, "field 'tvComplaintComment'", TextView.class);
    // The view is looked up once and then cast, so the same object receives both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onIvPlayClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131493046 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap runs onIvPlayClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvPlayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pb_progress, "field 'pbProgress' and method 'onPbProgressClicked'");
    target.pbProgress = Utils.castView(view, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    view2131493130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPbProgressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onIvMusicClicked'");
    target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    view2131493041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMusicClicked();
      }
    });
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'rvAttachments'", RecyclerView.class);
    // Same lookup, cast and listener steps as for iv_play; this handler opens the handle dialog.
    view = Utils.findRequiredView(source, R.id.btn_handle, "field 'btnHandle' and method 'onBtnHandleClicked'");
    target.btnHandle = Utils.castView(view, R.id.btn_handle, "field 'btnHandle'", Button.class);
    view2131492915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnHandleClicked();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of dereferencing view fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvProjectName = null;
    target.tvComplaintTime = null;
    target.tvComplaintComment = null;
    target.ivPlay = null;
    target.pbProgress = null;
    target.ivMusic = null;
    target.rvAttachments = null;
    target.btnHandle = null;
    target.llBottom = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reach the
    // activity through target.
    view2131493046.setOnClickListener(null);
    view2131493046 = null;
    view2131493130.setOnClickListener(null);
    view2131493130 = null;
    view2131493041.setOnClickListener(null);
    view2131493041 = null;
    view2131492915.setOnClickListener(null);
    view2131492915 = null;

    // Cleared last, because the null check at the top of unbind depends on it.
    this.target = null;
  }
}
