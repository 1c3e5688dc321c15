package com.landanor.attendance;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds resource IDs as static final ints, grouped by resource type into nested classes. Each
 * value must match the ID the app's resource table assigns to the same name; a value edited here
 * alone points at a different resource or at none.
 */
public final class R2 {

    /**
     * String resource IDs. They share the type byte 0x15, and the low 16 bits go up by one per
     * name in sort order, from 0x0113 for org_retry to 0x0193 for workmate.
     */
    public static final class string {

        /**
         * Every constant is a compile-time constant, so any class that reads it gets the number
         * copied in at compile time. If IDs change, classes that read them must be recompiled, or
         * they keep the old numbers. Being constant also lets these fields appear in annotation
         * arguments and switch case labels, which a non-final field cannot.
         */
        @StringRes
        public static final int org_retry = 0x7f150113;

        @StringRes
        public static final int org_search = 0x7f150114;

        @StringRes
        public static final int org_select_all = 0x7f150115;

        @StringRes
        public static final int org_select_all_reverse = 0x7f150116;

        @StringRes
        public static final int org_set_child_group_manager = 0x7f150117;

        @StringRes
        public static final int org_status_finish = 0x7f150118;

        @StringRes
        public static final int org_status_fired = 0x7f150119;

        @StringRes
        public static final int org_status_leave = 0x7f15011a;

        @StringRes
        public static final int org_status_leave_sms = 0x7f15011b;

        @StringRes
        public static final int org_supplier_permission_delete = 0x7f15011c;

        @StringRes
        public static final int org_supplier_permission_edit = 0x7f15011d;

        @StringRes
        public static final int org_supplier_permission_set_manager = 0x7f15011e;

        @StringRes
        public static final int org_supplier_permission_set_permission = 0x7f15011f;

        @StringRes
        public static final int org_supplier_permission_view = 0x7f150120;

        @StringRes
        public static final int org_supplier_structure_dept = 0x7f150121;

        @StringRes
        public static final int org_supplier_structure_group = 0x7f150122;

        @StringRes
        public static final int org_tips_4_delete_group = 0x7f150123;

        @StringRes
        public static final int org_tips_4_delete_member = 0x7f150124;

        @StringRes
        public static final int org_tips_4_delete_org = 0x7f150125;

        @StringRes
        public static final int org_tips_4_finish_group = 0x7f150126;

        @StringRes
        public static final int org_tips_4_finish_member = 0x7f150127;

        @StringRes
        public static final int org_tips_4_finish_org = 0x7f150128;

        @StringRes
        public static final int org_tips_4_fire_group = 0x7f150129;

        @StringRes
        public static final int org_tips_4_fire_member = 0x7f15012a;

        @StringRes
        public static final int org_tips_4_fire_org = 0x7f15012b;

        @StringRes
        public static final int org_tips_4_leave_group = 0x7f15012c;

        @StringRes
        public static final int org_tips_4_leave_member = 0x7f15012d;

        @StringRes
        public static final int org_title_project_add_dept = 0x7f15012e;

        @StringRes
        public static final int org_title_project_group_modify = 0x7f15012f;

        @StringRes
        public static final int org_title_project_supplier_add = 0x7f150130;

        @StringRes
        public static final int org_worker_lib = 0x7f150131;

        @StringRes
        public static final int org_worker_permission_delete = 0x7f150132;

        /**
         * The entry index continues without a gap from the org_ names
         * (org_worker_permission_delete is 0x0132) into the next names in sort order, so one list
         * covers all string names, whatever their prefix.
         */
        @StringRes
        public static final int password_toggle_content_description = 0x7f150133;

        @StringRes
        public static final int path_password_eye = 0x7f150134;

        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f150135;

        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f150136;

        @StringRes
        public static final int path_password_strike_through = 0x7f150137;

        @StringRes
        public static final int provider = 0x7f150138;

        @StringRes
        public static final int safety_title_home = 0x7f150139;

        @StringRes
        public static final int sat = 0x7f15013a;

        @StringRes
        public static final int search = 0x7f15013b;

