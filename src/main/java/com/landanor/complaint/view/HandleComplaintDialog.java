/*
 * A dialog that collects a non-empty handling opinion and passes it to an OnConfirmListener. The
 * constructor inflates the content layout and binds its EditText. It then sets a confirm button
 * that checks the trimmed text and a cancel button that dismisses the dialog.
 */
package com.landanor.complaint.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commview.base.BaseApplication;
import com.landanor.commview.widget.dialog.MsgDialog;
import com.landanor.complaint.R;

public class HandleComplaintDialog extends MsgDialog {
    public HandleComplaintDialog(Context context, final OnConfirmListener listener) {
        super(context);
        setBackButtonEnable(true);
        setTitle("处理意见");
        View ContentView = LayoutInflater.from(context).inflate(R.layout.layout_complaint_dialog_content,
                null, false);
        // Binds into this dialog from the inflated view, so mEtScale is set before any button can
        // be pressed.
        ButterKnife.bind(this, ContentView);
        setCenterView(ContentView);

        setButton1Enabled(true);
        setButton2Enabled(true);
        setButton1(com.landanor.commview.R.string.comm_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The text is trimmed, so input of only spaces counts as empty and is rejected
                // with a toast.
                String option = mEtScale.getEditableText().toString().trim();
                if(TextUtils.isEmpty(option)){
                    BaseApplication.getInstance().showToast("内容不能为空");
                    return;
                }

                // This handler does not dismiss the dialog; ComplaintDetailActivity dismisses it
                // only after a successful submission.
                if(listener != null){
                    listener.onConfirm(HandleComplaintDialog.this, option);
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
    @BindView(R.id.et_scale)
    EditText mEtScale;

    /**
     * Receives the dialog and the trimmed, non-empty opinion text.
     */
    public interface OnConfirmListener{
        void onConfirm(HandleComplaintDialog dialog, String option);
    }
}
