/*
 * Holds one day of attendance for display: the day string, a project name, a worker flag and that
 * day's AttendLog entries. Equality and hash use only day, so two logs for the same day count as
 * duplicates in a set whatever their project or entries.
 */
package com.landanor.attendance.model;

import java.util.List;

public class AttendanceDayLog {

    private String day;
    private String projectName;
    private boolean isWorker;

    private List<AttendLog> attendlogs;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public boolean isIsWorker() {
        return isWorker;
    }

    public void setIsWorker(boolean worker) {
        isWorker = worker;
    }

    public List<AttendLog> getAttendLogs() {
        return attendlogs;
    }

    public void setAttendLogs(List<AttendLog> attendlogs) {
        this.attendlogs = attendlogs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // With instanceof, a subclass instance can equal this one when the day strings match.
        if (!(o instanceof AttendanceDayLog)) return false;

        AttendanceDayLog that = (AttendanceDayLog) o;

        return day != null ? day.equals(that.day) : that.day == null;
    }

    @Override
    public int hashCode() {
        return day != null ? day.hashCode() : 0;
    }
}
