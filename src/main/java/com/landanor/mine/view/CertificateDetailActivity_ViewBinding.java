/*
 * Looks up the seven views of the certificate detail screen in the inflated layout and stores them
 * in the activity's fields, then nulls them again on unbind. Each lookup is required: if an id is
 * missing or the view has another type, findRequiredViewAsType throws, naming the field in its
 * message. So the constructor can only run once the layout is in place.
 */
package com.landanor.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.R;

/**
 * Binds the seven read-only views of the certificate detail screen.
 */
public class CertificateDetailActivity_ViewBinding<T extends CertificateDetailActivity>
    implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public CertificateDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'mTietName'", TextView.class);
    target.mTvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'mTvValidDate'", TextView.class);
    target.mIvAdder = Utils.findRequiredViewAsType(source, R.id.iv_adder, "field 'mIvAdder'", ImageView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first call nulls target at the end, so a repeat call
    // throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTietName = null;
    target.mTvValidDate = null;
    target.mIvAdder = null;
    target.mLinearLayout = null;
    target.mTvStatus = null;

    // Dropping the activity reference last lets it be collected and arms the repeat-unbind check
    // above.
    this.target = null;
  }
}
