/*
 * Names the app's Android resources as int constants, with one static nested class per resource
 * type: strings, integers, view IDs, attributes, booleans and colors. Code can then pass
 * R2.<type>.<name> wherever the platform asks for a resource ID. Each value follows the usual
 * Android layout: the top byte is the package (0x7f throughout), the next byte is the type and is
 * shared by all entries of one nested class, and the low 16 bits are the entry index. There are no
 * methods, no mutable state and no call order; a value becomes a resource only when handed to a
 * lookup such as getString, getColor or findViewById. Every field is a compile-time constant, so
 * Java copies its number into each class that reads it, and the annotation on each field only
 * tells static checkers which resource type the number holds.
 */
package com.landanor.attendance;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * R2 holds only static nested classes and declares no constructor, so the implicit public one
 * builds an object with no state. Every name is read statically as R2.<type>.<name>; for example,
 * R2.string.user_login is 0x7f15015b. Each nested class is its own scope, which is why Key and
 * Value can be declared in both id and attr with different numbers. The qualifier, not the simple
 * name, decides which one a caller gets.
 */
public final class R2 {

    /**
     * Every entry in this class carries type byte 0x15, and the entry indices run from 0x0113 to
     * 0x0193, rising by one in the order of the names. Passing one to Context.getString(int)
     * returns the text for the device's current configuration, such as its locale. The same int
     * can therefore show different text on different devices.
     */
    public static final class string {

        /**
         * Worked split: org_retry = 0x7f150113 is package 0x7f, type 0x15 and entry 0x0113, which
         * as a decimal int is 2132082963. The top byte is below 0x80, so every value in this class
         * and its siblings is a positive int. None of them is 0, the value Android uses to mean
         * "no resource".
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

        /**
         * These are keys, not text. For example, "" + org_status_finish gives the digits
         * 2132082968 (0x7f150118), while TextView.setText(int) or getString(int) with the same
         * field gives the stored string.
         */
        @StringRes
        public static final int org_status_finish = 0x7f150118;

        @StringRes
        public static final int org_status_fired = 0x7f150119;

        @StringRes
        public static final int org_status_leave = 0x7f15011a;

        @StringRes
        public static final int org_status_leave_sms = 0x7f15011b;

        /**
         * As compile-time constants, these values are copied into any class that reads them. A
         * class using R2.string.org_supplier_permission_view therefore holds its own copy of
         * 0x7f150120, and changing the number here does not reach that class until it is rebuilt.
         */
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

        /**
         * The numbers mean something only against the resource table packaged with the app, and
         * nothing in this class checks them. Editing an index by hand, say 0x0123 to 0x0124,
         * silently makes this name fetch the text of org_tips_4_delete_member instead.
         */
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

        /**
         * Shared prefixes such as org_title_project_ and org_tips_4_ group names only on paper;
         * the ints carry no grouping. Code can tell which of them a value is only by comparing it
         * with each constant.
         */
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

        /**
         * sat, sun, thu, tue and wed are spread across the range (0x013a, 0x013e, 0x013f, 0x0140,
         * 0x0192). A list of them in any chosen order has to name each constant, because stepping
         * from one index to the next reaches unrelated entries: 0x013b after sat is search.
         */
        @StringRes
        public static final int sat = 0x7f15013a;

        @StringRes
        public static final int search = 0x7f15013b;

        @StringRes
        public static final int search_menu_title = 0x7f15013c;

        /**
         * status_bar_notification_info_overflow (0x7f15013d) shares its stem with the integer
         * status_bar_notification_info_maxnum (0x7f0d000b). Their type bytes differ, so getString
         * and getInteger each accept only one of them.
         */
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

        /**
         * getString(int, Object...) formats the stored text with the arguments given. The number
         * and kind of placeholders are fixed by that text, which this int does not encode, so
         * callers have to match it themselves.
         */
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

        /**
         * Names that differ only by an underscore, such as user_real_name (0x016d) and
         * user_realname_failed_format (0x016e), are separate identifiers with separate entries.
         * Picking the wrong one still compiles.
         */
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

