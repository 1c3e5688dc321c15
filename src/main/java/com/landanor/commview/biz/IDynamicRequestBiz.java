/*
 * Contract for requests whose URL path is given at call time: GET, POST and PUT with string
 * parameters, and multipart POSTs that carry either one file under a named part or several files
 * grouped by part name.
 */
package com.landanor.commview.biz;

import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IDynamicRequestBiz {

    Observable<BaseResponse<String>> doGetDynamicRequest(String urlPath, Map<String, String> parameters);

    Observable<BaseResponse<String>> doPostDynamicRequest(String urlPath, Map<String, String> parameters);

    Observable<BaseResponse<String>> doPutDynamicRequest(String urlPath, Map<String, String> parameters);

    Observable<BaseResponse<String>> doPostFileDynamicRequest(String urlPath, Map<String, String> parameters, String imageParameterName, String imagePath);

    Observable<BaseResponse<Object>> doPostFileDynamicRequest(String urlPath, Map<String, String> parameters, Map<String, List<String>> userImages);
}
