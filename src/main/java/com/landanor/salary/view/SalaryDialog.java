/*
 * Dialog that asks for a whole number and hands it to an OnConfirmListener. The confirm button
 * parses the trimmed text and dismisses the dialog only when parsing gives a value and a listener
 * was supplied; otherwise the dialog stays open. Cancel just dismisses.
 */
package com.landanor.salary.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.landanor.commview.util.NumberUtil;
import com.landanor.commview.widget.dialog.MsgDialog;
import com.landanor.salary.R;

public class SalaryDialog extends MsgDialog {
    /**
     * Input field from the inflated content layout; it is read only when confirm is pressed.
     */
    EditText mEtScale;


    public interface OnConfirmListener {
        /**
         * Receives the parsed value, at most once per confirm press.
         */
        void onConfirm(int scale);
    }

    public SalaryDialog(Context context, final OnConfirmListener listener) {
        super(context);
        setBackButtonEnable(true);
        setTitle("工资发放");
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_salary_dialog_content, null, false);
        mEtScale = (EditText) contentView.findViewById(R.id.et_scale);
        setCenterView(contentView);
        setButton1Enabled(true);
        setButton2Enabled(true);
        setButton1(com.landanor.commview.R.string.comm_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String trim = mEtScale.getEditableText().toString().trim();
                Integer s = NumberUtil.parseInteger(trim);
                // When parsing returns null, the press does nothing and the dialog stays open so
                // the entry can be corrected.
                if ((null != s) && (null != listener)) {
                    listener.onConfirm(s);
                    dialog.dismiss();
                }
            }
        });
        setButton2(com.landanor.commview.R.string.comm_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
