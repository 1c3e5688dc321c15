/*
 * Butter Knife binding for DrawQrCodeActivity. The constructor looks up each view by id in source,
 * assigns it to the activity's fields and wires the share button to onViewClicked. unbind undoes
 * this: it nulls those fields, removes the click listener and drops the target, so it may run only
 * once.
 */
package cn.galrovel.gcy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galrovel.gcy.R;

import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

public class DrawQrCodeActivity_ViewBinding<T extends DrawQrCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the share button.
   */
  private View view_btn_share;

  @UiThread
  public DrawQrCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time, not later.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", NavigationButton.class);
    view_btn_share = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mBtnShare = null;
    target.mTvTips = null;
    target.mLlContent = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;

    // Removing the listener stops the share button from holding the activity through the anonymous
    // class.
    view_btn_share.setOnClickListener(null);
    view_btn_share = null;

    this.target = null;
  }
}
