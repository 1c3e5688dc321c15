/*
 * Connects a ProjectGroupAddActivity's view fields to views found by id in a source layout, and
 * sends clicks on four of those views to the activity's handler methods. The constructor looks up
 * each required view, casts it to the field's type and stores it on the target. For each clickable
 * view it also keeps its own reference and attaches a debouncing listener that calls the matching
 * handler. unbind may run only once after construction: it clears the target's fields, detaches
 * the four listeners and drops its own references, and a second call throws IllegalStateException.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

public class ProjectGroupAddActivity_ViewBinding<T extends ProjectGroupAddActivity> implements Unbinder {
  protected T target;

  /**
   * Kept alongside the target's field so unbind can detach the listener after the target's fields
   * have been nulled.
   */
  private View viewTietWorkType;

  private View viewBtnManager;

  private View viewBtnViceManager;

  private View viewBtnConfirm;

  @UiThread
  public ProjectGroupAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so the found view can be both cast into a field and given a
    // listener.
    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTietOrgType = Utils.findRequiredViewAsType(source, R.id.tiet_org_type, "field 'mTietOrgType'", TextInputEditText.class);
    // The description string is used only in the error message thrown when the id is absent from
    // the source layout.
    view = Utils.findRequiredView(source, R.id.tiet_work_type, "field 'mTietWorkType' and method 'onMTietWorkTypeClicked'");
    // Casting is a separate step from the lookup because the uncast view is still needed for the
    // listener and the retained reference.
    target.mTietWorkType = Utils.castView(view, R.id.tiet_work_type, "field 'mTietWorkType'", TextInputEditText.class);
    viewTietWorkType = view;
    // The debouncing listener suppresses a burst of rapid repeat clicks, so the handler does not
    // run again for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTietWorkTypeClicked();
      }
    });
    target.mTietManagerName = Utils.findRequiredViewAsType(source, R.id.tiet_manager_name, "field 'mTietManagerName'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_manager, "field 'mBtnManager' and method 'onMBtnManagerClicked'");
    target.mBtnManager = Utils.castView(view, R.id.btn_manager, "field 'mBtnManager'", TextView.class);
    viewBtnManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnManagerClicked();
      }
    });
    target.mTietManagerPhone = Utils.findRequiredViewAsType(source, R.id.tiet_manager_phone, "field 'mTietManagerPhone'", TextInputEditText.class);
    target.mTietGroupName = Utils.findRequiredViewAsType(source, R.id.tiet_group_name, "field 'mTietGroupName'", TextInputEditText.class);
    target.mTietViceManagerName = Utils.findRequiredViewAsType(source, R.id.tiet_vice_manager_name, "field 'mTietViceManagerName'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_vice_manager, "field 'mBtnViceManager' and method 'onMBtnViceManagerClicked'");
    target.mBtnViceManager = Utils.castView(view, R.id.btn_vice_manager, "field 'mBtnViceManager'", TextView.class);
    viewBtnViceManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnViceManagerClicked();
      }
    });
    target.mTietViceManagerPhone = Utils.findRequiredViewAsType(source, R.id.tiet_vice_manager_phone, "field 'mTietViceManagerPhone'", TextInputEditText.class);
    target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputEditText.class);
    // The confirm button's handler is onViewClicked rather than a name built from the field, so a
    // renamed handler must be changed here as well.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of doing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops holding the activity, and so any later call hits the
    // guard above.
    this.target = null;

    target.mToolbarTitle = null;
    target.mTietOrgType = null;
    target.mTietWorkType = null;
    target.mTietManagerName = null;
    target.mBtnManager = null;
    target.mTietManagerPhone = null;
    target.mTietGroupName = null;
    target.mTietViceManagerName = null;
    target.mBtnViceManager = null;
    target.mTietViceManagerPhone = null;
    target.mTietRemark = null;
    target.mBtnConfirm = null;

    // Listeners are removed through the retained references, because the target's own fields were
    // just set to null.
    viewTietWorkType.setOnClickListener(null);
    viewTietWorkType = null;
    viewBtnManager.setOnClickListener(null);
    viewBtnManager = null;
    viewBtnViceManager.setOnClickListener(null);
    viewBtnViceManager = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
