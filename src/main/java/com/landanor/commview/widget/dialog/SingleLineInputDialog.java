/*
 * Input dialog that passes every argument on to InputDialog, then limits the inherited mEtContent
 * to one line.
 */
package com.landanor.commview.widget.dialog;

import android.content.Context;

public class SingleLineInputDialog extends InputDialog {

    public SingleLineInputDialog(Context context, String title, String hint, String last, OnConfirmListener onConfirmListener) {
        super(context, title, hint, last, onConfirmListener);
        mEtContent.setMaxLines(1);
    }
}
