/*
 * Holds one string, the verification code, with plain get and set accessors and no checks.
 */
package com.landanor.commuser.bean;

/**
 * 短信验证码
 */
public class Captcha {

    private String verifyCode;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
