/*
 * Connects CertificateAdderActivity's annotated fields and click handlers to views inside a given
 * source view. The constructor looks up each required view, casts it to the field's type and
 * stores it on the target. The three clickable views also get debouncing listeners that call the
 * activity's handlers, and those views are kept in fields so unbind can detach them. unbind clears
 * every bound field, removes those listeners and drops the target, and it can succeed only once.
 */
package com.landanor.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.R;

public class CertificateAdderActivity_ViewBinding<T extends CertificateAdderActivity>
    implements Unbinder {
  protected T target;

  /**
   * Clickable views are retained only so unbind can remove their listeners.
   */
  private View view2131493206;

  private View view2131492994;

  private View view2131492901;

  @UiThread
  public CertificateAdderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'mTietName'", TextInputEditText.class);
    // Each clickable view is looked up once as a plain view and then cast, so the same instance
    // receives both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_valid_date, "field 'mTvValidDate' and method 'onMTvValidDateClicked'");
    target.mTvValidDate = Utils.castView(view, R.id.tv_valid_date, "field 'mTvValidDate'", TextView.class);
    view2131493206 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvValidDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_adder, "field 'mIvAdder' and method 'onMIvAdderClicked'");
    target.mIvAdder = Utils.castView(view, R.id.iv_adder, "field 'mIvAdder'", ImageView.class);
    view2131492994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvAdderClicked();
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onBtnAddClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    view2131492901 = view;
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
    // Because target is set to null at the end, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTietName = null;
    target.mTvValidDate = null;
    target.mIvAdder = null;
    target.mLinearLayout = null;
    target.mBtnAdd = null;

    // After the listeners are detached, later clicks on these views can no longer reach the
    // cleared target.
    view2131493206.setOnClickListener(null);
    view2131493206 = null;
    view2131492994.setOnClickListener(null);
    view2131492994 = null;
    view2131492901.setOnClickListener(null);
    view2131492901 = null;

    this.target = null;
  }
}
