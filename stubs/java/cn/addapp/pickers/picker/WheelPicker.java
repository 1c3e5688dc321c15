// Stand-in for AndroidPicker (cn.addapp.pickers, not served by any registry): the common part of the pickers, a dialog that shows the selection and confirms it.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.addapp.pickers.common.LineConfig;

public abstract class WheelPicker {
    protected final Activity mActivity;
    private String mTitle;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private AlertDialog mDialog;

    protected WheelPicker(Activity activity) {
        mActivity = activity;
    }

    public void setCanLoop(boolean canLoop) {
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setWeightEnable(boolean enable) {
    }

    public void setTopPadding(int padding) {
    }

    public void setLineColor(int color) {
    }

    public void setLineConfig(LineConfig config) {
    }

    public void setTitleText(String title) {
        mTitle = title;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    /** The selection as shown in the dialog. */
    protected abstract String describe();

    /** Called when the selection is confirmed. */
    protected abstract void onConfirm();

    public void show() {
        mDialog = new AlertDialog.Builder(mActivity)
                .setTitle(mTitle)
                .setMessage(describe())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        mDialog.setOnDismissListener(mOnDismissListener);
        mDialog.show();
    }

    static String two(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }
}
