/*
 * Binds a PdfInfoFragment's recommendation list, pull-to-refresh layout and container into the
 * fragment's fields. The constructor takes each view from source by id and type. unbind nulls the
 * same three fields and then forgets the target, so calling it a second time throws. The
 * constructor must run before unbind, and unbind runs at most once for each instance.
 */
package cn.galrovel.gcy.view.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galrovel.gcy.R;

import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

public class PdfInfoFragment_ViewBinding<T extends PdfInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PdfInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The id, field name and class given to each lookup must match the layout and the fragment's
    // field type.
    target.mRvRecommendInfos = Utils.findRequiredViewAsType(source, R.id.rv_recommend_infos, "field 'mRvRecommendInfos'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvRecommendInfos = null;
    target.swipeRefresh = null;
    target.mContainer = null;

    this.target = null;
  }
}
