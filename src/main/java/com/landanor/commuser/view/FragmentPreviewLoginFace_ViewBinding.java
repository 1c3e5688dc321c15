/*
 * Wires the preview-login fragment's views and click handlers. The constructor finds each required
 * view in source, casts it to the field's type, stores it on target and attaches debounced click
 * listeners for the three buttons; unbind reverses this. The three private view fields keep the
 * clickable views, so unbind can detach their listeners after the target's own fields are nulled.
 */
package com.landanor.commuser.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;

public class FragmentPreviewLoginFace_ViewBinding<T extends FragmentPreviewLoginFace> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the go-to-system button's listener; the next two fields do the
   * same for retry and ID login.
   */
  private View view2131492906;

  private View view2131492914;

  private View view2131492907;

  @UiThread
  public FragmentPreviewLoginFace_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method if the layout lacks
    // this id, and castView does the same if the view has a different type.
    view = Utils.findRequiredView(source, R.id.btn_goto_system, "field 'mBtnGotoSystem' and method 'onBtnGotoSystemClicked'");
    target.mBtnGotoSystem = Utils.castView(view, R.id.btn_goto_system, "field 'mBtnGotoSystem'", Button.class);
    view2131492906 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGotoSystemClicked();
      }
    });
    target.mIvFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'mIvFace'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onMBtnLoginClicked'");
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", Button.class);
    view2131492914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_id_login, "field 'mBtnIdLogin' and method 'onMBtnIdLoginClicked'");
    target.mBtnIdLogin = Utils.castView(view, R.id.btn_id_login, "field 'mBtnIdLogin'", TextView.class);
    view2131492907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnIdLoginClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnGotoSystem = null;
    target.mIvFace = null;
    target.mTvMessage = null;
    target.mBtnRetry = null;
    target.mBtnIdLogin = null;

    // Removing the listeners stops the anonymous listener classes from keeping target reachable
    // through the views.
    view2131492906.setOnClickListener(null);
    view2131492906 = null;
    view2131492914.setOnClickListener(null);
    view2131492914 = null;
    view2131492907.setOnClickListener(null);
    view2131492907 = null;

    this.target = null;
  }
}
