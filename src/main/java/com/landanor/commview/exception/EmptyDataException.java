/*
 * BaseException subclass that can only be built with a detail message.
 */
package com.landanor.commview.exception;

public class EmptyDataException extends BaseException {
    public EmptyDataException(String detailMessage) {
        super(detailMessage);
    }
}
