/*
 * Fills the activity's toolbar and contact-list fields from the layout and wires the add icon's
 * click to onViewClicked. unbind later nulls those fields and removes the click listener. The add
 * view is kept only in this binding, because unbind needs it to take the listener off again.
 */
package com.landanor.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.R;

/**
 * Binds three views. The add icon has no field, only a click handler that calls onViewClicked.
 */
public class EmergencyContactActivity_ViewBinding<T extends EmergencyContactActivity>
    implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear its listener; the activity has no field for it.
   */
  private View viewBtnAdd;

  @UiThread
  public EmergencyContactActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mRvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'mRvContacts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    // The debouncing listener drops rapid repeat taps, so the add handler does not fire twice for
    // one quick double tap.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRvContacts = null;

    // Removing the listener drops the anonymous class, which holds the final target, so the view
    // no longer keeps the activity alive.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;

    this.target = null;
  }
}
