// Stand-in for AndroidPicker (cn.addapp.pickers, not served by any registry): picks a date (year, month, day) and a time (hour, minute) within ranges.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DateTimePicker extends WheelPicker {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int HOUR_24 = 3;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final DatePicker datePart;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int selectedHour, selectedMinute;
    private NumberPicker hourWheel, minuteWheel;
    private OnYearMonthDayTimePickListener listener;
    private String year, month, day;

    /**
     * dateMode and timeMode are ignored in this stub, which always shows year, month, day, hour
     * and minute wheels, unlike AndroidPicker, where these modes choose which wheels appear.
     */
    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        datePart = new DatePicker(activity);
        Calendar now = Calendar.getInstance();
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int year, int month, int day) {
        datePart.setRangeStart(year, month, day);
    }

    public void setDateRangeEnd(int year, int month, int day) {
        datePart.setRangeEnd(year, month, day);
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        datePart.setSelectedItem(year, month, day);
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        datePart.canLoop = canLoop;
        datePart.makeWheels(row);
        hourWheel = addWheel(row, 3);
        minuteWheel = addWheel(row, 4);
        setRange(hourWheel, startHour, endHour, selectedHour, canLoop);
        setRange(minuteWheel, 0, 59, selectedMinute, canLoop);
    }

    @Override
    protected void onSubmit() {
        datePart.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String y, String m, String d) {
                year = y;
                month = m;
                day = d;
            }
        });
        datePart.onSubmit();
        int hour = hourWheel.getValue();
        int minute = minuteWheel.getValue();
        if (hour == startHour) minute = Math.max(minute, startMinute);
        if (hour == endHour) minute = Math.min(minute, endMinute);
        if (listener != null) {
            listener.onDateTimePicked(year, month, day, twoDigits(hour), twoDigits(minute));
        }
    }
}
