/*
 * Binds WelcomeActivity's view fields from a layout root and wires two button clicks to its
 * handler methods, then reverses all of this in unbind. The constructor finds each required view
 * by id, casts it to the field's type and stores it on the target. The two clickable views are
 * also kept in fields of their own so that unbind can remove their listeners. unbind clears the
 * target's fields, the listeners and finally the target itself.
 */
package cn.galrovel.gcy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galrovel.gcy.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  private View view2131296466;

  private View view2131296340;

  @UiThread
  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mVpWelcome = Utils.findRequiredViewAsType(source, R.id.vp_welcome, "field 'mVpWelcome'", ViewPager.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'mPageIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_jump, "field 'mIbJump' and method 'onMIbJumpClicked'");
    target.mIbJump = Utils.castView(view, R.id.ib_jump, "field 'mIbJump'", Button.class);
    view2131296466 = view;
    // ButterKnife's debouncing listener ignores a repeat click that lands right after one already
    // handled, so a quick double tap runs onMIbJumpClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIbJumpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onMBtnOpenClicked'");
    target.mBtnOpen = Utils.castView(view, R.id.btn_open, "field 'mBtnOpen'", Button.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnOpenClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind throws here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVpWelcome = null;
    target.mPageIndicator = null;
    target.mIbJump = null;
    target.mBtnOpen = null;

    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;

    this.target = null;
  }
}
