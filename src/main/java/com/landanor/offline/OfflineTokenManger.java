/*
 * Keeps one token string in a lazily created single instance. getInstance creates the instance on
 * first use, and the token stays null until setToken is called.
 */
package com.landanor.offline;

public class OfflineTokenManger {

    private static OfflineTokenManger INSTANCE;
    private String mToken=null;

    public static OfflineTokenManger getInstance(){

        if (INSTANCE == null) {
            INSTANCE = new OfflineTokenManger();
        }

        return INSTANCE;
    }

    private OfflineTokenManger() {
    }


    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }
}
