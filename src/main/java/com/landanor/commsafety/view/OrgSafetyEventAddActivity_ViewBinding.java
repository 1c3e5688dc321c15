/*
 * Connects OrgSafetyEventAddActivity's fields and click handlers to views found under source, and
 * undoes that on unbind. The constructor looks up each required view by id and casts it to the
 * field's type. For the project text, submit button and safety item text it also attaches a
 * listener that calls the matching handler. unbind nulls the fields and listeners, and a second
 * call throws.
 */
package com.landanor.commsafety.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class OrgSafetyEventAddActivity_ViewBinding<T extends OrgSafetyEventAddActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately from the target's fields so unbind can still remove the listeners after
   * nulling those fields.
   */
  private View projectItemView;

  private View submitView;

  private View safetyItemView;

  @UiThread
  public OrgSafetyEventAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    // One lookup serves both the field and the listener; the description string is used in the
    // error raised when the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.tv_project, "field 'mTvProject' and method 'onProjectItemClicked'");
    target.mTvProject = Utils.castView(view, R.id.tv_project, "field 'mTvProject'", TextView.class);
    projectItemView = view;
    // Debounced, so several taps in quick succession reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectItemClicked();
      }
    });
    target.mRvWorker = Utils.findRequiredViewAsType(source, R.id.rv_worker, "field 'mRvWorker'", RecyclerView.class);
    target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputEditText.class);
    target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onMBtnSubmitClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safety_item, "field 'mTvSafetyItem' and method 'onSafetyItemClicked'");
    target.mTvSafetyItem = Utils.castView(view, R.id.tv_safety_item, "field 'mTvSafetyItem'", TextView.class);
    safetyItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSafetyItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvProject = null;
    target.mRvWorker = null;
    target.mTietRemark = null;
    target.mRvPhotos = null;
    target.mBtnSubmit = null;
    target.mTvSafetyItem = null;

    // Listeners are removed so the views no longer reference the activity through the handler
    // closures.
    projectItemView.setOnClickListener(null);
    projectItemView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    safetyItemView.setOnClickListener(null);
    safetyItemView = null;

    this.target = null;
  }
}
