/*
 * Wires HomeTabActivity's views for ButterKnife. The constructor looks up each required view by id
 * in source and casts it to its field's type. It also puts a debouncing click listener on the
 * shortcut view that calls onMIvShortcutClicked. unbind reverses this by nulling the target's
 * fields and detaching that listener, and it may run only once.
 */
package cn.galrovel.gcy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galrovel.gcy.R;

public class HomeTabActivity_ViewBinding<T extends HomeTabActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the shortcut view so unbind can remove its click listener.
   */
  private View view2131296532;

  @UiThread
  public HomeTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or of the wrong type, and the quoted field
    // name goes into the error message.
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_gcy_home, "field 'mVpHome'", ViewPager.class);
    target.mRbInfo = Utils.findRequiredViewAsType(source, R.id.rb_info, "field 'mRbInfo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_shortcut, "field 'mIvShortcut' and method 'onMIvShortcutClicked'");
    target.mIvShortcut = Utils.castView(view, R.id.iv_shortcut, "field 'mIvShortcut'", ImageView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvShortcutClicked(p0);
      }
    });
    target.mRbOrg = Utils.findRequiredViewAsType(source, R.id.rb_org, "field 'mRbOrg'", RadioButton.class);
    target.mRgBottomTab = Utils.findRequiredViewAsType(source, R.id.rg_bottom_tab, "field 'mRgBottomTab'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVpHome = null;
    target.mRbInfo = null;
    target.mIvShortcut = null;
    target.mRbOrg = null;
    target.mRgBottomTab = null;

    view2131296532.setOnClickListener(null);
    view2131296532 = null;

    this.target = null;
  }
}
