// Stand-in for AndroidPicker (cn.addapp.pickers, not served by any registry): picks a year, month and day within a range.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends WheelPicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        yearWheel = addWheel(row, 0);
        monthWheel = addWheel(row, 1);
        dayWheel = addWheel(row, 2);
        setRange(yearWheel, startYear, endYear, selectedYear, false);
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                syncRanges();
            }
        };
        yearWheel.setOnValueChangedListener(change);
        monthWheel.setOnValueChangedListener(change);
        setRange(monthWheel, 1, 12, selectedMonth, canLoop);
        setRange(dayWheel, 1, 31, selectedDay, canLoop);
        syncRanges();
    }

    private void syncRanges() {
        int year = yearWheel.getValue();
        int minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        setRange(monthWheel, minMonth, maxMonth, monthWheel.getValue(), canLoop);
        int month = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        int minDay = year == startYear && month == startMonth ? startDay : 1;
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            maxDay = Math.min(maxDay, endDay);
        }
        setRange(dayWheel, minDay, maxDay, dayWheel.getValue(), canLoop);
    }

    @Override
    protected void onSubmit() {
        syncRanges();
        if (listener != null) {
            listener.onDatePicked(String.valueOf(yearWheel.getValue()), twoDigits(monthWheel.getValue()),
                    twoDigits(dayWheel.getValue()));
        }
    }
}
