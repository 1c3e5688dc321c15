/*
 * Shows an edit field inside a MsgDialog, pre-filled with a hint and a previous value. When the
 * confirm button is pressed, it hands the trimmed text to a listener.
 */
package com.landanor.commview.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commview.R;
import com.landanor.commview.R2;

public class InputDialog extends MsgDialog {

    @BindView(R2.id.et_info)
    public EditText mEtContent;

    public InputDialog(Context context, String title, String hint, String last, final OnConfirmListener listener) {
        super(context);
        setBackButtonEnable(true);

        setTitle(title);

        View ContentView = LayoutInflater.from(context).inflate(R.layout.layout_comm_input_dialog_content, null, false);
        // Binding must come before the hint and text are set below, otherwise mEtContent is still
        // null.
        ButterKnife.bind(this, ContentView);

        setCenterView(ContentView);

        setButton1Enabled(true);
        setButton2Enabled(true);

        mEtContent.setHint(hint);
        mEtContent.setText(last);

        // Unlike ConfirmDialog, confirm sits on button1 here and does not dismiss. The listener
        // receives this InputDialog and decides whether to close it, for example after checking
        // the text, which may be empty.
        setButton1(R.string.comm_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String option = mEtContent.getEditableText().toString().trim();

                if (listener != null) {
                    listener.onConfirm(InputDialog.this, option);
                }
            }
        });

        setButton2(R.string.comm_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }


    /**
     * The content is trimmed before it is delivered, so "  ab " arrives as "ab".
     */
    public interface OnConfirmListener {
        void onConfirm(InputDialog dialog, String content);
    }
}
