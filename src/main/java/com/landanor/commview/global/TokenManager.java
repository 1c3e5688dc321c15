/*
 * Lazily created singleton that holds the current token in memory, with a saved copy under one key
 * in the token shared-preference file. readTokenFromSP must be called to load the stored value,
 * which stays null if nothing was saved. setToken changes only the in-memory value and posts an
 * event. clearToken wipes the whole preference file but leaves the in-memory token as it was.
 */
package com.landanor.commview.global;

import com.landanor.commview.event.OnTokenChangedEvent;
import com.landanor.commview.util.SharedPreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class TokenManager {

    private String token;

    private static final String SP_KEY_PHONE_PASS = "SP_KEY_PHONE_PASS";

    public static TokenManager getInstance() {
        if (INSTANCE == null) INSTANCE = new TokenManager();
        return INSTANCE;
    }

    private static TokenManager INSTANCE;

    private TokenManager() {
    }

    public void saveTokenToSP(String alsTitles) {

        SharedPreferenceUtil.saveObject(AppConfig.SP_TOKEN, SP_KEY_PHONE_PASS, alsTitles);

    }

    /**
     * 从sp中读取token
     */
    public void readTokenFromSP() {

        token = SharedPreferenceUtil.getObject(AppConfig.SP_TOKEN, SP_KEY_PHONE_PASS, null);

    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;

        // Sticky posting lets subscribers that register later still receive the latest change.
        EventBus.getDefault().postSticky(new OnTokenChangedEvent());
    }

    public void clearToken() {
        SharedPreferenceUtil.get(AppConfig.SP_TOKEN).edit().clear().apply();
    }
}
