// Stand-in for com.haibin:calendarview (not served by any registry): a month grid that marks days and reports the selected day and month changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one month: a header row ("<  yyyy年MM月  >", tapping a side moves a month) and six week
 * rows. A marked day shows its scheme text in its scheme colour. Tapping a day selects it.
 */
public class CalendarView extends View {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final List<Calendar> mSchemes = new ArrayList<>();
    private Calendar mSelected;
    private OnDateSelectedListener mOnDateSelectedListener;
    private OnMonthChangeListener mOnMonthChangeListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mSelected = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /** The listener is told at once of the current day (isClick false), as on a month change. */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mOnDateSelectedListener = listener;
        if (listener != null) {
            listener.onDateSelected(getSelectedCalendar(), false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mOnMonthChangeListener = listener;
    }

    /** Replaces every mark with the given days. */
    public void setSchemeDate(List<Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) {
            mSchemes.addAll(schemes);
        }
        invalidate();
    }

    /** The marked days now shown. */
    public List<Calendar> getSchemeDate() {
        return new ArrayList<>(mSchemes);
    }

    /** The selected day, with its mark when it has one. */
    public Calendar getSelectedCalendar() {
        Calendar c = day(mSelected.getYear(), mSelected.getMonth(), mSelected.getDay());
        for (Calendar s : mSchemes) {
            if (s.sameDay(c)) {
                c.setScheme(s.getScheme());
                c.setSchemeColor(s.getSchemeColor());
            }
        }
        return c;
    }

    /** Selects a day as a tap would; a day of another month moves the view to that month. */
    public void scrollToCalendar(int year, int month, int day) {
        boolean monthChanged = year != mSelected.getYear() || month != mSelected.getMonth();
        mSelected = day(year, month, day);
        invalidate();
        if (monthChanged && mOnMonthChangeListener != null) {
            mOnMonthChangeListener.onMonthChange(year, month);
        }
        if (mOnDateSelectedListener != null) {
            mOnDateSelectedListener.onDateSelected(getSelectedCalendar(), !monthChanged);
        }
    }

    private void moveMonth(int delta) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mSelected.getYear(), mSelected.getMonth() - 1, 1);
        c.add(java.util.Calendar.MONTH, delta);
        scrollToCalendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, 1);
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mSelected.getYear(), mSelected.getMonth() - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mSelected.getYear(), mSelected.getMonth() - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (7 * 40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f;
        float ch = getHeight() / 7f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(ch / 3);
        mPaint.setColor(Color.DKGRAY);
        // This stub draws its own month header with arrow hints, and changes month only when that
        // header is tapped; the library shows months in a pager that is swiped sideways and draws
        // no such header.
        canvas.drawText(String.format("<   %04d年%02d月   >", mSelected.getYear(), mSelected.getMonth()),
                getWidth() / 2f, ch * 0.6f, mPaint);
        int first = firstWeekday();
        for (int d = 1; d <= daysInMonth(); d++) {
            int cell = first + d - 1;
            float cx = (cell % 7 + 0.5f) * cw;
            float top = (cell / 7 + 1) * ch;
            Calendar c = day(mSelected.getYear(), mSelected.getMonth(), d);
            if (c.sameDay(mSelected)) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawCircle(cx, top + ch / 2, ch / 2.2f, mPaint);
            }
            mPaint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, top + ch * 0.5f, mPaint);
            for (Calendar s : mSchemes) {
                if (s.sameDay(c) && s.getScheme() != null) {
                    mPaint.setColor(s.getSchemeColor());
                    canvas.drawText(s.getScheme(), cx, top + ch * 0.9f, mPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float cw = getWidth() / 7f;
        float ch = getHeight() / 7f;
        int row = (int) (event.getY() / ch);
        int col = (int) (event.getX() / cw);
        if (row == 0) {
            if (col <= 1) {
                moveMonth(-1);
            } else if (col >= 5) {
                moveMonth(1);
            }
            return true;
        }
        int d = (row - 1) * 7 + col - firstWeekday() + 1;
        if (d >= 1 && d <= daysInMonth()) {
            scrollToCalendar(mSelected.getYear(), mSelected.getMonth(), d);
        }
        return true;
    }
}
