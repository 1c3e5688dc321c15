/*
 * Wires a FragmentTrainListFinished4Mine to its layout: the constructor stores the required list
 * and swipe-refresh views in its fields, and unbind sets them back to null. Each binding serves
 * one target and may unbind only once.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

/**
 * Binds the views of FragmentTrainListFinished4Mine. unbind() may run only once.
 */
public class FragmentTrainListFinished4Mine_ViewBinding<T extends FragmentTrainListFinished4Mine> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentTrainListFinished4Mine_ViewBinding(T target, View source) {
    this.target = target;

    // A view missing from the layout makes the lookup throw, with the field named in the message.
    target.mPtrrvList = Utils.findRequiredViewAsType(source, R.id.ptrrv_list, "field 'mPtrrvList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPtrrvList = null;
    target.swipeRefresh = null;

    // Clearing target is what makes a second unbind throw.
    this.target = null;
  }
}
