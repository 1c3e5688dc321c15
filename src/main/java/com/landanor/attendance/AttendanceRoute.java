/*
 * Route path constants for the attendance screens. The online screens use the "/attendance" prefix
 * and the offline screens use "/offline", so each constant names one destination path.
 */
package com.landanor.attendance;

public interface AttendanceRoute {

    String ATTENDANCE_CHECK = "/attendance/check";

    String ATTENDANCE_HOME = "/attendance/home";

    String ATTENDANCE_POINT_MANAGER = "/attendance/map/point/manager";

    /**
     * 考勤日志;
     */
    String ATTENDANCE_ATTENDANCE_LOGS = "/attendance/attendance/logs";

    String ATTENDANCE_PROJECT_LIST = "/attendance/point/list";

// offline 方式;
    String ATTENDANCE_OFFLINE_HOME = "/offline/attendance/home";
    /**
     * 离线考勤的点到;
     */
    String ATTENDANCE_OFFLINE_ATTENDANCE = "/offline/attendance/attendance";
    String ATTENDANCE_OFFLIENE_UPDATED_OFFLINE_DATA = "/offline/manage/updated/attendance";
}
