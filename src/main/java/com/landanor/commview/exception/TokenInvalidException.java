package com.landanor.commview.exception;

import com.landanor.commview.net.BaseResponse;

/**
 * The server answered status 10: the token is missing or expired.
 */
public class TokenInvalidException extends BaseException {
    BaseResponse mResponse;

    public TokenInvalidException(BaseResponse response) {
        super(response.getMessageForToast());
        this.mResponse = response;
    }
}
