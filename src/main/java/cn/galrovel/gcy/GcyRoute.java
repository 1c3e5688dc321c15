/*
 * Collects the ARouter path strings that modules use to reach each other's pages, fragments and
 * services. The nested NeedRealName interface lists the paths that RealnameInterceptor gates. Its
 * COMPLAINT_CREATOR has the same value as the outer one, so navigation through either constant is
 * gated.
 */
package cn.galrovel.gcy;

public interface GcyRoute {
    /**
     * ARouter takes the first path segment as the route group, so each path starts with a slash
     * followed by its group.
     */
    String TAB_FRAGMENT_ORG = "/org/fragment/TabRelationsFragment";
    String TAB_FRAGMENT_WORK = "/work/fragment/TabWorkFragment";
    String FRAGMENT_INFO_PDF = "/gcy/info/pdf";
    String FRAGMENT_INFO_RECOMMEND = "/gcy/info/recommend";

    String SAFETY_HOME = "/safety/home";
    String SAFETY_HOME_FRAGMENT = "/safety/home/fragment";
    String SAFETY_AUTHORIZE = "/safety/authorize";
    String SAFETY_WORKER_ADDER = "/safety/add/worker";
    String SAFETY_ORG_ADDER = "/safety/add/org";
    String COMPLAINT_DETAIL = "/complaint/home";
    String COMPLAINT_CREATOR = "/complaint/creator";
    String SALARY_SEND = "/salary/home";
    String SALARY_BACK_HOME = "/salary/back/my";
    String TRAIN_HOME = "/train/home";
    String TRAIN_FRAGMENT_HOME = "/train/home/fragment";
    String TRAIN_CREATOR = "/train/creator";
    String TRAIN_CREATOR_DAILY = "/train/creator/daily";

    String ATTENDANCE_HOME = "/attendance/home";
    String ATTENDANCE_POINT_MANAGER = "/attendance/point/list";
    String ATTENDANCE_OFFLINE_HOME = "/offline/attendance/home";
    String USER_ACTIVE_USER = "/user/active/user";
    String USER_SERVICE_AUTO_LOGIN = "/user/service/hello";

    String COMM_FIlER_READER = "/comm/filer/reader";
    String COMM_FIlER_READER_FRAGMENT = "/comm/fragment/filer/reader";
    String COMM_WEB_ACTIVITY = "/comm/webwiew/activity";
    String HOME_TAB = "/main/home/tab";
    String HOME_SCAN = "/main/scan";
    String HOME_SCAN_WORKER = "/main/scan/worker";
    String HOME_QRCODE = "/main/qrcode";
    String HOME_QRCODE_DRAW = "/main/qrcode/draw";
    String MINE_HOME = "/mine/home";
    /**
     * Target of RealnameInterceptor's redirect. It receives the blocked path as nextPath and that
     * path's extras as param_next_path_params.
     */
    String USER_REALNAME_TIPS = "/user_realname/real_name_tips";

    interface NeedRealName {
        String ATTENDANCE_CHECK = "/attendance/check";
        String COMPLAINT_CREATOR = "/complaint/creator";
    }
}
