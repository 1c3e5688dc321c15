/*
 * Adds the token from TokenManager as the Authorization header of each request, using an empty
 * value when there is none, and resends the request once when the reply is 401.
 */
package com.landanor.commview.net;

import android.text.TextUtils;

import com.landanor.commview.global.TokenManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * token拦截器，添加公用的token
 */
public class TokenInterceptor implements Interceptor {
    public static final String KEY_AUTHORIZATION = "Authorization";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String bearerToken = TokenManager.getInstance().getToken();
        if (TextUtils.isEmpty(bearerToken)){
            bearerToken = "";
        }
        Request authorised = originalRequest.newBuilder()
                .header(KEY_AUTHORIZATION, bearerToken)
                .build();

        Response response = chain.proceed(authorised);
        switch (response.code()) {
            case 401:
                // The first response must be closed before proceeding again. The resend reuses the
                // bearerToken read above, and a second 401 is returned as is.
                response.close();
                Request authorisedRetry = originalRequest.newBuilder()
                        .header(KEY_AUTHORIZATION, bearerToken)
                        .build();
                response = chain.proceed(authorisedRetry);
        }
        return response;
    }
}
