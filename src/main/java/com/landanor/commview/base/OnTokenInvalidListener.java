/*
 * Callback raised when the login token is no longer valid.
 */
package com.landanor.commview.base;

public interface OnTokenInvalidListener {
    void onTokenInvalid();
}
