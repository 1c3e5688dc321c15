/*
 * Builds every dynamic request by putting AppConfig's host in front of the path, calling the
 * matching DynamicRequestApi method from RetrofitClient, and passing the result through
 * RxUtil.errorTransformer. The two multipart variants first turn text parameters and file paths
 * into a map of RequestBody parts keyed by part name.
 */
package com.landanor.commview.biz;

import com.landanor.commview.api.DynamicRequestApi;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RequestBodyUtil;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class IDynamicRequestBizImpl implements IDynamicRequestBiz {
    @Override
    public Observable<BaseResponse<String>> doGetDynamicRequest(String urlPath, Map<String, String> parameters) {
        // urlPath is appended to the host with no separator added, so it must start with a slash:
        // "/api/list" gives the host followed by /api/list.
        return RetrofitClient.getInstance().create(DynamicRequestApi.class)

                .doGetDynamicRequest(AppConfig.buildBaseURL(urlPath), parameters)

                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<String>> doPostDynamicRequest(String urlPath, Map<String, String> parameters) {
        return RetrofitClient.getInstance().create(DynamicRequestApi.class)

                .doPostDynamicRequest(AppConfig.buildBaseURL(urlPath), parameters)

                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<String>> doPutDynamicRequest(String urlPath, Map<String, String> parameters) {
        return RetrofitClient.getInstance().create(DynamicRequestApi.class)

                .doPutDynamicRequest(AppConfig.buildBaseURL(urlPath), parameters)

                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<String>> doPostFileDynamicRequest(String urlPath, Map<String, String> param, String filePart, String file) {
        Map<String, RequestBody> params = new HashMap<>();

        if (param != null) {
            for (String key : param.keySet()) {
                RequestBody requestBody = RequestBodyUtil.toRequestBodyOfText(param.get(key));
                // Parameters for which toRequestBodyOfText returns null are left out of the
                // request.
                if (requestBody != null) params.put(key, requestBody);
            }
        }

        if (file != null) {
            RequestBody requestBody = RequestBodyUtil.toRequestBodyOfFile(file);

            // A null part name becomes the empty key. The file part is put after the text
            // parameters, so it replaces a text parameter with the same name.
            params.put(filePart == null ? "" : filePart, requestBody);
        }

        return RetrofitClient.getInstance().create(DynamicRequestApi.class)

                .doPostFileDynamicRequest(AppConfig.buildBaseURL(urlPath), params)

                .compose(RxUtil.errorTransformer());
    }

    /**
     * Unlike the single-file variant, this one checks that each path exists, and it calls the
     * Object endpoint, returning BaseResponse<Object>.
     */
    @Override
    public Observable<BaseResponse<Object>> doPostFileDynamicRequest(String urlPath, Map<String, String> param, Map<String, List<String>> files) {
        Map<String, RequestBody> params = new HashMap<>();

        if (param != null) {
            for (String key : param.keySet()) {
                RequestBody requestBody = RequestBodyUtil.toRequestBodyOfText(param.get(key));
                if (requestBody != null) params.put(key, requestBody);
            }
        }

        if (files != null) {
            for (String key : files.keySet()) {
                List<String> imagePaths = files.get(key);

                for (String imagePath : imagePaths) {
                    File file = new File(imagePath);
                    // Paths that do not exist on disk are skipped silently, so a list may yield
                    // fewer parts than it has entries.
                    if (file.exists()) {
                        RequestBody requestBody = RequestBodyUtil.toRequestBodyOfFile(file);
                        // The key closes the name quote and adds a filename attribute to the part
                        // header: key "img" with file a.jpg becomes img"; filename="a.jpg. Several
                        // files can then share one part name, unless their file names also match.
                        if (requestBody != null)
                            params.put(String.format("%s\"; filename=\"%s", key, file.getName()), requestBody);
                    }
                }
            }
        }

        return RetrofitClient.getInstance().create(DynamicRequestApi.class)

                .doPostFileDynamicRequestObject(AppConfig.buildBaseURL(urlPath), params)

                .compose(RxUtil.errorTransformer());
    }
}
