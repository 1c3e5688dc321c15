/*
 * Binds three views from an InfoItemV2Activity layout into the activity's fields and later clears
 * them. The constructor looks up the toolbar, its title and the item list under source by id,
 * checking each type as it goes. unbind nulls those fields and forgets the target, so it can run
 * only once for each binding.
 */
package cn.galrovel.gcy.view.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galrovel.gcy.R;

import com.landanor.commview.widget.toolbar.AppToolBar;

public class InfoItemV2Activity_ViewBinding<T extends InfoItemV2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public InfoItemV2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type, or binding fails; the quoted string names
    // the field in that failure message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mRvItems = null;

    this.target = null;
  }
}
