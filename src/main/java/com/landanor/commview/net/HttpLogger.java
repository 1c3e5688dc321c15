/*
 * Passes each log line from OkHttp's HttpLoggingInterceptor to Logger at debug level.
 */
package com.landanor.commview.net;

import com.orhanobut.logger.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Logger.d(message);
    }
}
