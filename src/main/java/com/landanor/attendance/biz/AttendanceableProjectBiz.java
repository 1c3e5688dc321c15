/*
 * Declares two Observable sources of the project list for a key, one read locally and one fetched
 * remotely.
 */
package com.landanor.attendance.biz;

import com.landanor.commview.model.AttendanceableProject;

import io.reactivex.Observable;

import java.util.List;

public interface AttendanceableProjectBiz {
    Observable<List<AttendanceableProject>> getProjectsFromLocal(String key);
    Observable<List<AttendanceableProject>> getProjectsFromRemote(String key);
}