        /**
         * Each field is a constant expression, so it can be a case label in a switch over an int.
         * The compiler rejects duplicate labels, and each string entry here has its own index, so
         * any set of these names forms a legal switch.
         */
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

        /**
         * The type byte, not the enclosing class, decides how the platform treats a value.
         * Resources.getColor with a 0x15 ID such as wallet_home_title (0x7f15018a) throws
         * Resources.NotFoundException, because that entry is not a color.
         */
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
         * workmate holds the highest string index in this class, 0x0193, which closes the range
         * 0x7f150113 to 0x7f150193.
         */
        @StringRes
        public static final int workmate = 0x7f150193;
    }

    /**
     * Integer entries carry type byte 0x0d, with indices from 0x0001 to 0x000b.
     * Resources.getInteger(id) returns the stored number; the field is only the key to it.
     */
    public static final class integer {

        /**
         * The field is not the configured number. abc_config_activityDefaultDur is 0x7f0d0001,
         * which is 2131558401 in decimal, whatever value getInteger returns for it.
         */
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

        /**
         * Passing hide_password_duration straight to a method that wants milliseconds would use
         * 2131558409 (0x7f0d0009). The duration itself comes from
         * getResources().getInteger(R2.integer.hide_password_duration).
         */
        @IntegerRes
        public static final int hide_password_duration = 0x7f0d0009;

        @IntegerRes
        public static final int show_password_duration = 0x7f0d000a;

        /**
         * status_bar_notification_info_maxnum closes the integer range at 0x000b. Its string
         * neighbour in name is a different key with type byte 0x15, not 0x0d.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0d000b;
    }

    /**
     * View IDs carry type byte 0x0c. findViewById(int) searches only the hierarchy it is called on
     * and returns null when no view there has the ID. When several views share an ID, the result
     * depends on which view the search meets first.
     */
    public static final class id {

        @IdRes
        public static final int Key = 0x7f0c0001;

        /**
         * A field named String obscures the type name in expression contexts inside this nested
         * class, so a call such as String.valueOf(...) written here would resolve String to this
         * int and fail to compile. A static import of R2.id.* brings the same effect into the
         * importing file. Elsewhere the field is reached as R2.id.String, and java.lang.String is
         * unaffected.
         */
        @IdRes
        public static final int String = 0x7f0c0002;

        @IdRes
        public static final int Value = 0x7f0c0003;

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

        /**
         * all, always, async and auto are view IDs with type byte 0x0c like every field in this
         * class. A view's getId() equals one of them only when that exact ID was assigned to the
         * view.
         */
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

        /**
         * btn_add opens the btn_ run, which spans 0x0026 to 0x0050. A click handler can switch on
         * view.getId() with these fields as case labels. A view without an ID returns View.NO_ID,
         * which is -1 and matches none of them, since each value here is positive.
         */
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

        /**
         * btn_on_work (0x7f0c0041) and btn_out_work (0x7f0c0042) differ by one, but this class
         * sets up no arithmetic relation between IDs. Code should compare against each constant
         * rather than derive one from another.
         */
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

        /**
         * calendarLayout (0x0053) and calendarView (0x0054) are separate from calendar_view
         * (0x009f) further down. Identifiers differing in case or by an underscore are distinct in
         * Java and name distinct views.
         */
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

        /**
         * dialog_button1 to dialog_button5 hold consecutive indices, 0x0076 to 0x007a. Nothing
         * here ties the digit in a name to its index, so each lookup has to use its own field.
         */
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

        /**
         * A container ID handed to a FragmentTransaction is looked up in the activity's view tree
         * when the transaction runs. The fragment framework throws IllegalArgumentException when
         * no view there has that exact ID, for example 0x7f0c0096 for this field.
         */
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
         * Last ID entry of the first run, at 0x009e; the names after it were added from 0x009f on.
         */
        @IdRes
        public static final int icon = 0x7f0c009e;

