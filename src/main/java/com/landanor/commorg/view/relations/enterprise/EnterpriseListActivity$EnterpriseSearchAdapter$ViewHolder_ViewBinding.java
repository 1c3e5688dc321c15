/*
 * Fills a search row holder's full-name and short-name text views from its item view, and clears
 * them again on unbind; each lookup fails if the layout lacks the id.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

public class EnterpriseListActivity$EnterpriseSearchAdapter$ViewHolder_ViewBinding<T extends EnterpriseListActivity.EnterpriseSearchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EnterpriseListActivity$EnterpriseSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'mTvFullName'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents unbinding twice, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvFullName = null;
    target.mTvNickName = null;

    this.target = null;
  }
}
