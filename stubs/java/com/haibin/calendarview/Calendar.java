// Stand-in for com.haibin:calendarview (not served by any registry): a day of the calendar with its mark.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** Month 1..12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    boolean sameDay(Calendar o) {
        return o != null && o.year == year && o.month == month && o.day == day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && sameDay((Calendar) o);
    }

    @Override
    public int hashCode() {
        return (year * 13 + month) * 32 + day;
    }
}