        /**
         * calendar_view (0x7f0c009f) and calendarView (0x7f0c0054) are two IDs, and a layout
         * tagged with one is not found by a lookup using the other.
         */
        @IdRes
        public static final int calendar_view = 0x7f0c009f;

        @IdRes
        public static final int iv_result = 0x7f0c00a0;

        @IdRes
        public static final int kvl_address = 0x7f0c00a1;

        @IdRes
        public static final int kvl_project = 0x7f0c00a2;

        @IdRes
        public static final int kvl_status = 0x7f0c00a3;

        @IdRes
        public static final int kvl_time = 0x7f0c00a4;

        @IdRes
        public static final int ll_status = 0x7f0c00a5;

        @IdRes
        public static final int rl_result = 0x7f0c00a6;

        @IdRes
        public static final int rv_attendance_log = 0x7f0c00a7;

        /**
         * toobar_title (0x00a8) and toolbar_title (0x00aa) are two distinct IDs with toolbar
         * (0x00a9) between them. findViewById with one never returns a view tagged with the other.
         */
        @IdRes
        public static final int toobar_title = 0x7f0c00a8;

        @IdRes
        public static final int toolbar = 0x7f0c00a9;

        @IdRes
        public static final int toolbar_title = 0x7f0c00aa;

        @IdRes
        public static final int tv_last_attendance_project = 0x7f0c00ab;

        @IdRes
        public static final int tv_last_attendance_time = 0x7f0c00ac;

        @IdRes
        public static final int tv_msg = 0x7f0c00ad;

        @IdRes
        public static final int tv_step3 = 0x7f0c00ae;

        @IdRes
        public static final int tv_longitude = 0x7f0c00af;

        @IdRes
        public static final int tv_latitude = 0x7f0c00b0;

        @IdRes
        public static final int tv_err_msg = 0x7f0c00b1;

        @IdRes
        public static final int rv_nearby_points = 0x7f0c00b2;

        @IdRes
        public static final int rv_results = 0x7f0c00b3;

        @IdRes
        public static final int btn_finish = 0x7f0c00b4;

        /**
         * btn_continue closes the id class at 0x00b5, so the ID entries span 0x7f0c0001 to
         * 0x7f0c00b5 with each index used once.
         */
        @IdRes
        public static final int btn_continue = 0x7f0c00b5;
    }

