// Stand-in for android-pickers (cn.addapp.pickers, not served by any registry): a dialog with year, month and day wheels that reports the picked date.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private boolean canLoop;
    private int topPadding;
    private int[] rangeStart = {1970, 1, 1};
    private int[] rangeEnd = {2100, 12, 31};
    private int[] selected;
    private OnYearMonthDayPickListener listener;
    private NumberPicker yearView;
    private NumberPicker monthView;
    private NumberPicker dayView;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        selected = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRangeStart(int year, int month, int day) {
        rangeStart = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        rangeEnd = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setWeightEnable(boolean enable) {
    }

    public void setLineColor(int color) {
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(0, topPadding, 0, 0);
        yearView = new NumberPicker(activity);
        monthView = new NumberPicker(activity);
        dayView = new NumberPicker(activity);
        wheels.addView(yearView);
        wheels.addView(monthView);
        wheels.addView(dayView);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        yearView.setOnValueChangedListener(onChange);
        monthView.setOnValueChangedListener(onChange);
        yearView.setMinValue(rangeStart[0]);
        yearView.setMaxValue(rangeEnd[0]);
        yearView.setValue(selected[0]);
        monthView.setMinValue(1);
        monthView.setMaxValue(12);
        monthView.setValue(selected[1]);
        dayView.setMinValue(1);
        dayView.setMaxValue(31);
        dayView.setValue(selected[2]);
        updateRanges();
        new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onDatePicked(String.valueOf(yearView.getValue()),
                                    String.format(Locale.US, "%02d", monthView.getValue()),
                                    String.format(Locale.US, "%02d", dayView.getValue()));
                        }
                    }
                })
                .show();
    }

    /**
     * Keeps the month and day wheels inside the range for the chosen year and month.
     */
    private void updateRanges() {
        int year = yearView.getValue();
        int month = monthView.getValue();
        monthView.setMinValue(year == rangeStart[0] ? rangeStart[1] : 1);
        monthView.setMaxValue(year == rangeEnd[0] ? rangeEnd[1] : 12);
        monthView.setValue(Math.max(monthView.getMinValue(), Math.min(month, monthView.getMaxValue())));
        month = monthView.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int day = dayView.getValue();
        dayView.setMinValue(year == rangeStart[0] && month == rangeStart[1] ? rangeStart[2] : 1);
        dayView.setMaxValue(year == rangeEnd[0] && month == rangeEnd[1] ? rangeEnd[2] : c.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayView.setValue(Math.max(dayView.getMinValue(), Math.min(day, dayView.getMaxValue())));
        yearView.setWrapSelectorWheel(canLoop);
        monthView.setWrapSelectorWheel(canLoop);
        dayView.setWrapSelectorWheel(canLoop);
    }
}
