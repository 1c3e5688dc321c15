/*
 * Adds to BaseShortcut a fixed set of key strings and two lookups that turn the inherited getKey()
 * value into a mipmap icon id and a route path. Both lookups switch on the same thirteen keys, so
 * a new key needs a constant and a case in both methods. A key outside the set gives icon 0 and
 * route null, and a null key throws NullPointerException, as a string switch requires.
 */
package cn.galrovel.gcy.model;

import cn.galrovel.gcy.R;

import com.landanor.commview.model.BaseShortcut;

public class Shortcut extends BaseShortcut {

    /**
     * The switches compare these constants with equals against getKey(), so they must match the
     * stored key text exactly.
     */
    public static final String ATTEND = "ATTEND";//员工考勤
    public static final String ATTEND_SET = "ATTEND_SET";//设置考勤点
    public static final String CHECK = "CHECK";//安全考勤
    public static final String TRAIN_CREATE = "TRAIN_CREATE";//创建培训
    public static final String TRAIN_ATTEND = "TRAIN_ATTEND";//培训考勤
    public static final String TRAIN_DAILY = "TRAIN_DAILY";//安全日常
    public static final String SALARY_PAY = "SALARY_PAY";//工资发放
    public static final String SALARY_BACK = "SALARY_BACK";//工资反馈
    public static final String COMPLAIN_CREATE = "COMPLAIN_CREATE";//创建投诉
    public static final String COMPLAIN_DEAL = "COMPLAIN_DEAL";//处理投诉
    public static final String SCAN_CODE = "SCAN_CODE";//扫码
    public static final String CHECK_ASSIGN = "CHECK_ASSIGN";//授权
    public static final String TRAIN_TECHNIQUE = "TRAIN_TECHNIQUE";//安技交底

    /**
     * A key outside the switch leaves icon at 0, which is not a valid resource id, so callers
     * should check for 0 before loading an image.
     */
    public int getImageResouce() {
        int icon = 0;
        // For example, key "SALARY_BACK" gives R.mipmap.ic_home_shortcut_salary_feedback.
        switch (getKey()) {
            case ATTEND:
                icon = R.mipmap.ic_home_shortcut_attendance;
                break;
            case ATTEND_SET:
                icon = R.mipmap.ic_home_shortcut_attendance_point;
                break;
            case CHECK:
                icon = R.mipmap.ic_home_shortcut_safety;
                break;
            case TRAIN_CREATE:
                icon = R.mipmap.ic_home_shortcut_create_training;
                break;
            case TRAIN_ATTEND:
                icon = R.mipmap.ic_home_shortcut_training_attendance;
                break;
            case TRAIN_DAILY:
                icon = R.mipmap.ic_home_shortcut_daly;
                break;
            case SALARY_PAY:
                icon = R.mipmap.ic_home_shortcut_salary_pay;
                break;
            case SALARY_BACK:
                icon = R.mipmap.ic_home_shortcut_salary_feedback;
                break;
            case COMPLAIN_CREATE:
                icon = R.mipmap.ic_home_shortcut_complaint;
                break;
            case COMPLAIN_DEAL:
                icon = R.mipmap.ic_home_shortcut_hand_complaint;
                break;
            case SCAN_CODE:
                icon = R.mipmap.ic_home_shortcut_scan;
                break;
            case CHECK_ASSIGN:
                icon = R.mipmap.ic_home_shortcut_authorization;
                break;
            case TRAIN_TECHNIQUE:
                icon = R.mipmap.ic_home_shortcut_technique;
                break;
        }
        return icon;
    }

    /**
     * Gives null for an unknown key, so navigation code must handle a missing path.
     */
    public String getRoute() {
        String path = null;
        // For example, key "SCAN_CODE" gives "/main/scan".
        switch (getKey()) {
            case ATTEND:
                path = "/attendance/home";
                break;
            case ATTEND_SET:
                path = "/attendance/point/list";
                break;
            case CHECK:
                path = "/safety/home";
                break;
            // Same path as TRAIN_TECHNIQUE, so the path alone cannot tell these two shortcuts
            // apart.
            case TRAIN_CREATE:
                path = "/train/creator";
                break;
            case TRAIN_ATTEND:
                path = "/train/home";
                break;
            case TRAIN_DAILY:
                path = "/train/creator/daily";
                break;
            case SALARY_PAY:
                path = "/salary/home";
                break;
            case SALARY_BACK:
                path = "/salary/back/my";
                break;
            case COMPLAIN_CREATE:
                path = "/complaint/creator";
                break;
            case COMPLAIN_DEAL:
                path = "/complaint/home";
                break;
            case SCAN_CODE:
                path = "/main/scan";
                break;
            case CHECK_ASSIGN:
                path = "/safety/authorize";
                break;
            case TRAIN_TECHNIQUE:
                // The creator, opened on the technique briefing (FragmentDialogShortcut gives it the type).
                path = "/train/creator";
                break;
        }
        return path;
    }

}
