package com.landanor.commview.net;

import android.text.TextUtils;

/**
 * Envelope of every server answer: {status, message, result}. Status 0 is success, 10 means the
 * token is invalid.
 */
public class BaseResponse<T> {
    private int status;
    private String message;
    private T result;

    public BaseResponse() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public boolean success() {
        return status == 0;
    }

    /**
     * The server message, or a generic text when the server gave none.
     */
    public String getMessageForToast() {
        return TextUtils.isEmpty(message) ? "请求失败" : message;
    }
}
