// Stand-in for AndroidPicker (cn.addapp.pickers, not served by any registry): a date and time picker that returns the selected date and time.
package cn.addapp.pickers.picker;

import android.app.Activity;

public class DateTimePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int HOUR_24 = 3;

    private int mYear = 2000, mMonth = 1, mDay = 1, mHour, mMinute;
    private OnYearMonthDayTimePickListener mListener;

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
    }

    public void setDateRangeStart(int year, int month, int day) {
    }

    public void setDateRangeEnd(int year, int month, int day) {
    }

    public void setTimeRangeStart(int hour, int minute) {
    }

    public void setTimeRangeEnd(int hour, int minute) {
    }

    /** month is 1-based. */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        mYear = year;
        mMonth = month;
        mDay = day;
        mHour = hour;
        mMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        mListener = listener;
    }

    @Override
    protected String describe() {
        return mYear + "-" + two(mMonth) + "-" + two(mDay) + " " + two(mHour) + ":" + two(mMinute);
    }

    @Override
    protected void onConfirm() {
        if (mListener != null) {
            mListener.onDateTimePicked(String.valueOf(mYear), two(mMonth), two(mDay), two(mHour), two(mMinute));
        }
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
