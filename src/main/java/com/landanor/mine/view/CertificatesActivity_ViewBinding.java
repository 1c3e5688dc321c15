/*
 * Binds CertificatesActivity's toolbar views, list and add button from a source view, and sends
 * add-button clicks through a debouncing listener to onViewClicked. unbind nulls those fields,
 * detaches the listener and the target, and throws if called a second time.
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
import com.landanor.commview.widget.toolbar.NavigationIcon;
import com.landanor.mine.R;

public class CertificatesActivity_ViewBinding<T extends CertificatesActivity>
    implements Unbinder {
  protected T target;

  private View view2131492901;

  @UiThread
  public CertificatesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // Looked up as a plain view first, so the same instance gets both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", NavigationIcon.class);
    view2131492901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mRvCertificates = Utils.findRequiredViewAsType(source, R.id.rv_certificates, "field 'mRvCertificates'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of this method, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mBtnAdd = null;
    target.mToolbar = null;
    target.mRvCertificates = null;

    // The view reference is kept only for this step; after it, clicks no longer reach the
    // activity.
    view2131492901.setOnClickListener(null);
    view2131492901 = null;

    this.target = null;
  }
}
