/*
 * Fills ButtonsDialog's view fields by looking up each id in a source view and clears them again
 * on unbind. The constructor does all lookups at once, and unbind nulls the same eight fields. A
 * binding can be cleared only once.
 */
package com.landanor.commorg.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

/**
 * Holds the target only until unbind, which sets it to null.
 */
public class ButtonsDialog_ViewBinding<T extends ButtonsDialog> implements Unbinder {
    protected T target;

    @UiThread
    public ButtonsDialog_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.mDialogTitleText = Utils.findRequiredViewAsType(source, R.id.dialog_title_text, "field 'mDialogTitleText'", TextView.class);
        target.mDialogTitleLayout = Utils.findRequiredViewAsType(source, R.id.dialog_title_layout, "field 'mDialogTitleLayout'", RelativeLayout.class);
        target.mDialogButton1 = Utils.findRequiredViewAsType(source, R.id.dialog_button1, "field 'mDialogButton1'", Button.class);
        target.mDialogButton2 = Utils.findRequiredViewAsType(source, R.id.dialog_button2, "field 'mDialogButton2'", Button.class);
        target.mDialogButton3 = Utils.findRequiredViewAsType(source, R.id.dialog_button3, "field 'mDialogButton3'", Button.class);
        target.mDialogButton4 = Utils.findRequiredViewAsType(source, R.id.dialog_button4, "field 'mDialogButton4'", Button.class);
        target.mDialogButton5 = Utils.findRequiredViewAsType(source, R.id.dialog_button5, "field 'mDialogButton5'", Button.class);
        target.mDialogContainer = Utils.findRequiredViewAsType(source, R.id.dialog_container, "field 'mDialogContainer'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDialogTitleText = null;
        target.mDialogTitleLayout = null;
        target.mDialogButton1 = null;
        target.mDialogButton2 = null;
        target.mDialogButton3 = null;
        target.mDialogButton4 = null;
        target.mDialogButton5 = null;
        target.mDialogContainer = null;

        this.target = null;
    }
}
