/*
 * Connects EnterpriseFragment's list, refresh layout and enterprise button to their views and
 * routes button clicks to onViewClicked. unbind clears all of this and may be called once.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;

public class EnterpriseFragment_ViewBinding<T extends EnterpriseFragment> implements Unbinder {
  protected T target;

  private View btnEnterpriseView;

  @UiThread
  public EnterpriseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvOrg = Utils.findRequiredViewAsType(source, R.id.rv_org, "field 'mRvOrg'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SuperSwipeRefreshLayout.class);
    // The button is looked up as a plain View first, so the same reference can fill the field and
    // also be kept for removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_enterprise, "field 'mBtnEnterprise' and method 'onViewClicked'");
    target.mBtnEnterprise = Utils.castView(view, R.id.btn_enterprise, "field 'mBtnEnterprise'", TextView.class);
    btnEnterpriseView = view;
    // The debouncing listener drops clicks that follow too closely, so a double tap opens the
    // picker once.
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvOrg = null;
    target.mSrl = null;
    target.mBtnEnterprise = null;

    // Detaching the listener matters because the anonymous listener holds the fragment through the
    // captured target.
    btnEnterpriseView.setOnClickListener(null);
    btnEnterpriseView = null;

    this.target = null;
  }
}
