/*
 * Wires SingleInviteActivity to its layout. The constructor looks up each annotated view in the
 * source hierarchy, casts it to the field's type and attaches click listeners that call the
 * activity's handlers. unbind reverses this by nulling every field and listener, and a second
 * unbind call throws.
 */
package com.landanor.commorg.view.relations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

public class SingleInviteActivity_ViewBinding<T extends SingleInviteActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable views so that unbind can remove their listeners after the target fields
   * are cleared.
   */
  private View view2131492909;

  private View view2131492907;

  @UiThread
  public SingleInviteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail fast, naming the quoted field, if the id is absent or the view has the
    // wrong type.
    target.mTietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'mTietName'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_contacts, "field 'mBtnContacts' and method 'onMBtnContactsClicked'");
    target.mBtnContacts = Utils.castView(view, R.id.btn_contacts, "field 'mBtnContacts'", Button.class);
    view2131492909 = view;
    // Debouncing drops repeated taps that arrive in quick succession; the boolean returned by the
    // commit handler is ignored here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnContactsClicked();
      }
    });
    target.mTietPhone = Utils.findRequiredViewAsType(source, R.id.tiet_phone, "field 'mTietPhone'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onMBtnCommitClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    view2131492907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnCommitClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mTietName = null;
    target.mBtnContacts = null;
    target.mTietPhone = null;
    target.mBtnCommit = null;
    target.mToolbarTitle = null;

    view2131492909.setOnClickListener(null);
    view2131492909 = null;
    view2131492907.setOnClickListener(null);
    view2131492907 = null;

    // Clearing the target last lets the check above catch repeat calls.
    this.target = null;
  }
}
