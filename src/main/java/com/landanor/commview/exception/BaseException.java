package com.landanor.commview.exception;

/**
 * Root of the app's request exceptions. The message is what views show to the user.
 */
public class BaseException extends RuntimeException {
    private int mErrorCode;

    public BaseException() {
    }

    public BaseException(String detailMessage) {
        super(detailMessage);
    }

    public BaseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public BaseException(Throwable throwable) {
        super(throwable);
    }

    public BaseException(Throwable throwable, int errorCode, String errorMessage) {
        super(errorMessage, throwable);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
