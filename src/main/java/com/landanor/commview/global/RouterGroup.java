/*
 * Constants naming the route groups, plus createRoute, which joins a group and a path with the
 * separator.
 */
package com.landanor.commview.global;

public class RouterGroup {
    /**
     * Non-final, so changing it changes every route created afterwards.
     */
    public static String Separator = "/";
    //  Route Group
    public static final String GROUP_USER = "user";
    public static final String GROUP_SALARY = "salary";
    public static final String GROUP_COMPLAINT = "complaint";
    public static final String GROUP_OFFLINE = "offline";
    public static final String GROUP_MINE = "mine";
    public static final String GROUP_ATTENDANCE = "attendance";
    public static final String GROUP_WALLET = "wallet";
    public static final String GROUP_TRAIN = "train";
    public static final String GROUP_ORG = "org";
    public static final String GROUP_safety = "safety";

    /**
     * <p>构建路由跳转路径</p>
     */
    public static String createRoute(String group, String path) {
        // Group "user" with path "login" gives /user/login; a path that already starts with a
        // slash yields a double slash.
        return Separator + group + Separator + path;
    }
}
