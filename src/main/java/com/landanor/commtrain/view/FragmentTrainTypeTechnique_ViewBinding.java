/*
 * Wires FragmentTrainTypeTechnique to its layout for ButterKnife. The constructor looks up each
 * bound view in source, casts it into the target's field and, for the four clickable views,
 * attaches a DebouncingOnClickListener that calls the matching handler on the target. unbind
 * reverses this in a fixed order and may run only once per binding.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;

public class FragmentTrainTypeTechnique_ViewBinding<T extends FragmentTrainTypeTechnique> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View view2131493372;

  private View view2131493364;

  private View view2131492934;

  private View view2131492928;

  @UiThread
  public FragmentTrainTypeTechnique_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.tv_technique_type, "field 'mTvTechniqueType' and method 'onMTvTechniqueTypeClicked'");
    target.mTvTechniqueType = Utils.castView(view, R.id.tv_technique_type, "field 'mTvTechniqueType'", TextView.class);
    view2131493372 = view;
    // DebouncingOnClickListener ignores taps that arrive right after one it has just handled, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvTechniqueTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_time, "field 'mTvProjectTime' and method 'onTrainTimeClicked'");
    target.mTvProjectTime = Utils.castView(view, R.id.tv_project_time, "field 'mTvProjectTime'", TextView.class);
    view2131493364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrainTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'mBtnPrevious' and method 'onMBtnPreviousClicked'");
    target.mBtnPrevious = Utils.castView(view, R.id.btn_previous, "field 'mBtnPrevious'", Button.class);
    view2131492934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnPreviousClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131492928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNextClicked();
      }
    });
    // mLlBottom has no click handler, so it is found and cast in one call and is not kept for
    // unbind.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTechniqueType = null;
    target.mTvProjectTime = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.mLlBottom = null;

    // Listeners are removed through the kept views, since the target's fields are already null by
    // this point.
    view2131493372.setOnClickListener(null);
    view2131493372 = null;
    view2131493364.setOnClickListener(null);
    view2131493364 = null;
    view2131492934.setOnClickListener(null);
    view2131492934 = null;
    view2131492928.setOnClickListener(null);
    view2131492928 = null;

    this.target = null;
  }
}