        @StringRes
        public static final int search_menu_title = 0x7f15013c;

        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f15013d;

        @StringRes
        public static final int sun = 0x7f15013e;

        @StringRes
        public static final int thu = 0x7f15013f;

        @StringRes
        public static final int tue = 0x7f150140;

        @StringRes
        public static final int user_active_accout_failed = 0x7f150141;

        @StringRes
        public static final int user_active_accout_success = 0x7f150142;

        @StringRes
        public static final int user_bind_account = 0x7f150143;

        @StringRes
        public static final int user_btn_register = 0x7f150144;

        @StringRes
        public static final int user_can_not_real_name = 0x7f150145;

        @StringRes
        public static final int user_captcha_retry_format = 0x7f150146;

        @StringRes
        public static final int user_captcha_send_failed_format = 0x7f150147;

        @StringRes
        public static final int user_captcha_send_success = 0x7f150148;

        @StringRes
        public static final int user_certifying_authority = 0x7f150149;

        @StringRes
        public static final int user_confirm = 0x7f15014a;

        @StringRes
        public static final int user_confirm_user_info = 0x7f15014b;

        @StringRes
        public static final int user_face_info = 0x7f15014c;

        @StringRes
        public static final int user_gender = 0x7f15014d;

        @StringRes
        public static final int user_gender_female = 0x7f15014e;

        @StringRes
        public static final int user_gender_male = 0x7f15014f;

        @StringRes
        public static final int user_goto_system = 0x7f150150;

        @StringRes
        public static final int user_hint_captcha = 0x7f150151;

        @StringRes
        public static final int user_hint_phone = 0x7f150152;

        @StringRes
        public static final int user_hint_pwd = 0x7f150153;

        @StringRes
        public static final int user_id_back = 0x7f150154;

        @StringRes
        public static final int user_id_front = 0x7f150155;

        @StringRes
        public static final int user_id_number = 0x7f150156;

        @StringRes
        public static final int user_info_gender = 0x7f150157;

        @StringRes
        public static final int user_info_is_wrong = 0x7f150158;

        @StringRes
        public static final int user_info_name = 0x7f150159;

        @StringRes
        public static final int user_jump = 0x7f15015a;

        @StringRes
        public static final int user_login = 0x7f15015b;

        @StringRes
        public static final int user_login_failed_format = 0x7f15015c;

        @StringRes
        public static final int user_login_failed_format_inline = 0x7f15015d;

        @StringRes
        public static final int user_login_id_face = 0x7f15015e;

        @StringRes
        public static final int user_login_pwd_method = 0x7f15015f;

        @StringRes
        public static final int user_login_success = 0x7f150160;

        @StringRes
        public static final int user_login_success_format_inline = 0x7f150161;

        @StringRes
        public static final int user_modify_failed_format = 0x7f150162;

        @StringRes
        public static final int user_modify_success = 0x7f150163;

        @StringRes
        public static final int user_mofiy_pwd = 0x7f150164;

        @StringRes
        public static final int user_other_login_method = 0x7f150165;

        @StringRes
        public static final int user_pls_describe_your_problem = 0x7f150166;

        @StringRes
        public static final int user_pls_input_id_name = 0x7f150167;

        @StringRes
        public static final int user_pls_input_id_number = 0x7f150168;

        @StringRes
        public static final int user_pls_input_your_problem = 0x7f150169;

        @StringRes
        public static final int user_pls_photograph_back = 0x7f15016a;

        @StringRes
        public static final int user_pls_photograph_face = 0x7f15016b;

        @StringRes
        public static final int user_pls_photograph_front = 0x7f15016c;

        @StringRes
        public static final int user_real_name = 0x7f15016d;

        @StringRes
        public static final int user_realname_failed_format = 0x7f15016e;

        @StringRes
        public static final int user_realname_success = 0x7f15016f;

        @StringRes
        public static final int user_register = 0x7f150170;

        @StringRes
        public static final int user_register_failed_format = 0x7f150171;

        @StringRes
        public static final int user_register_success = 0x7f150172;

