/*
 * Binds GroupMemberRecoverActivity's view fields and click handlers by finding views by id inside
 * a source view, and clears them again in unbind. The constructor fills six target fields. It also
 * attaches debounced click listeners to the confirm button and to the select-all and unselect-all
 * radio buttons. Those three views are kept in fields so that unbind can detach their listeners.
 * unbind may run only once: a second call finds target null and throws IllegalStateException.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

public class GroupMemberRecoverActivity_ViewBinding<T extends GroupMemberRecoverActivity> implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewBtnConfirm;

  private View viewRbSelectAll;

  private View viewRbUnSelectAll;

  @UiThread
  public GroupMemberRecoverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvList'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView throws if the id is missing from the layout. The description string names
    // both the field and the handler, so the error points at what failed to bind.
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmButtonClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    viewBtnConfirm = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches onConfirmButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClicked();
      }
    });
    target.mRlBottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mRlBottomButtonContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_select_all, "field 'mRbSelectAll' and method 'onMRbSelectAllClicked'");
    target.mRbSelectAll = Utils.castView(view, R.id.rb_select_all, "field 'mRbSelectAll'", RadioButton.class);
    viewRbSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRbSelectAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_un_select_all, "field 'mRbUnSelectAll' and method 'onMRbUnSelectAllClicked'");
    target.mRbUnSelectAll = Utils.castView(view, R.id.rb_un_select_all, "field 'mRbUnSelectAll'", RadioButton.class);
    viewRbUnSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRbUnSelectAllClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvList = null;
    target.mToolbar = null;
    target.mBtnConfirm = null;
    target.mRlBottomButtonContainer = null;
    target.mRbSelectAll = null;
    target.mRbUnSelectAll = null;

    // Removing the listeners stops the views from keeping references to the target through the
    // anonymous listener classes.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewRbSelectAll.setOnClickListener(null);
    viewRbSelectAll = null;
    viewRbUnSelectAll.setOnClickListener(null);
    viewRbUnSelectAll = null;

    this.target = null;
  }
}
