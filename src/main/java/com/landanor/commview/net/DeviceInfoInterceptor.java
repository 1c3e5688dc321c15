/*
 * OkHttp interceptor that adds a DeviceInfo header to each outgoing request. The header lists
 * vendor, model, IMEI and SDK level as key::value pairs separated by semicolons. With SDK 28 it
 * ends in "SYSTEM_CODE::28".
 */
package com.landanor.commview.net;

import android.os.Build;

import com.landanor.commview.base.BaseApplication;
import com.landanor.commview.util.DeviceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DeviceInfoInterceptor implements Interceptor {
    public static final String KEY_AUTHORIZATION = "DeviceInfo";

    public DeviceInfoInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        StringBuilder sb = new StringBuilder();
        sb.append("VENDOR::").append(DeviceUtils.getDeviceManufacturer()).append(";").
                append("MODEL::").append(DeviceUtils.getDeviceModel()).append(";").
                append("IMEI::").append(DeviceUtils.getDeviceIMEI(BaseApplication.getInstance())).append(";").
                append("SYSTEM_CODE::").append(Build.VERSION.SDK_INT);


        // header() replaces any existing DeviceInfo header rather than adding a second one.
        Request authorised = originalRequest.newBuilder()
                .header(KEY_AUTHORIZATION, sb.toString())
                .build();
        return chain.proceed(authorised);

    }
}
