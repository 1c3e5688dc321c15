/*
 * Connects the technique editor's type field to its layout. After the parent binding runs, it
 * finds tv_technique_type, assigns it to mTvTechniqueType and routes its debounced clicks to
 * onTechniqueTypeClicked; unbind reverses this.
 */
package com.landanor.commtrain.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;

public class FragmentTrainEditorTechnique_ViewBinding<T extends FragmentTrainEditorTechnique> extends FragmentTrainEditor_ViewBinding<T> {
  private View view2131493372;

  @UiThread
  public FragmentTrainEditorTechnique_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.tv_technique_type, "field 'mTvTechniqueType' and method 'onTechniqueTypeClicked'");
    target.mTvTechniqueType = Utils.castView(view, R.id.tv_technique_type, "field 'mTvTechniqueType'", TextView.class);
    view2131493372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTechniqueTypeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, because the parent sets this.target to null and
    // throws if the bindings were already cleared.
    T target = this.target;
    super.unbind();

    target.mTvTechniqueType = null;

    view2131493372.setOnClickListener(null);
    view2131493372 = null;
  }
}
