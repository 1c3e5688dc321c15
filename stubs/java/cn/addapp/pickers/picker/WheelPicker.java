// Stand-in for AndroidPicker (cn.addapp.pickers, not served by any registry): base of the pickers, a dialog of wheels (NumberPicker) with 取消 and 确定.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.addapp.pickers.common.LineConfig;

public abstract class WheelPicker {

    protected final Activity activity;
    protected boolean canLoop = true;
    protected int lineColor = Color.GRAY;
    protected int topPadding;
    protected boolean weightEnable;
    protected boolean wheelModeEnable;
    protected CharSequence titleText;
    protected LineConfig lineConfig;
    protected float[] columnWeights;
    private Dialog dialog;
    private DialogInterface.OnDismissListener onDismissListener;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /**
     * setLineColor and setLineConfig only store their values, which nothing in this stub reads, so
     * the NumberPicker wheels look the same whatever is set; AndroidPicker draws its own wheels
     * and styles their divider lines from these settings.
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
        this.wheelModeEnable = wheelModeEnable;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setLineConfig(LineConfig lineConfig) {
        this.lineConfig = lineConfig;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Builds the wheels into the given row.
     */
    protected abstract void makeWheels(LinearLayout row);

    /**
     * Reports the selected values to the pick listener.
     */
    protected abstract void onSubmit();

    protected NumberPicker addWheel(LinearLayout row, int index) {
        NumberPicker wheel = new NumberPicker(activity);
        float weight = columnWeights != null && index < columnWeights.length ? columnWeights[index] : 1f;
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    protected static void setRange(NumberPicker wheel, int min, int max, int value, boolean loop) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setValue(Math.max(min, Math.min(Math.max(min, max), value)));
        wheel.setWrapSelectorWheel(loop);
    }

    protected static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setText(titleText);
        Button submit = new Button(activity);
        submit.setText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, topPadding, 0, 0);
        makeWheels(row);
        root.addView(row);

        dialog = new Dialog(activity);
        dialog.setContentView(root);
        dialog.setOnDismissListener(onDismissListener);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dismiss();
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