        @StringRes
        public static final int user_retry_photograph = 0x7f150173;

        @StringRes
        public static final int user_send_captcha = 0x7f150174;

        @StringRes
        public static final int user_start_real_name = 0x7f150175;

        @StringRes
        public static final int user_submit = 0x7f150176;

        @StringRes
        public static final int user_submit_work_order = 0x7f150177;

        @StringRes
        public static final int user_tips = 0x7f150178;

        @StringRes
        public static final int user_tips_captcha_invalid = 0x7f150179;

        @StringRes
        public static final int user_tips_captcha_is_null = 0x7f15017a;

        @StringRes
        public static final int user_tips_confirm_your_information = 0x7f15017b;

        @StringRes
        public static final int user_tips_id_number_invalid = 0x7f15017c;

        @StringRes
        public static final int user_tips_id_number_is_null = 0x7f15017d;

        @StringRes
        public static final int user_tips_mobile_invalid = 0x7f15017e;

        @StringRes
        public static final int user_tips_mobile_is_null = 0x7f15017f;

        @StringRes
        public static final int user_tips_password_invalid = 0x7f150180;

        @StringRes
        public static final int user_tips_password_is_null = 0x7f150181;

        @StringRes
        public static final int user_tips_real_name = 0x7f150182;

        @StringRes
        public static final int user_title_photograph_face = 0x7f150183;

        @StringRes
        public static final int user_title_photograph_idcard = 0x7f150184;

        @StringRes
        public static final int user_title_photograph_idcard_back = 0x7f150185;

        @StringRes
        public static final int user_title_photograph_idcard_front = 0x7f150186;

        @StringRes
        public static final int user_title_real_name = 0x7f150187;

        @StringRes
        public static final int user_title_real_name_correction = 0x7f150188;

        @StringRes
        public static final int user_valid_date = 0x7f150189;

        @StringRes
        public static final int wallet_home_title = 0x7f15018a;

        @StringRes
        public static final int wallet_next_step = 0x7f15018b;

        @StringRes
        public static final int wallet_red_packet_detail_title = 0x7f15018c;

        @StringRes
        public static final int wallet_red_packet_history = 0x7f15018d;

        @StringRes
        public static final int wallet_red_packet_manage_title = 0x7f15018e;

        @StringRes
        public static final int wallet_red_packet_schedule_title = 0x7f15018f;

        @StringRes
        public static final int wallet_red_packet_send = 0x7f150190;

        @StringRes
        public static final int wallet_show_blotter = 0x7f150191;

        @StringRes
        public static final int wed = 0x7f150192;

        /**
         * Last string entry, at 0x0193. Any string name sorting after it would take the next
         * index, 0x0194.
         */
        @StringRes
        public static final int workmate = 0x7f150193;
    }

    /**
     * Integer resource IDs, with type byte 0x0d. The entry index starts at 0x0001 and runs to
     * 0x000b with no gaps, so the eleven names map one-to-one onto 1 to 11.
     */
    public static final class integer {

        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0d0001;

        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0d0002;

        @IntegerRes
        public static final int abc_max_action_buttons = 0x7f0d0003;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 0x7f0d0004;

        @IntegerRes
        public static final int bottom_sheet_slide_duration = 0x7f0d0005;

        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0d0006;

        @IntegerRes
        public static final int config_tooltipAnimTime = 0x7f0d0007;

        @IntegerRes
        public static final int design_snackbar_text_max_lines = 0x7f0d0008;

        @IntegerRes
        public static final int hide_password_duration = 0x7f0d0009;

        @IntegerRes
        public static final int show_password_duration = 0x7f0d000a;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0d000b;
    }

    /**
     * View and item ID constants, with type byte 0x0c. Their indexes start at 0x0001 and follow
     * the same sorted order as the other groups.
     */
    public static final class id {

        /**
         * Names that start with an uppercase letter come first (Key, String, Value at 0x0001 to
         * 0x0003). They sort before all lowercase names, which begin with action0 at 0x0004.
         */
        @IdRes
        public static final int Key = 0x7f0c0001;

