/*
 * Process-wide holder of the logged-in user and of the last login name. The current UserInfo lives
 * in AppData under KEY_USER_INFO, and login state is just whether that entry is non-null. logout
 * clears it along with the token in TokenManager. The last user name goes to shared preferences,
 * so it is kept when the user logs out.
 */
package com.landanor.commuser;

import com.landanor.commuser.bean.UserInfo;
import com.landanor.commview.global.AppData;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.util.SharedPreferenceUtil;

public class UserManager {

    private static UserManager INSTANCE;
    private static final String KEY_USER_INFO = "KEY_USER_INFO";

    /**
     * Creates the single instance lazily on the first call and returns that same object
     * afterwards.
     */
    public static UserManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserManager();
        }
        return INSTANCE;
    }

    private UserManager() {
    }

    public UserInfo getLoginUser() {
        return (UserInfo)AppData.getInstance().getData(KEY_USER_INFO);
    }

    public void setLoginUser(UserInfo userInfo) {
        AppData.getInstance().setData(KEY_USER_INFO, userInfo);
    }


    /**
     * Returns true for any non-null stored UserInfo; its fields are not checked.
     */
    public boolean isLogin() {
        UserInfo userInfo = getLoginUser();
        if (userInfo == null) {
            return false;
        }
        return true;
    }

    public void logout() {
        AppData.getInstance().setData(KEY_USER_INFO, null);
        TokenManager.getInstance().clearToken();
        TokenManager.getInstance().setToken(null);
    }

    private static final String KEY_LAST_LOGIN_USER_NAME = "USER.LOGIN.LAST_LOGIN_USER_NAME";

    /**
     * Returns "" when no name has been saved, so callers get an empty string rather than null.
     */
    public String getLastLoginUserName(){
        return (String) SharedPreferenceUtil.getObject("com.gaze.projecteye.worker", KEY_LAST_LOGIN_USER_NAME, "");
    }

    public void saveLastLoginUsername(String username) {
        SharedPreferenceUtil.saveObject("com.gaze.projecteye.worker", KEY_LAST_LOGIN_USER_NAME, username);
    }
}
