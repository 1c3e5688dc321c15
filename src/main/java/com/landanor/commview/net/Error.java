/*
 * Numeric codes carried by AppRequestException. ExceptionHandle and BaseObserver choose them when
 * converting failures.
 */
package com.landanor.commview.net;

public interface Error {
    int NONE_DATA = 257;
    /**
     * 未知错误
     */
    int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    int NETWORD_ERROR = 1002;
    /**
     * 协议出错
     */
    int HTTP_ERROR = 1003;


    /**
     * 证书出错
     */
    int SSL_ERROR = 1005;
    /**
     * 连接超时
     */
    int TIMEOUT_ERROR = 1006;
    /**
     * 令牌失效
     */
    int TOKEN_INVALID = 1007;

}