        /**
         * This is an int field, not a type. Java keeps field names and type names apart, so
         * R2.id.String is the constant 0x7f0c0002, and the word String inside this class still
         * refers to java.lang.String wherever a type is expected.
         */
        @IdRes
        public static final int String = 0x7f0c0002;

        @IdRes
        public static final int Value = 0x7f0c0003;

        /**
         * First lowercase name. Its index 0x0004 comes right after the three uppercase names.
         */
        @IdRes
        public static final int action0 = 0x7f0c0004;

        @IdRes
        public static final int action_bar = 0x7f0c0005;

        @IdRes
        public static final int action_bar_activity_content = 0x7f0c0006;

        @IdRes
        public static final int action_bar_container = 0x7f0c0007;

        @IdRes
        public static final int action_bar_root = 0x7f0c0008;

        @IdRes
        public static final int action_bar_spinner = 0x7f0c0009;

        @IdRes
        public static final int action_bar_subtitle = 0x7f0c000a;

        @IdRes
        public static final int action_bar_title = 0x7f0c000b;

        @IdRes
        public static final int action_container = 0x7f0c000c;

        @IdRes
        public static final int action_context_bar = 0x7f0c000d;

        @IdRes
        public static final int action_divider = 0x7f0c000e;

        @IdRes
        public static final int action_image = 0x7f0c000f;

        @IdRes
        public static final int action_menu_divider = 0x7f0c0010;

        @IdRes
        public static final int action_menu_presenter = 0x7f0c0011;

        @IdRes
        public static final int action_mode_bar = 0x7f0c0012;

        @IdRes
        public static final int action_mode_bar_stub = 0x7f0c0013;

        @IdRes
        public static final int action_mode_close_button = 0x7f0c0014;

        @IdRes
        public static final int action_text = 0x7f0c0015;

        @IdRes
        public static final int actions = 0x7f0c0016;

        @IdRes
        public static final int activity_chooser_view_content = 0x7f0c0017;

        @IdRes
        public static final int add = 0x7f0c0018;

        @IdRes
        public static final int alertTitle = 0x7f0c0019;

        @IdRes
        public static final int all = 0x7f0c001a;

        @IdRes
        public static final int always = 0x7f0c001b;

        @IdRes
        public static final int async = 0x7f0c001c;

        @IdRes
        public static final int auto = 0x7f0c001d;

        @IdRes
        public static final int base_line = 0x7f0c001e;

        @IdRes
        public static final int base_line_1 = 0x7f0c001f;

        @IdRes
        public static final int basic = 0x7f0c0020;

        @IdRes
        public static final int beginning = 0x7f0c0021;

        @IdRes
        public static final int blocking = 0x7f0c0022;

        @IdRes
        public static final int both_month_week_view = 0x7f0c0023;

        @IdRes
        public static final int bottom = 0x7f0c0024;

        @IdRes
        public static final int bottom_to_top = 0x7f0c0025;

        @IdRes
        public static final int btn_add = 0x7f0c0026;

        @IdRes
        public static final int btn_attendance = 0x7f0c0027;

        @IdRes
        public static final int btn_attendance_other = 0x7f0c0028;

        @IdRes
        public static final int btn_back = 0x7f0c0029;

        @IdRes
        public static final int btn_cancel = 0x7f0c002a;

        @IdRes
        public static final int btn_cancel_attention = 0x7f0c002b;

        @IdRes
        public static final int btn_cannot_realname = 0x7f0c002c;

        @IdRes
        public static final int btn_captcha = 0x7f0c002d;

        @IdRes
        public static final int btn_clear_username = 0x7f0c002e;

        @IdRes
        public static final int btn_commit = 0x7f0c002f;

        @IdRes
        public static final int btn_confirm = 0x7f0c0030;

        @IdRes
        public static final int btn_contacts = 0x7f0c0031;

        @IdRes
        public static final int btn_delete = 0x7f0c0032;

        @IdRes
        public static final int btn_dept = 0x7f0c0033;

