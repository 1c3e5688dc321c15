/*
 * Converts any request Throwable into a BaseException. TokenInvalidException and
 * EmptyDataException pass through unchanged. Every other failure is wrapped in an
 * AppRequestException with an Error code and a user-facing message. The instanceof checks run top
 * to bottom and the first match wins, so a subtype must be listed above its supertype.
 */
package com.landanor.commview.net;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.exception.BaseException;
import com.landanor.commview.exception.EmptyDataException;
import com.landanor.commview.exception.TokenInvalidException;
import com.orhanobut.logger.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {


    /**
     * 未授权
     */
    private static final int UNAUTHORIZED = 401;
    /**
     * 禁止
     */
    private static final int FORBIDDEN = 403;
    /**
     * 没有找到
     */
    private static final int NOT_FOUND = 404;
    /**
     * 请求超时
     */
    private static final int REQUEST_TIMEOUT = 408;
    /**
     * 内部服务器错误
     */
    private static final int INTERNAL_SERVER_ERROR = 500;
    /**
     * 错误的网关
     */
    private static final int BAD_GATEWAY = 502;
    /**
     * 服务不可用
     */
    private static final int SERVICE_UNAVAILABLE = 503;
    /**
     * 网关超时
     */
    private static final int GATEWAY_TIMEOUT = 504;


    public static BaseException handleException(Throwable e) {
        Logger.e(e, "拦截错误并转换", e);
        BaseException ex = null;
        // Every HTTP status, whether 404 or 500, gets HTTP_ERROR with the same message.
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            httpException.code();
            ex = new AppRequestException(e, Error.HTTP_ERROR, "网络错误");
        } else if (e instanceof TokenInvalidException) {
            ex = (TokenInvalidException) e;
        } else if (e instanceof EmptyDataException) {
            ex = ((EmptyDataException) e);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {  //解析错误
            ex = new AppRequestException(e, Error.PARSE_ERROR, "解析错误");
        } else if (e instanceof ConnectException) {  //连接错误
            ex = new AppRequestException(e, Error.NETWORD_ERROR, "连接失败");
        } else if (e instanceof SSLHandshakeException) {  //证书验证失败
            ex = new AppRequestException(e, Error.SSL_ERROR, "证书验证失败");
        } else if (e instanceof ConnectTimeoutException) {  //连接超时
            ex = new AppRequestException(e, Error.TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof SocketTimeoutException) {   //请求超时
            ex = new AppRequestException(e, Error.TIMEOUT_ERROR, "连接超时");
        } else {
            // Uses the exception's own message, or the generic unknown-error text when the message
            // is null or empty.
            ex = new AppRequestException(e, Error.UNKNOWN, TextUtils.isEmpty(e.getMessage()) ? "未知错误" : e.getMessage());
        }
        return ex;
    }


}
