/*
 * Fills four fields of FileReaderFragment from the inflated view: the BDocView, the toolbar, the
 * root layout and the toolbar title. unbind() sets them back to null. The target reference doubles
 * as the bound flag: it is non-null between the constructor and unbind() and null afterwards,
 * which the check in unbind() relies on.
 */
package com.landanor.commview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bdocreader.BDocView;
import com.landanor.commview.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds the views of FileReaderFragment. unbind() undoes this and may run only once.
 */
public class FileReaderFragment_ViewBinding<T extends FileReaderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FileReaderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or of the wrong class, so a broken layout
    // fails here rather than on first use of the field.
    target.mDvDoc = Utils.findRequiredViewAsType(source, R.id.dv_doc, "field 'mDvDoc'", BDocView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment outlive its view without holding on to it.
    target.mDvDoc = null;
    target.mToolbar = null;
    target.mLayout = null;
    target.mToolbarTitle = null;

    this.target = null;
  }
}
