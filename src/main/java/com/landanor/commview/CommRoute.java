/*
 * Gathers constant route path strings in one interface so code can name each destination by a
 * shared constant.
 */
package com.landanor.commview;

public interface CommRoute {
    String COMM_WEB_ACTIVITY = "/comm/webwiew/activity";
    String COMM_WEB_X5_ACTIVITY = "/comm/webwiew/x5/activity";
    String COMM_FIlER_READER = "/comm/filer/reader";
    String COMM_FIlER_READER_FRAGMENT = "/comm/fragment/filer/reader";
    String HOME_QRCODE_DRAW = "/main/qrcode/draw";
}
