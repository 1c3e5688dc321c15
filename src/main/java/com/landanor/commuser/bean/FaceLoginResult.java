/*
 * Holds one string, the token of a face login, with plain accessors.
 */
package com.landanor.commuser.bean;

/**
 * 登录结果
 */
public class FaceLoginResult {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
