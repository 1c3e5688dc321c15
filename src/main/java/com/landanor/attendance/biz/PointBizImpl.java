/*
 * Implements the point operations by building a PointApi proxy from the shared RetrofitClient on
 * each call and returning its Observable. Only addPoint transforms the stream; the other four pass
 * the raw BaseResponse through and leave the envelope to the caller.
 */
package com.landanor.attendance.biz;

import com.landanor.attendance.api.PointApi;
import com.landanor.attendance.model.Point;
import com.landanor.attendance.model.PointWrapper;
import com.landanor.attendance.model.ProjectPoint;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

public class PointBizImpl implements PointBiz {
    /**
     * errorAndUnPackTransformer turns Observable<BaseResponse<Point>> into Observable<Point>, as
     * the declared return type requires. No request is sent until the result is subscribed to.
     */
    @Override
    public Observable<Point> addPoint(String projectId, String name, String desc, double lon, double lat, int radius) {
        return RetrofitClient.getInstance().create(PointApi.class)
                .addPoint(projectId,name,desc,lon,lat,radius)
                .compose(RxUtil.<Point>errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> updatePoint(String id, String name, String desc, double lon, double lat, int radius) {
        return RetrofitClient.getInstance().create(PointApi.class)
                .updatePoint(id,name,desc,lon,lat,radius);
    }

    @Override
    public Observable<BaseResponse<Object>> deletePoint(String id) {
        return RetrofitClient.getInstance().create(PointApi.class)
                .deletePoint(id);
    }

    @Override
    public Observable<BaseResponse<ProjectPoint>> getManagerPoint(String projectId) {
        return RetrofitClient.getInstance().create(PointApi.class)
                .getManagerPoint(projectId);
    }

    @Override
    public Observable<BaseResponse<List<PointWrapper>>> getManageableProject() {
        return RetrofitClient.getInstance().create(PointApi.class)
                .getManageableProject();
    }
}
