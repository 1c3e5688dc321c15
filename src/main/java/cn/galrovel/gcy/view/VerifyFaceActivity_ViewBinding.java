/*
 * Butter Knife binding for VerifyFaceActivity: the constructor finds the camera view, toolbar and
 * toolbar title by id and stores them in the activity's fields, throwing if any is missing or of
 * another type. unbind nulls those fields and the target and throws if called a second time.
 */
package cn.galrovel.gcy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galrovel.gcy.R;

import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class VerifyFaceActivity_ViewBinding<T extends VerifyFaceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VerifyFaceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolBar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jCameraView = null;
    target.toolbar = null;
    target.toolbarTitle = null;

    this.target = null;
  }
}
