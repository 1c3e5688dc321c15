/*
 * Connects ContactsActivity's view fields and its confirm-button click handler to the inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id under source and
 * assigns it to the target's field, then routes clicks on btn_confirm to setBtnConfirmClicked.
 * unbind nulls those fields, removes the listener and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.landanor.commview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.landanor.commview.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class ContactsActivity_ViewBinding<T extends ContactsActivity> implements Unbinder {
  protected T target;

  private View mBtnConfirmView;

  @UiThread
  public ContactsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing or the view has another type; the
    // description string goes into that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'setBtnConfirmClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    // The button is kept so unbind can remove its listener.
    mBtnConfirmView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnConfirmClicked(p0);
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
    target.mRvList = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
    target.mBtnConfirm = null;

    mBtnConfirmView.setOnClickListener(null);
    mBtnConfirmView = null;

    this.target = null;
  }
}
