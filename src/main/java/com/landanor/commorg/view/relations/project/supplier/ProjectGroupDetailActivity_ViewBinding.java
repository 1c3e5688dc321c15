/*
 * Finds each view that ProjectGroupDetailActivity's fields need under a root view, stores it in
 * the activity, and sends clicks on the vice manager and confirm buttons to onViewClicked and
 * onMBtnConfirmClicked. The two clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears every field and listener and may run only once; a second call throws.
 */
package com.landanor.commorg.view.relations.project.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class ProjectGroupDetailActivity_ViewBinding<T extends ProjectGroupDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * The vice manager button, kept so unbind can remove its listener.
   */
  private View view2131492933;

  /**
   * The confirm button, kept for the same reason.
   */
  private View view2131492908;

  @UiThread
  public ProjectGroupDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent or the view has another type. The text names the field in that
    // error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTietWorkType = Utils.findRequiredViewAsType(source, R.id.tiet_work_type, "field 'mTietWorkType'", TextInputEditText.class);
    target.mTietManagerName = Utils.findRequiredViewAsType(source, R.id.tiet_manager_name, "field 'mTietManagerName'", TextInputEditText.class);
    target.mBtnManager = Utils.findRequiredViewAsType(source, R.id.btn_manager, "field 'mBtnManager'", TextView.class);
    target.mTietManagerPhone = Utils.findRequiredViewAsType(source, R.id.tiet_manager_phone, "field 'mTietManagerPhone'", TextInputEditText.class);
    target.mTietGroupName = Utils.findRequiredViewAsType(source, R.id.tiet_group_name, "field 'mTietGroupName'", TextInputEditText.class);
    target.mTietViceManagerName = Utils.findRequiredViewAsType(source, R.id.tiet_vice_manager_name, "field 'mTietViceManagerName'", TextInputEditText.class);
    // A clickable view is looked up once, cast into its field and given a listener. The debouncing
    // listener filters rapid repeat clicks before calling the handler.
    view = Utils.findRequiredView(source, R.id.btn_vice_manager, "field 'mBtnViceManager' and method 'onViewClicked'");
    target.mBtnViceManager = Utils.castView(view, R.id.btn_vice_manager, "field 'mBtnViceManager'", TextView.class);
    view2131492933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTietViceManagerPhone = Utils.findRequiredViewAsType(source, R.id.tiet_vice_manager_phone, "field 'mTietViceManagerPhone'", TextInputEditText.class);
    target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onMBtnConfirmClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    view2131492908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnConfirmClicked();
      }
    });
    target.mRlBottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button_container, "field 'mRlBottomButtonContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTietWorkType = null;
    target.mTietManagerName = null;
    target.mBtnManager = null;
    target.mTietManagerPhone = null;
    target.mTietGroupName = null;
    target.mTietViceManagerName = null;
    target.mBtnViceManager = null;
    target.mTietViceManagerPhone = null;
    target.mTietRemark = null;
    target.mBtnConfirm = null;
    target.mRlBottomButtonContainer = null;

    // Removing the listeners stops the buttons from calling into the released activity.
    view2131492933.setOnClickListener(null);
    view2131492933 = null;
    view2131492908.setOnClickListener(null);
    view2131492908 = null;

    this.target = null;
  }
}
