/*
 * Wires EmergencyContactAdderActivity's fields and click handlers to views found under a source
 * view, and undoes that wiring in unbind. The constructor looks up each required view by id and
 * assigns it to the target's field. For the relation text and the add button it also installs a
 * DebouncingOnClickListener that forwards to the activity's handler. Those two views are kept in
 * view2131493158 and view2131492901 so unbind can clear their listeners after nulling the target's
 * fields.
 */
package com.landanor.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.mine.R;

public class EmergencyContactAdderActivity_ViewBinding<T extends EmergencyContactAdderActivity> implements Unbinder {
  protected T target;

  private View view2131493158;

  private View view2131492901;

  @UiThread
  public EmergencyContactAdderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tietContactName = Utils.findRequiredViewAsType(source, R.id.tiet_contact_name, "field 'tietContactName'", TextInputEditText.class);
    // One lookup serves both the field and the click method, so the error text names both in case
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tiet_contact_relation, "field 'tietContactRelation' and method 'onTietContactRelationClicked'");
    target.tietContactRelation = Utils.castView(view, R.id.tiet_contact_relation, "field 'tietContactRelation'", TextView.class);
    view2131493158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTietContactRelationClicked(p0);
      }
    });
    target.tietContactTel = Utils.findRequiredViewAsType(source, R.id.tiet_contact_tel, "field 'tietContactTel'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onBtnAddClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view2131492901 = view;
    // Unlike the relation handler, the clicked view is not forwarded, because onBtnAddClicked
    // takes no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings as already cleared, so unbind may succeed only once; a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tietContactName = null;
    target.tietContactRelation = null;
    target.tietContactTel = null;
    target.btnAdd = null;

    view2131493158.setOnClickListener(null);
    view2131493158 = null;
    view2131492901.setOnClickListener(null);
    view2131492901 = null;

    this.target = null;
  }
}
