/*
 * Binds four views of WebViewActivity from the source view: the SwipeRefreshLayout ptr_web, the
 * WebView, the toolbar title and the toolbar. unbind() sets all four back to null and then drops
 * target, so it works only once.
 */
package com.landanor.commview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds the views of WebViewActivity. unbind() undoes this and may run only once.
 */
public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The field mPtrl is filled from the id ptr_web. Each lookup throws if the id is absent or the
    // class differs.
    target.mPtrl = Utils.findRequiredViewAsType(source, R.id.ptr_web, "field 'mPtrl'", SwipeRefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the field references are dropped here; the WebView object itself is left as it is.
    target.mPtrl = null;
    target.mWebView = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;

    this.target = null;
  }
}
