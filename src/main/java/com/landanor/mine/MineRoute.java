/*
 * Route path constants for screens in the home, mine, attendance, offline, training, organisation
 * and wallet areas. Interface fields are implicitly public static final string constants.
 */
package com.landanor.mine;

public interface MineRoute {
    String HOME_TAB = "/main/home/tab";
    String HOME_QRCODE = "/main/qrcode";

    String MINE_HOME = "/mine/home";
    String MINE_REAL_NAME = "/mine/home";
    String ATTENDANCE_ATTENDANCE_LOGS = "/attendance/attendance/logs";
    String MINE_SETTING = "/mine/setting";
    String MINE_EXPERIENCE = "/mine/experience";
    String USER_REALNAME_VIEW = "/user_realname/view";
    String USER_REALNAME_TIPS = "/user_realname/real_name_tips";
    String ATTENDANCE_OFFLIENE_UPDATED_OFFLINE_DATA = "/offline/manage/updated/attendance";
    String TRAIN_FRAGMENT_HISTROY_MINE = "/train/histroy/mine";
    String ORG_FRAGMENT_EXPERIENCE_PROJECT = "/org/project/experience_project";
    String WALLET_HOME = "/wallet/home";
    /**
     * Adder and view routes nest under their base path; the contact adder points at the editor
     * path.
     */
    String MINE_CERTIFICATE = "/mine/certificate";
    String MINE_CERTIFICATE_ADDER = "/mine/certificate/adder";
    String MINE_CERTIFICATE_VIEW = "/mine/certificate/view";
    String MINE_EMERGENCY_CONTACT = "/mine/emergencyContact";
    String MINE_EMERGENCY_CONTACT_ADDER = "/mine/emergencyContact/editor";

}