        @IdRes
        public static final int btn_edit = 0x7f0c0034;

        @IdRes
        public static final int btn_enterprise = 0x7f0c0035;

        @IdRes
        public static final int btn_goto_system = 0x7f0c0036;

        @IdRes
        public static final int btn_id_login = 0x7f0c0037;

        @IdRes
        public static final int btn_jump = 0x7f0c0038;

        @IdRes
        public static final int btn_login = 0x7f0c0039;

        @IdRes
        public static final int btn_manage = 0x7f0c003a;

        @IdRes
        public static final int btn_manager = 0x7f0c003b;

        @IdRes
        public static final int btn_modify = 0x7f0c003c;

        @IdRes
        public static final int btn_more = 0x7f0c003d;

        @IdRes
        public static final int btn_new = 0x7f0c003e;

        @IdRes
        public static final int btn_no_phone = 0x7f0c003f;

        @IdRes
        public static final int btn_ok = 0x7f0c0040;

        @IdRes
        public static final int btn_on_work = 0x7f0c0041;

        @IdRes
        public static final int btn_out_work = 0x7f0c0042;

        @IdRes
        public static final int btn_point_add = 0x7f0c0043;

        @IdRes
        public static final int btn_qrcode = 0x7f0c0044;

        @IdRes
        public static final int btn_real_name_other = 0x7f0c0045;

        @IdRes
        public static final int btn_register = 0x7f0c0046;

        @IdRes
        public static final int btn_remove = 0x7f0c0047;

        @IdRes
        public static final int btn_retry = 0x7f0c0048;

        @IdRes
        public static final int btn_save = 0x7f0c0049;

        @IdRes
        public static final int btn_scan = 0x7f0c004a;

        @IdRes
        public static final int btn_search = 0x7f0c004b;

        @IdRes
        public static final int btn_send_captcha = 0x7f0c004c;

        @IdRes
        public static final int btn_show_blotter = 0x7f0c004d;

        @IdRes
        public static final int btn_start_realname = 0x7f0c004e;

        @IdRes
        public static final int btn_toggle_pwd = 0x7f0c004f;

        @IdRes
        public static final int btn_vice_manager = 0x7f0c0050;

        @IdRes
        public static final int button = 0x7f0c0051;

        @IdRes
        public static final int buttonPanel = 0x7f0c0052;

        @IdRes
        public static final int calendarLayout = 0x7f0c0053;

        @IdRes
        public static final int calendarView = 0x7f0c0054;

        @IdRes
        public static final int cancel_action = 0x7f0c0055;

        @IdRes
        public static final int capture_layout = 0x7f0c0056;

        @IdRes
        public static final int cb_more = 0x7f0c0057;

        @IdRes
        public static final int center = 0x7f0c0058;

        @IdRes
        public static final int chains = 0x7f0c0059;

        @IdRes
        public static final int checkbox = 0x7f0c005a;

        @IdRes
        public static final int chronometer = 0x7f0c005b;

        /**
         * Same type byte as every other ID in this class. cl1 to cl4 take four consecutive
         * entries, 0x005c to 0x005f.
         */
        @IdRes
        public static final int cl1 = 0x7f0c005c;

        @IdRes
        public static final int cl2 = 0x7f0c005d;

        @IdRes
        public static final int cl3 = 0x7f0c005e;

        @IdRes
        public static final int cl4 = 0x7f0c005f;

        @IdRes
        public static final int cl_head = 0x7f0c0060;

        @IdRes
        public static final int closeIv = 0x7f0c0061;

        @IdRes
        public static final int collapseActionView = 0x7f0c0062;

        @IdRes
        public static final int constraintLayout = 0x7f0c0063;

        @IdRes
        public static final int constraintLayout3 = 0x7f0c0064;

        @IdRes
        public static final int container = 0x7f0c0065;

        @IdRes
        public static final int container_lock = 0x7f0c0066;

        @IdRes
        public static final int container_unlock = 0x7f0c0067;

        @IdRes
        public static final int contentPanel = 0x7f0c0068;

