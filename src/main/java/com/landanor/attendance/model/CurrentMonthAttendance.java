package com.landanor.attendance.model;

import java.util.Date;
import java.util.List;

/**
 * The days of this month with attendance, and the user's last check.
 */
public class CurrentMonthAttendance {

    private List<Date> days;
    private AttendLog last;

    public List<Date> getDays() {
        return days;
    }

    public void setDays(List<Date> days) {
        this.days = days;
    }

    public AttendLog getLast() {
        return last;
    }

    public void setLast(AttendLog last) {
        this.last = last;
    }
}
