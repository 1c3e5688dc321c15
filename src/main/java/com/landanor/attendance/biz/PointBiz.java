/*
 * Declares the point management operations as Observables, matching PointApi one to one with plain
 * parameters.
 */
package com.landanor.attendance.biz;

import com.landanor.attendance.model.Point;
import com.landanor.attendance.model.PointWrapper;
import com.landanor.attendance.model.ProjectPoint;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface PointBiz {

    /**
     * 查看管理团队和打卡点范围
     */
    Observable<BaseResponse<List<PointWrapper>>> getManageableProject();

    /**
     * 查看打卡点
     */
    Observable<BaseResponse<ProjectPoint>> getManagerPoint(String projectId);

    /**
     * 删除工点
     */
    Observable<BaseResponse<Object>> deletePoint(String id);

    /**
     * 修改工点
     */
    Observable<BaseResponse<Object>> updatePoint(String id, String name,
                                                 String desc, double lon,
                                                 double lat, int radius);


    /**
     * Unlike the other four methods, addPoint yields the created Point itself rather than a
     * BaseResponse envelope.
     */
    Observable<Point> addPoint(String projectId, String name,
                               String desc, double lon,
                               double lat, int radius);
}
