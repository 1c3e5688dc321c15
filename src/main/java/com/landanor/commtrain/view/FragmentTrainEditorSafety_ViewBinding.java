/*
 * Adds the safety type view and its click handler to the bindings set up by the base editor
 * binding, and clears them again in unbind.
 */
package com.landanor.commtrain.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;

public class FragmentTrainEditorSafety_ViewBinding<T extends FragmentTrainEditorSafety> extends FragmentTrainEditor_ViewBinding<T> {
  private View view2131493368;

  @UiThread
  public FragmentTrainEditorSafety_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.tv_safety_type, "field 'mTvSafetyType' and method 'onSafetyTypeClicked'");
    target.mTvSafetyType = Utils.castView(view, R.id.tv_safety_type, "field 'mTvSafetyType'", TextView.class);
    view2131493368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSafetyTypeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, so the field below can still be cleared even if that
    // call resets the stored target.
    T target = this.target;

    super.unbind();
    target.mTvSafetyType = null;

    view2131493368.setOnClickListener(null);
    view2131493368 = null;
  }
}
