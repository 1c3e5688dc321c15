// Stand-in for AndroidPicker (cn.addapp.pickers, not served by any registry): a year-month-day picker that returns the selected date.
package cn.addapp.pickers.picker;

import android.app.Activity;

public class DatePicker extends WheelPicker {
    private int mYear = 2000, mMonth = 1, mDay = 1;
    private OnYearMonthDayPickListener mListener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
    }

    public void setRangeEnd(int year, int month, int day) {
    }

    /** month is 1-based. */
    public void setSelectedItem(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        mListener = listener;
    }

    @Override
    protected String describe() {
        return mYear + "-" + two(mMonth) + "-" + two(mDay);
    }

    @Override
    protected void onConfirm() {
        if (mListener != null) {
            mListener.onDatePicked(String.valueOf(mYear), two(mMonth), two(mDay));
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
