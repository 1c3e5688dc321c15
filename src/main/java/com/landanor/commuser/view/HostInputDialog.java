/*
 * Input dialog whose text field takes a single line with the URI text variation, set after the
 * parent constructor has created mEtContent.
 */
package com.landanor.commuser.view;

import android.content.Context;
import android.text.InputType;

import com.landanor.commview.widget.dialog.InputDialog;

public class HostInputDialog extends InputDialog {

    public HostInputDialog(Context context, String title, String hints, OnConfirmListener onConfirmListener) {
        super(context, title, hints, "", onConfirmListener);
        mEtContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        mEtContent.setMaxLines(1);
    }
}
