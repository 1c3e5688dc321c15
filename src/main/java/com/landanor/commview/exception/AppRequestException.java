/*
 * Exception for failed requests, built from a message, a cause, an error code with a message, or a
 * whole BaseResponse.
 */
package com.landanor.commview.exception;

import com.landanor.commview.net.BaseResponse;

public class AppRequestException extends BaseException {
    BaseResponse mResponse;

    public AppRequestException(String detailMessage) {
        super(detailMessage);
    }

    public AppRequestException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public AppRequestException(Throwable throwable, int errorCode, String errorMessage) {
        super(throwable, errorCode, errorMessage);
    }

    public AppRequestException() {
    }

    public AppRequestException(Throwable throwable) {
        super(throwable);
    }

    /**
     * Uses the response's toast message as the exception message and keeps the response in
     * mResponse. A null response throws NullPointerException here.
     */
    public AppRequestException(BaseResponse response) {
        super(response.getMessageForToast());
        this.mResponse = response;
    }
}
