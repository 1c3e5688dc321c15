/*
 * Builds a two-button confirmation dialog on top of MsgDialog, in five constructor variants. They
 * differ only in where the title, message and button labels come from and in whether a cancel
 * callback is taken. In every variant button2 is the confirm button, which calls
 * OnConfirmListener.onConfirm and then dismisses, and button1 is the cancel button. The listener
 * fields are assigned before the buttons are wired, and the click handlers read those fields at
 * click time.
 */
package com.landanor.commview.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.landanor.commview.R;

public class ConfirmDialog extends MsgDialog {

    /**
     * Read by every confirm handler. When it is null, pressing confirm neither calls back nor
     * closes the dialog, because the dismiss sits inside the same check.
     */
    private OnConfirmListener mConfirmListener;
    /**
     * Assigned only by the two constructors that take a cancel listener. The other variants leave
     * it null, and their cancel buttons dismiss directly.
     */
    private DialogInterface.OnCancelListener mCancelListener;

    public ConfirmDialog(Context context, OnConfirmListener confirmListener) {
        // Takes the shared default title and message from string resources and delegates to the
        // next constructor, which uses resource-based confirm and cancel labels.
        this(context, context.getString(R.string.comm_dialog_title), context.getString(R.string.comm_dialog_msg), confirmListener);
    }


    public ConfirmDialog(Context context, String title, String msg, final OnConfirmListener confirmListener) {
        super(context);

        mConfirmListener = confirmListener;
        setBackButtonEnable(true);

        setTitle(title);
        setMessage(msg);
        setButton1Enabled(true);
        setButton2Enabled(true);

        // Confirm runs the callback first and dismisses afterwards, so the dialog is still showing
        // while the callback runs.
        setButton2(R.string.comm_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                    dialog.dismiss();
                }
            }
        });

        setButton1(R.string.comm_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel here ignores mCancelListener and closes the dialog.
                dialog.dismiss();
            }
        });
    }


    public ConfirmDialog(Context context, String title, String msg, String navigationBtnText, String positiveBtnText, final OnConfirmListener confirmListener) {
        super(context);

        mConfirmListener = confirmListener;
        setBackButtonEnable(true);

        setTitle(title);
        setMessage(msg);
        setButton1Enabled(true);
        setButton2Enabled(true);

        // The labels are passed as text here, while the int overloads pass resource ids to
        // setButton1 and setButton2.
        setButton2(positiveBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                    dialog.dismiss();
                }
            }
        });

        setButton1(navigationBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }


    public ConfirmDialog(Context context, String title, String msg, int navigationBtnText, int positiveBtnText, final OnConfirmListener confirmListener) {
        super(context);

        mConfirmListener = confirmListener;
        setBackButtonEnable(true);

        setTitle(title);
        setMessage(msg);
        setButton1Enabled(true);
        setButton2Enabled(true);

        setButton2(positiveBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                    dialog.dismiss();
                }
            }
        });

        setButton1(navigationBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Adds a cancel callback. The button1 handler passes it the dialog and then dismisses.
     */
    public ConfirmDialog(Context context, String title, String msg, int navigationBtnText, int positiveBtnText, final OnConfirmListener confirmListener, DialogInterface.OnCancelListener cancelListener) {
        super(context);

        mConfirmListener = confirmListener;
        mCancelListener = cancelListener;
        setBackButtonEnable(true);

        setTitle(title);
        setMessage(msg);
        setButton1Enabled(true);
        setButton2Enabled(true);

        setButton2(positiveBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                    dialog.dismiss();
                }
            }
        });

        setButton1(navigationBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dismiss is inside the check, so with a null cancelListener this button does
                // nothing.
                if (mCancelListener != null) {
                    mCancelListener.onCancel(dialog);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same wiring as the resource-id variant above, with the labels given as text.
     */
    public ConfirmDialog(Context context, String title, String msg, String navigationBtnText, String positiveBtnText, final OnConfirmListener confirmListener, DialogInterface.OnCancelListener cancelListener) {
        super(context);

        mConfirmListener = confirmListener;
        mCancelListener = cancelListener;
        setBackButtonEnable(true);

        setTitle(title);
        setMessage(msg);
        setButton1Enabled(true);
        setButton2Enabled(true);

        setButton2(positiveBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                    dialog.dismiss();
                }
            }
        });

        setButton1(navigationBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mCancelListener != null) {
                    mCancelListener.onCancel(dialog);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Its single method takes no arguments and is called when the confirm button is pressed; the
     * dialog is dismissed right after it returns.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

}
