/*
 * Fills the seven child-view fields of InviteView and clears them on unbind. The one-argument
 * constructor passes the view itself as source, so lookups search only its own children, and the
 * layout must already be inflated into it when binding runs. No click listener is attached, so
 * unbind only nulls fields.
 */
package com.landanor.commorg.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

/**
 * Binds the fields of one invite row (view_org_invite). A missing id throws during binding.
 */
public class InviteView_ViewBinding<T extends InviteView> implements Unbinder {
  protected T target;

  @UiThread
  public InviteView_ViewBinding(T target) {
    // The target is both the object to fill and the root to search, since InviteView is itself a
    // View.
    this(target, target);
  }

  @UiThread
  public InviteView_ViewBinding(T target, View source) {
    this.target = target;

    target.mTietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'mTietName'", TextInputEditText.class);
    target.mTietPhone = Utils.findRequiredViewAsType(source, R.id.tiet_phone, "field 'mTietPhone'", TextInputEditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.third, "field 'tvThird'", TextView.class);
    target.mTietTypeOfWork = Utils.findRequiredViewAsType(source, R.id.tiet_type_of_work, "field 'mTietTypeOfWork'", TextInputEditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTietName = null;
    target.mTietPhone = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.tvThird = null;
    target.mTietTypeOfWork = null;
    target.mIvDelete = null;

    // Cleared last, after the seven fields, so this binding no longer holds the view.
    this.target = null;
  }
}