  /**
   * Attribute entries carry type byte 0x04. Such an ID names an attribute, not its value; the
   * value comes from resolving it through a theme or from the TypedArray that
   * obtainStyledAttributes returns.
   */
  public static final class attr {
    @AttrRes
    public static final int Addable=0x7f040001;
    @AttrRes
    public static final int Clickable=0x7f040002;
    @AttrRes
    public static final int Deletable=0x7f040003;
    @AttrRes
    public static final int Editable=0x7f040004;
    @AttrRes
    public static final int Hint=0x7f040005;
    @AttrRes
    public static final int InputLength=0x7f040006;
    @AttrRes
    public static final int InputType=0x7f040007;
    /**
     * Key and the Key_ entries after it (0x0008 to 0x000c) are separate attributes. A TypedArray
     * is read by each attribute's position in the array passed to obtainStyledAttributes, not by
     * this ID, so the position must match the order in that array.
     */
    @AttrRes
    public static final int Key=0x7f040008;
    @AttrRes
    public static final int Key_drawableLeft=0x7f040009;
    @AttrRes
    public static final int Key_drawableRight=0x7f04000a;
    @AttrRes
    public static final int Key_textColor=0x7f04000b;
    @AttrRes
    public static final int Key_textSize=0x7f04000c;
    @AttrRes
    public static final int LayoutMode=0x7f04000d;
    @AttrRes
    public static final int Value=0x7f04000e;
    @AttrRes
    public static final int Value_drawableLeft=0x7f04000f;
    @AttrRes
    public static final int Value_drawableRight=0x7f040010;
    @AttrRes
    public static final int Value_textColor=0x7f040011;
    @AttrRes
    public static final int Value_textSize=0x7f040012;
    @AttrRes
    public static final int actionBarDivider=0x7f040013;
    @AttrRes
    public static final int actionBarItemBackground=0x7f040014;
    @AttrRes
    public static final int actionBarPopupTheme=0x7f040015;
    @AttrRes
    public static final int actionBarSize=0x7f040016;
    @AttrRes
    public static final int actionBarSplitStyle=0x7f040017;
    @AttrRes
    public static final int actionBarStyle=0x7f040018;
    @AttrRes
    public static final int actionBarTabBarStyle=0x7f040019;
    @AttrRes
    public static final int actionBarTabStyle=0x7f04001a;
    @AttrRes
    public static final int actionBarTabTextStyle=0x7f04001b;
    @AttrRes
    public static final int actionBarTheme=0x7f04001c;
    @AttrRes
    public static final int actionBarWidgetTheme=0x7f04001d;
    @AttrRes
    public static final int actionButtonStyle=0x7f04001e;
    @AttrRes
    public static final int actionDropDownStyle=0x7f04001f;
    @AttrRes
    public static final int actionLayout=0x7f040020;
    @AttrRes
    public static final int actionMenuTextAppearance=0x7f040021;
    @AttrRes
    public static final int actionMenuTextColor=0x7f040022;
    @AttrRes
    public static final int actionModeBackground=0x7f040023;
    @AttrRes
    public static final int actionModeCloseButtonStyle=0x7f040024;
    @AttrRes
    public static final int actionModeCloseDrawable=0x7f040025;
    @AttrRes
    public static final int actionModeCopyDrawable=0x7f040026;
    @AttrRes
    public static final int actionModeCutDrawable=0x7f040027;
    @AttrRes
    public static final int actionModeFindDrawable=0x7f040028;
    @AttrRes
    public static final int actionModePasteDrawable=0x7f040029;
    @AttrRes
    public static final int actionModePopupWindowStyle=0x7f04002a;
    @AttrRes
    public static final int actionModeSelectAllDrawable=0x7f04002b;
    @AttrRes
    public static final int actionModeShareDrawable=0x7f04002c;
    @AttrRes
    public static final int actionModeSplitBackground=0x7f04002d;
    @AttrRes
    public static final int actionModeStyle=0x7f04002e;
    @AttrRes
    public static final int actionModeWebSearchDrawable=0x7f04002f;
    @AttrRes
    public static final int actionOverflowButtonStyle=0x7f040030;
    @AttrRes
    public static final int actionOverflowMenuStyle=0x7f040031;
    @AttrRes
    public static final int actionProviderClass=0x7f040032;
    @AttrRes
    public static final int actionViewClass=0x7f040033;
    @AttrRes
    public static final int activityChooserViewStyle=0x7f040034;
    @AttrRes
    public static final int alertDialogButtonGroupStyle=0x7f040035;
    @AttrRes
    public static final int alertDialogCenterButtons=0x7f040036;
    @AttrRes
    public static final int alertDialogStyle=0x7f040037;
    @AttrRes
    public static final int alertDialogTheme=0x7f040038;
    @AttrRes
    public static final int allowStacking=0x7f040039;
    @AttrRes
    public static final int alpha=0x7f04003a;
    @AttrRes
    public static final int alphabeticModifiers=0x7f04003b;
    @AttrRes
    public static final int arrowHeadLength=0x7f04003c;
    @AttrRes
    public static final int arrowShaftLength=0x7f04003d;
    @AttrRes
    public static final int autoCompleteTextViewStyle=0x7f04003e;
    @AttrRes
    public static final int autoSizeMaxTextSize=0x7f04003f;
    @AttrRes
    public static final int autoSizeMinTextSize=0x7f040040;
    @AttrRes
    public static final int autoSizePresetSizes=0x7f040041;
    @AttrRes
    public static final int autoSizeStepGranularity=0x7f040042;
    @AttrRes
    public static final int autoSizeTextType=0x7f040043;
    /**
     * Theme.resolveAttribute(R2.attr.background, outValue, true) fills outValue from the current
     * theme, so the same ID can give different results under different themes.
     */
    @AttrRes
    public static final int background=0x7f040044;
    @AttrRes
    public static final int backgroundSplit=0x7f040045;
    @AttrRes
    public static final int backgroundStacked=0x7f040046;
    @AttrRes
    public static final int backgroundTint=0x7f040047;
    @AttrRes
    public static final int backgroundTintMode=0x7f040048;
    @AttrRes
    public static final int barLength=0x7f040049;
    @AttrRes
    public static final int behavior_autoHide=0x7f04004a;
    @AttrRes
    public static final int behavior_hideable=0x7f04004b;
    @AttrRes
    public static final int behavior_overlapTop=0x7f04004c;
    @AttrRes
    public static final int behavior_peekHeight=0x7f04004d;
    @AttrRes
    public static final int behavior_skipCollapsed=0x7f04004e;
    @AttrRes
    public static final int borderWidth=0x7f04004f;
    @AttrRes
    public static final int borderlessButtonStyle=0x7f040050;
    @AttrRes
    public static final int bottomSheetDialogTheme=0x7f040051;
    @AttrRes
    public static final int bottomSheetStyle=0x7f040052;
    @AttrRes
    public static final int buttonBarButtonStyle=0x7f040053;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle=0x7f040054;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle=0x7f040055;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle=0x7f040056;
    @AttrRes
    public static final int buttonBarStyle=0x7f040057;
    @AttrRes
    public static final int buttonGravity=0x7f040058;
    @AttrRes
    public static final int buttonPanelSideLayout=0x7f040059;
    @AttrRes
    public static final int buttonStyle=0x7f04005a;
    @AttrRes
    public static final int buttonStyleSmall=0x7f04005b;
    @AttrRes
    public static final int buttonTint=0x7f04005c;
    @AttrRes
    public static final int buttonTintMode=0x7f04005d;
    @AttrRes
    public static final int calendar_content_view_id=0x7f04005e;
    @AttrRes
    public static final int calendar_height=0x7f04005f;
    @AttrRes
    public static final int calendar_show_mode=0x7f040060;
    @AttrRes
    public static final int canLoop=0x7f040061;
    @AttrRes
    public static final int cardBackgroundColor=0x7f040062;
    @AttrRes
    public static final int cardCornerRadius=0x7f040063;
    @AttrRes
    public static final int cardElevation=0x7f040064;
    @AttrRes
    public static final int cardMaxElevation=0x7f040065;
    /**
     * cardPreventCornerOverlap closes the attribute range at 0x0066, so these entries span
     * 0x7f040001 to 0x7f040066.
     */
    @AttrRes
    public static final int cardPreventCornerOverlap=0x7f040066;
  }
  /**
   * Boolean entries carry type byte 0x05, with indices from 0x0001 to 0x0008.
   * Resources.getBoolean(id) returns the stored true or false.
   */
  public static final class bool {
    /**
     * The ID is not the flag: abc_action_bar_embed_tabs is 0x7f050001, which is 2131034113 in
     * decimal, so a test like "R2.bool.abc_action_bar_embed_tabs != 0" is always true. Only
     * getBoolean yields the stored value.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs=0x7f050001;
    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb=0x7f050002;
    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive=0x7f050003;
    @BoolRes
    public static final int abc_allow_stacked_button_bar=0x7f050004;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps=0x7f050005;
    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f050006;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside=0x7f050007;
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050008;
  }
  public static final class color {
    /**
     * A leading double underscore is a legal Java identifier and has no special meaning to the
     * language, so __picker_black_40 is read like any other field.
     */
    @ColorRes
    public static final int __picker_black_40=0x7f060001;
    @ColorRes
    public static final int __picker_common_primary=0x7f060002;
    @ColorRes
    public static final int __picker_item_photo_border_n=0x7f060003;
    @ColorRes
    public static final int __picker_item_photo_border_selected=0x7f060004;
    @ColorRes
    public static final int __picker_pager_bg=0x7f060005;
    @ColorRes
    public static final int __picker_selected_bg=0x7f060006;
    @ColorRes
    public static final int __picker_text_120=0x7f060007;
    @ColorRes
    public static final int __picker_text_40=0x7f060008;
    @ColorRes
    public static final int __picker_text_80=0x7f060009;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark=0x7f06000a;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light=0x7f06000b;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material=0x7f06000c;
    @ColorRes
    public static final int abc_btn_colored_text_material=0x7f06000d;
    @ColorRes
    public static final int abc_color_highlight_material=0x7f06000e;
    @ColorRes
    public static final int abc_hint_foreground_material_dark=0x7f06000f;
    @ColorRes
    public static final int abc_hint_foreground_material_light=0x7f060010;
    @ColorRes
    public static final int abc_input_method_navigation_guard=0x7f060011;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark=0x7f060012;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light=0x7f060013;
    @ColorRes
    public static final int abc_primary_text_material_dark=0x7f060014;
    @ColorRes
    public static final int abc_primary_text_material_light=0x7f060015;
    @ColorRes
    public static final int abc_search_url_text=0x7f060016;
    @ColorRes
    public static final int abc_search_url_text_normal=0x7f060017;
    @ColorRes
    public static final int abc_search_url_text_pressed=0x7f060018;
    @ColorRes
    public static final int abc_search_url_text_selected=0x7f060019;
    @ColorRes
    public static final int abc_secondary_text_material_dark=0x7f06001a;
    @ColorRes
    public static final int abc_secondary_text_material_light=0x7f06001b;
    @ColorRes
    public static final int abc_tint_btn_checkable=0x7f06001c;
    @ColorRes
    public static final int abc_tint_default=0x7f06001d;
    @ColorRes
    public static final int abc_tint_edittext=0x7f06001e;
    @ColorRes
    public static final int abc_tint_seek_thumb=0x7f06001f;
    @ColorRes
    public static final int abc_tint_spinner=0x7f060020;
    @ColorRes
    public static final int abc_tint_switch_thumb=0x7f060021;
    @ColorRes
    public static final int abc_tint_switch_track=0x7f060022;
    @ColorRes
    public static final int accent_material_dark=0x7f060023;
    @ColorRes
    public static final int accent_material_light=0x7f060024;
    @ColorRes
    public static final int app_divider_color=0x7f060025;
    /**
     * Passing R2.color.attendance_color_green straight to TextView.setTextColor(int) would paint
     * with the ID's own bytes as ARGB: alpha 0x7f and red, green, blue 0x06, 0x00, 0x26. The
     * stored color comes only from getColor.
     */
    @ColorRes
    public static final int attendance_color_green=0x7f060026;
    @ColorRes
    public static final int attendance_color_red=0x7f060027;
    @ColorRes
    public static final int background_floating_material_dark=0x7f060028;
    @ColorRes
    public static final int background_floating_material_light=0x7f060029;
    @ColorRes
    public static final int background_material_dark=0x7f06002a;
    @ColorRes
    public static final int background_material_light=0x7f06002b;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark=0x7f06002c;
    @ColorRes
    public static final int bright_foreground_disabled_material_light=0x7f06002d;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark=0x7f06002e;
    @ColorRes
    public static final int bright_foreground_inverse_material_light=0x7f06002f;
    @ColorRes
    public static final int bright_foreground_material_dark=0x7f060030;
    @ColorRes
    public static final int bright_foreground_material_light=0x7f060031;
    @ColorRes
    public static final int btn_cancel_color=0x7f060032;
    @ColorRes
    public static final int btn_confirm_color=0x7f060033;
    @ColorRes
    public static final int button_material_dark=0x7f060034;
    @ColorRes
    public static final int button_material_light=0x7f060035;
    @ColorRes
    public static final int cardview_dark_background=0x7f060036;
    @ColorRes
    public static final int cardview_light_background=0x7f060037;
    @ColorRes
    public static final int cardview_shadow_end_color=0x7f060038;
    @ColorRes
    public static final int cardview_shadow_start_color=0x7f060039;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark here are color resources with type byte 0x06,
     * not attributes. They are read with getColor, not resolved through Theme.resolveAttribute
     * like the entries in attr.
     */
    @ColorRes
    public static final int colorAccent=0x7f06003a;
    @ColorRes
    public static final int colorPrimary=0x7f06003b;
    @ColorRes
    public static final int colorPrimaryDark=0x7f06003c;
    @ColorRes
    public static final int color_1=0x7f06003d;
    @ColorRes
    public static final int color_2=0x7f06003e;
    @ColorRes
    public static final int color_3=0x7f06003f;
    @ColorRes
    public static final int color_attendance_range_padding=0x7f060040;
    @ColorRes
    public static final int color_attendance_range_store=0x7f060041;
    @ColorRes
    public static final int color_hover_item_decoration=0x7f060042;
    @ColorRes
    public static final int color_org_gray=0x7f060043;
    @ColorRes
    public static final int color_org_green=0x7f060044;
    @ColorRes
    public static final int color_org_orange=0x7f060045;
    @ColorRes
    public static final int color_org_red=0x7f060046;
    @ColorRes
    public static final int color_red=0x7f060047;
    @ColorRes
    public static final int comm_week_bar_color=0x7f060048;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color=0x7f060049;
    @ColorRes
    public static final int design_error=0x7f06004a;
    @ColorRes
    public static final int design_fab_shadow_end_color=0x7f06004b;
    @ColorRes
    public static final int design_fab_shadow_mid_color=0x7f06004c;
    @ColorRes
    public static final int design_fab_shadow_start_color=0x7f06004d;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color=0x7f06004e;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color=0x7f06004f;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color=0x7f060050;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color=0x7f060051;
    @ColorRes
    public static final int design_snackbar_background_color=0x7f060052;
    @ColorRes
    public static final int design_tint_password_toggle=0x7f060053;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark=0x7f060054;
    @ColorRes
    public static final int dim_foreground_disabled_material_light=0x7f060055;
    @ColorRes
    public static final int dim_foreground_material_dark=0x7f060056;
    @ColorRes
    public static final int dim_foreground_material_light=0x7f060057;
    @ColorRes
    public static final int error_color_material=0x7f060058;
    @ColorRes
    public static final int foreground_material_dark=0x7f060059;
    @ColorRes
    public static final int foreground_material_light=0x7f06005a;
    @ColorRes
    public static final int highlighted_text_material_dark=0x7f06005b;
    @ColorRes
    public static final int highlighted_text_material_light=0x7f06005c;
    @ColorRes
    public static final int hint_foreground_material_dark=0x7f06005d;
    @ColorRes
    public static final int hint_foreground_material_light=0x7f06005e;
    @ColorRes
    public static final int material_blue_grey_800=0x7f06005f;
    @ColorRes
    public static final int material_blue_grey_900=0x7f060060;
    @ColorRes
    public static final int material_blue_grey_950=0x7f060061;
    @ColorRes
    public static final int material_deep_teal_200=0x7f060062;
    @ColorRes
    public static final int material_deep_teal_500=0x7f060063;
    @ColorRes
    public static final int material_grey_100=0x7f060064;
    @ColorRes
    public static final int material_grey_300=0x7f060065;
    @ColorRes
    public static final int material_grey_50=0x7f060066;
    @ColorRes
    public static final int material_grey_600=0x7f060067;
    @ColorRes
    public static final int material_grey_800=0x7f060068;
    @ColorRes
    public static final int material_grey_850=0x7f060069;
    @ColorRes
    public static final int material_grey_900=0x7f06006a;
    @ColorRes
    public static final int navigationBarColor=0x7f06006b;
    @ColorRes
    public static final int notification_action_color_filter=0x7f06006c;
    @ColorRes
    public static final int notification_icon_bg_color=0x7f06006d;
    @ColorRes
    public static final int notification_material_background_media_default_color=0x7f06006e;
    @ColorRes
    public static final int primary_dark_material_dark=0x7f06006f;
    @ColorRes
    public static final int primary_dark_material_light=0x7f060070;
    @ColorRes
    public static final int primary_material_dark=0x7f060071;
    @ColorRes
    public static final int primary_material_light=0x7f060072;
    @ColorRes
    public static final int primary_text_default_material_dark=0x7f060073;
    @ColorRes
    public static final int primary_text_default_material_light=0x7f060074;
    @ColorRes
    public static final int primary_text_disabled_material_dark=0x7f060075;
    @ColorRes
    public static final int primary_text_disabled_material_light=0x7f060076;
    @ColorRes
    public static final int ripple_material_dark=0x7f060077;
    @ColorRes
    public static final int ripple_material_light=0x7f060078;
    @ColorRes
    public static final int secondary_text_default_material_dark=0x7f060079;
    @ColorRes
    public static final int secondary_text_default_material_light=0x7f06007a;
    @ColorRes
    public static final int secondary_text_disabled_material_dark=0x7f06007b;
    @ColorRes
    public static final int secondary_text_disabled_material_light=0x7f06007c;
    /**
     * A color ID may name one color or a state list. getColorStateList(id) handles both, while
     * getColor on a state list returns only its default color.
     */
    @ColorRes
    public static final int selector_comm_item_color_color1=0x7f06007d;
    @ColorRes
    public static final int selector_comm_item_color_color1_inverse=0x7f06007e;
    @ColorRes
    public static final int statusBarColor=0x7f06007f;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark=0x7f060080;
    @ColorRes
    public static final int switch_thumb_disabled_material_light=0x7f060081;
    @ColorRes
    public static final int switch_thumb_material_dark=0x7f060082;
    @ColorRes
    public static final int switch_thumb_material_light=0x7f060083;
    @ColorRes
    public static final int switch_thumb_normal_material_dark=0x7f060084;
    @ColorRes
    public static final int switch_thumb_normal_material_light=0x7f060085;
    @ColorRes
    public static final int textColorPrimary=0x7f060086;
    @ColorRes
    public static final int text_color_1=0x7f060087;
    @ColorRes
    public static final int text_color_2=0x7f060088;
    @ColorRes
    public static final int text_color_3=0x7f060089;
    @ColorRes
    public static final int text_color_4=0x7f06008a;
    @ColorRes
    public static final int text_color_5=0x7f06008b;
    @ColorRes
    public static final int text_color_6=0x7f06008c;
    @ColorRes
    public static final int tooltip_background_dark=0x7f06008d;
    @ColorRes
    public static final int tooltip_background_light=0x7f06008e;
    /**
     * transparent is the key 0x7f06008f, not an ARGB value, and it needs getColor like every other
     * color entry here.
     */
    @ColorRes
    public static final int transparent=0x7f06008f;
    @ColorRes
    public static final int user_color_blue_1=0x7f060090;
    @ColorRes
    public static final int wallet_red=0x7f060091;
    @ColorRes
    public static final int white_1=0x7f060092;
    @ColorRes
    public static final int white_2=0x7f060093;
    @ColorRes
    public static final int white_3=0x7f060094;
    @ColorRes
    public static final int white_4=0x7f060095;
    @ColorRes
    public static final int white_5=0x7f060096;
    @ColorRes
    public static final int white_6=0x7f060097;
    @ColorRes
    public static final int white_7=0x7f060098;
    @ColorRes
    public static final int white_8=0x7f060099;
    /**
     * windowBackground holds the highest color index, 0x009a, which closes the color range
     * 0x7f060001 to 0x7f06009a.
     */
    @ColorRes
    public static final int windowBackground=0x7f06009a;
  }
}