        @IdRes
        public static final int coordinator = 0x7f0c0069;

        @IdRes
        public static final int custom = 0x7f0c006a;

        @IdRes
        public static final int customPanel = 0x7f0c006b;

        @IdRes
        public static final int decor_content_parent = 0x7f0c006c;

        @IdRes
        public static final int default_activity_button = 0x7f0c006d;

        @IdRes
        public static final int delete = 0x7f0c006e;

        @IdRes
        public static final int design_bottom_sheet = 0x7f0c006f;

        @IdRes
        public static final int design_menu_item_action_area = 0x7f0c0070;

        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f0c0071;

        @IdRes
        public static final int design_menu_item_text = 0x7f0c0072;

        @IdRes
        public static final int design_navigation_view = 0x7f0c0073;

        @IdRes
        public static final int dialog_back_button = 0x7f0c0074;

        @IdRes
        public static final int dialog_bottom_layout = 0x7f0c0075;

        @IdRes
        public static final int dialog_button1 = 0x7f0c0076;

        @IdRes
        public static final int dialog_button2 = 0x7f0c0077;

        @IdRes
        public static final int dialog_button3 = 0x7f0c0078;

        @IdRes
        public static final int dialog_button4 = 0x7f0c0079;

        @IdRes
        public static final int dialog_button5 = 0x7f0c007a;

        @IdRes
        public static final int dialog_container = 0x7f0c007b;

        @IdRes
        public static final int dialog_content = 0x7f0c007c;

        @IdRes
        public static final int dialog_icon = 0x7f0c007d;

        @IdRes
        public static final int dialog_progressBar = 0x7f0c007e;

        @IdRes
        public static final int dialog_title_button = 0x7f0c007f;

        @IdRes
        public static final int dialog_title_layout = 0x7f0c0080;

        @IdRes
        public static final int dialog_title_text = 0x7f0c0081;

        @IdRes
        public static final int disableHome = 0x7f0c0082;

        @IdRes
        public static final int done = 0x7f0c0083;

        @IdRes
        public static final int dv_doc = 0x7f0c0084;

        @IdRes
        public static final int edit_query = 0x7f0c0085;

        @IdRes
        public static final int enable = 0x7f0c0086;

        @IdRes
        public static final int end = 0x7f0c0087;

        @IdRes
        public static final int end_padder = 0x7f0c0088;

        @IdRes
        public static final int et_content = 0x7f0c0089;

        @IdRes
        public static final int et_name = 0x7f0c008a;

        @IdRes
        public static final int et_remark = 0x7f0c008b;

        @IdRes
        public static final int expand = 0x7f0c008c;

        @IdRes
        public static final int expand_activities_button = 0x7f0c008d;

        @IdRes
        public static final int expanded_menu = 0x7f0c008e;

        @IdRes
        public static final int fill = 0x7f0c008f;

        @IdRes
        public static final int fixed = 0x7f0c0090;

        @IdRes
        public static final int footer_image_view = 0x7f0c0091;

        @IdRes
        public static final int footer_pb_view = 0x7f0c0092;

        @IdRes
        public static final int footer_text_view = 0x7f0c0093;

        @IdRes
        public static final int forever = 0x7f0c0094;

        @IdRes
        public static final int fouce_view = 0x7f0c0095;

        @IdRes
        public static final int fragment_container = 0x7f0c0096;

        @IdRes
        public static final int frameContent = 0x7f0c0097;

        @IdRes
        public static final int ghost_view = 0x7f0c0098;

        @IdRes
        public static final int head_container = 0x7f0c0099;

        @IdRes
        public static final int home = 0x7f0c009a;

        @IdRes
        public static final int homeAsUp = 0x7f0c009b;

        @IdRes
        public static final int ib_close = 0x7f0c009c;

        @IdRes
        public static final int ic_logo = 0x7f0c009d;

        /**
         * Last ID entry, at 0x009e, so this class covers 158 entries from 0x0001 upward.
         */
        @IdRes
        public static final int icon = 0x7f0c009e;
    }
}
