/*
 * Looks up FragmentInfo's four annotated views by id in the given root and stores them in its
 * fields; ButterKnife throws if a view is missing or has the wrong type, naming the field. unbind
 * nulls those fields and drops the target, so a second call throws IllegalStateException. No click
 * listeners are bound here, because FragmentInfo sets its own.
 */
package cn.galrovel.gcy.view.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galrovel.gcy.R;

import com.landanor.commview.widget.toolbar.NavigationIcon;

public class FragmentInfo_ViewBinding<T extends FragmentInfo> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentInfo_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTbNav = Utils.findRequiredViewAsType(source, R.id.tb_nav, "field 'mTbNav'", TabLayout.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.nav_btn_more, "field 'mBtnMore'", NavigationIcon.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvHead = null;
    target.mTbNav = null;
    target.mBtnMore = null;
    target.mVpFragment = null;

    this.target = null;
  }
}
