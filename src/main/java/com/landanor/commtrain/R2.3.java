package com.landanor.commtrain;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds Android resource IDs as static final int constants. Because they are compile-time
 * constants, they can be used as annotation arguments and switch case labels, and javac copies
 * each value into every class that reads it. A change here therefore reaches callers only after
 * they are recompiled; stale class files keep the old number.
 */
public final class R2 {

  /**
   * Drawable resource IDs. Every value shares the top two bytes 0x7f09, so each one names an entry
   * in the same resource type of the app package. Only the low 16 bits tell two drawables apart.
   */
  public static final class drawable {
    @DrawableRes
    public static final int __picker_bg_material_item=0x7f090001;

    @DrawableRes
    public static final int __picker_camera=0x7f090002;

    @DrawableRes
    public static final int __picker_checkbox_bg=0x7f090003;

    @DrawableRes
    public static final int __picker_checkbox_marked=0x7f090004;

    @DrawableRes
    public static final int __picker_checkbox_n=0x7f090005;

    @DrawableRes
    public static final int __picker_delete=0x7f090006;

    @DrawableRes
    public static final int __picker_ic_broken_image_black_48dp=0x7f090007;

    @DrawableRes
    public static final int __picker_ic_camera_n=0x7f090008;

    @DrawableRes
    public static final int __picker_ic_camera_p=0x7f090009;

    @DrawableRes
    public static final int __picker_ic_delete_black_24dp=0x7f09000a;

    @DrawableRes
    public static final int __picker_ic_delete_n=0x7f09000b;

    @DrawableRes
    public static final int __picker_ic_delete_p=0x7f09000c;

    @DrawableRes
    public static final int __picker_ic_photo_black_48dp=0x7f09000d;

    @DrawableRes
    public static final int __picker_photo_bg=0x7f09000e;

    /**
     * Entries are numbered in ASCII order of their names, which is why the "__picker" names come
     * before "abc". The underscore (0x5F) sorts before lowercase letters. Adding or renaming a
     * drawable shifts the number of every name that sorts after it, so never store these values or
     * write them as literals elsewhere.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f09000f;

    @DrawableRes
    public static final int abc_action_bar_item_background_material=0x7f090010;

    @DrawableRes
    public static final int abc_btn_borderless_material=0x7f090011;

    @DrawableRes
    public static final int abc_btn_check_material=0x7f090012;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=0x7f090013;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=0x7f090014;

    @DrawableRes
    public static final int abc_btn_colored_material=0x7f090015;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape=0x7f090016;

    @DrawableRes
    public static final int abc_btn_radio_material=0x7f090017;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f090018;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f090019;

    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f09001a;

    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f09001b;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f09001c;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f09001d;

    @DrawableRes
    public static final int abc_cab_background_internal_bg=0x7f09001e;

    @DrawableRes
    public static final int abc_cab_background_top_material=0x7f09001f;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=0x7f090020;

    @DrawableRes
    public static final int abc_control_background_material=0x7f090021;

    @DrawableRes
    public static final int abc_dialog_material_background=0x7f090022;

    @DrawableRes
    public static final int abc_dialog_material_background_dark=0x7f090023;

    @DrawableRes
    public static final int abc_dialog_material_background_light=0x7f090024;

    @DrawableRes
    public static final int abc_edit_text_material=0x7f090025;

    @DrawableRes
    public static final int abc_ic_ab_back_material=0x7f090026;

    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f090027;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f090028;

    @DrawableRes
    public static final int abc_ic_clear_material=0x7f090029;

    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha=0x7f09002a;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f09002b;

    @DrawableRes
    public static final int abc_ic_go_search_api_material=0x7f09002c;

    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha=0x7f09002d;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f09002e;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f09002f;

    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f090030;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material=0x7f090031;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f090032;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f090033;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f090034;

    @DrawableRes
    public static final int abc_ic_search_api_material=0x7f090035;

    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha=0x7f090036;

    @DrawableRes
    public static final int abc_ic_star_black_16dp=0x7f090037;

    @DrawableRes
    public static final int abc_ic_star_black_36dp=0x7f090038;

    @DrawableRes
    public static final int abc_ic_star_black_48dp=0x7f090039;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp=0x7f09003a;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp=0x7f09003b;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp=0x7f09003c;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material=0x7f09003d;

    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f09003e;

    @DrawableRes
    public static final int abc_item_background_holo_dark=0x7f09003f;

    @DrawableRes
    public static final int abc_item_background_holo_light=0x7f090040;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha=0x7f090041;

    @DrawableRes
    public static final int abc_list_focused_holo=0x7f090042;

    @DrawableRes
    public static final int abc_list_longpressed_holo=0x7f090043;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark=0x7f090044;

    @DrawableRes
    public static final int abc_list_pressed_holo_light=0x7f090045;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=0x7f090046;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=0x7f090047;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=0x7f090048;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light=0x7f090049;

    @DrawableRes
    public static final int abc_list_selector_holo_dark=0x7f09004a;

    @DrawableRes
    public static final int abc_list_selector_holo_light=0x7f09004b;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f09004c;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult=0x7f09004d;

    @DrawableRes
    public static final int abc_ratingbar_full_material=0x7f09004e;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material=0x7f09004f;

    @DrawableRes
    public static final int abc_ratingbar_material=0x7f090050;

    @DrawableRes
    public static final int abc_ratingbar_small_material=0x7f090051;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f090052;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f090053;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f090054;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f090055;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha=0x7f090056;

    @DrawableRes
    public static final int abc_seekbar_thumb_material=0x7f090057;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material=0x7f090058;

    @DrawableRes
    public static final int abc_seekbar_track_material=0x7f090059;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha=0x7f09005a;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material=0x7f09005b;

    @DrawableRes
    public static final int abc_switch_thumb_material=0x7f09005c;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha=0x7f09005d;

    @DrawableRes
    public static final int abc_tab_indicator_material=0x7f09005e;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha=0x7f09005f;

    @DrawableRes
    public static final int abc_text_cursor_material=0x7f090060;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f090061;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light=0x7f090062;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f090063;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f090064;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f090065;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light=0x7f090066;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha=0x7f090067;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha=0x7f090068;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f090069;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f09006a;

    @DrawableRes
    public static final int abc_textfield_search_material=0x7f09006b;

    /**
     * The index keeps rising by exactly one per name with no gaps. For example, abc_vector_test is
     * entry 0x006c and avd_hide_password, the next name, is 0x006d. Keep that step when editing by
     * hand, or two names could end up sharing one number.
     */
    @DrawableRes
    public static final int abc_vector_test=0x7f09006c;

    @DrawableRes
    public static final int avd_hide_password=0x7f09006d;

    @DrawableRes
    public static final int avd_show_password=0x7f09006e;

    @DrawableRes
    public static final int back_bg=0x7f09006f;

    /**
     * The numbers are only meaningful against the resource table built alongside them. If btn_bg's
     * 0x7f090070 points at a different entry there, a lookup silently returns that other drawable.
     * If nothing sits at that index, Resources throws NotFoundException.
     */
    @DrawableRes
    public static final int btn_bg=0x7f090070;

    @DrawableRes
    public static final int cv_bg_material=0x7f090071;

    @DrawableRes
    public static final int design_bottom_navigation_item_background=0x7f090072;

    @DrawableRes
    public static final int design_fab_background=0x7f090073;

    @DrawableRes
    public static final int design_ic_visibility=0x7f090074;

    @DrawableRes
    public static final int design_ic_visibility_off=0x7f090075;

    @DrawableRes
    public static final int design_password_eye=0x7f090076;

    @DrawableRes
    public static final int design_snackbar_background=0x7f090077;

    @DrawableRes
    public static final int ic_camera=0x7f090078;

    @DrawableRes
    public static final int ic_default_image=0x7f090079;

    @DrawableRes
    public static final int ic_flash_auto=0x7f09007a;

    @DrawableRes
    public static final int ic_flash_off=0x7f09007b;

    @DrawableRes
    public static final int ic_flash_on=0x7f09007c;

    @DrawableRes
    public static final int ic_photo=0x7f09007d;

    @DrawableRes
    public static final int item_bg_selector=0x7f09007e;

    @DrawableRes
    public static final int navigation_empty_icon=0x7f09007f;

    @DrawableRes
    public static final int notification_action_background=0x7f090080;

    @DrawableRes
    public static final int notification_bg=0x7f090081;

    @DrawableRes
    public static final int notification_bg_low=0x7f090082;

    @DrawableRes
    public static final int notification_bg_low_normal=0x7f090083;

    @DrawableRes
    public static final int notification_bg_low_pressed=0x7f090084;

    @DrawableRes
    public static final int notification_bg_normal=0x7f090085;

    @DrawableRes
    public static final int notification_bg_normal_pressed=0x7f090086;

    @DrawableRes
    public static final int notification_icon_background=0x7f090087;

    @DrawableRes
    public static final int notification_template_icon_bg=0x7f090088;

    @DrawableRes
    public static final int notification_template_icon_low_bg=0x7f090089;

    @DrawableRes
    public static final int notification_tile_bg=0x7f09008a;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg=0x7f09008b;

    @DrawableRes
    public static final int selector_comm_bg_clickable_color1=0x7f09008c;

    @DrawableRes
    public static final int selector_comm_bg_clickable_color3=0x7f09008d;

    @DrawableRes
    public static final int selector_comm_captcha_dialog_button=0x7f09008e;

    @DrawableRes
    public static final int selector_comm_captcha_input_line=0x7f09008f;

    @DrawableRes
    public static final int selector_comm_item_background=0x7f090090;

    @DrawableRes
    public static final int selector_org_bg_button_certificate=0x7f090091;

    @DrawableRes
    public static final int selector_org_bg_button_complaint=0x7f090092;

    @DrawableRes
    public static final int selector_org_bg_button_daily=0x7f090093;

    @DrawableRes
    public static final int selector_org_bg_button_enter=0x7f090094;

    @DrawableRes
    public static final int selector_org_bg_button_in_line=0x7f090095;

    @DrawableRes
    public static final int selector_org_bg_button_realname=0x7f090096;

    @DrawableRes
    public static final int selector_org_bg_button_tech=0x7f090097;

    @DrawableRes
    public static final int selector_org_switch_track=0x7f090098;

    @DrawableRes
    public static final int selector_safety_radio=0x7f090099;

    @DrawableRes
    public static final int selector_safety_step=0x7f09009a;

    @DrawableRes
    public static final int selector_train_button_in_list=0x7f09009b;

    @DrawableRes
    public static final int selector_user_bg_clickable_color1=0x7f09009c;

    @DrawableRes
    public static final int selector_user_captcha=0x7f09009d;

    @DrawableRes
    public static final int selector_user_password=0x7f09009e;

    @DrawableRes
    public static final int selector_user_under_line=0x7f09009f;

    @DrawableRes
    public static final int selector_user_username=0x7f0900a0;

    @DrawableRes
    public static final int shape_comm_dialog_bg=0x7f0900a1;

    @DrawableRes
    public static final int shape_comm_divider_horizontal_line=0x7f0900a2;

    @DrawableRes
    public static final int shape_comm_divider_vertical_line=0x7f0900a3;

    /**
     * The hex-like suffixes in these names are part of the resource name, and the IDs stay sorted
     * by that full name. The names must match the resource files exactly, or they no longer line
     * up with their numbers.
     */
    @DrawableRes
    public static final int shape_comm_input_f5f5f5=0x7f0900a4;

    @DrawableRes
    public static final int shape_comm_rectangle=0x7f0900a5;

    @DrawableRes
    public static final int shape_org_input_eef7fe=0x7f0900a6;

    @DrawableRes
    public static final int shape_org_input_f5f5f5=0x7f0900a7;

    @DrawableRes
    public static final int shape_org_store_65b4f6_radius_2_solid_fffff=0x7f0900a8;

    @DrawableRes
    public static final int shape_org_store_ffffff_radius_2_solid_65b4f6=0x7f0900a9;

    @DrawableRes
    public static final int shape_train_divider_vertical_line=0x7f0900aa;

    @DrawableRes
    public static final int shape_user_realname=0x7f0900ab;

    @DrawableRes
    public static final int shape_user_under_line_blue=0x7f0900ac;

    @DrawableRes
    public static final int tooltip_frame_dark=0x7f0900ad;

    /**
     * This is the last drawable, entry 0x00ae. A new drawable whose name sorts after it takes
     * 0x00af, while one that sorts earlier renumbers everything from its position onward.
     */
    @DrawableRes
    public static final int tooltip_frame_light=0x7f0900ae;
  }

  /**
   * View ID constants, usable in findViewById and in the android:id of layouts. Every value starts
   * with 0x7f0c, a different type byte from the drawables' 0x7f09. A drawable and an ID can share
   * the same low 16 bits without clashing.
   */
  public static final class id {
    @IdRes
    public static final int transition_transform=0x7f0c01c9;

    @IdRes
    public static final int tv=0x7f0c01ca;

    /**
     * tvSideBarHint sorts before tv_address because uppercase 'S' (0x53) comes before '_' (0x5F)
     * in ASCII. Changing the case of a name can therefore move it and renumber its neighbours.
     */
    @IdRes
    public static final int tvSideBarHint=0x7f0c01cb;

    @IdRes
    public static final int tv_address=0x7f0c01cc;

    @IdRes
    public static final int tv_age=0x7f0c01cd;

    @IdRes
    public static final int tv_attendance=0x7f0c01ce;

    @IdRes
    public static final int tv_back=0x7f0c01cf;

    @IdRes
    public static final int tv_certifying_authority=0x7f0c01d0;

    @IdRes
    public static final int tv_checker=0x7f0c01d1;

    @IdRes
    public static final int tv_checker_name=0x7f0c01d2;

    @IdRes
    public static final int tv_comment=0x7f0c01d3;

    @IdRes
    public static final int tv_count=0x7f0c01d4;

    @IdRes
    public static final int tv_date=0x7f0c01d5;

    @IdRes
    public static final int tv_detail=0x7f0c01d6;

    @IdRes
    public static final int tv_dir_count=0x7f0c01d7;

    @IdRes
    public static final int tv_dir_name=0x7f0c01d8;

    @IdRes
    public static final int tv_empty=0x7f0c01d9;

    @IdRes
    public static final int tv_enterprise_time=0x7f0c01da;

    @IdRes
    public static final int tv_error=0x7f0c01db;

    @IdRes
    public static final int tv_forgot=0x7f0c01dc;

    @IdRes
    public static final int tv_full_name=0x7f0c01dd;

    @IdRes
    public static final int tv_group_time=0x7f0c01de;

    @IdRes
    public static final int tv_hint=0x7f0c01df;

    @IdRes
    public static final int tv_id=0x7f0c01e0;

    @IdRes
    public static final int tv_label=0x7f0c01e1;

    @IdRes
    public static final int tv_label_name=0x7f0c01e2;

    @IdRes
    public static final int tv_label_phone=0x7f0c01e3;

    @IdRes
    public static final int tv_lecturer=0x7f0c01e4;

    @IdRes
    public static final int tv_lecturer_name=0x7f0c01e5;

    @IdRes
    public static final int tv_message=0x7f0c01e6;

    @IdRes
    public static final int tv_month=0x7f0c01e7;

    /**
     * IDs are shared by every layout that uses the same name. Any view declared with tv_name in
     * any layout resolves to 0x7f0c01e8. findViewById returns the first match in the searched
     * hierarchy, so two views with this ID in one tree are ambiguous.
     */
    @IdRes
    public static final int tv_name=0x7f0c01e8;

    @IdRes
    public static final int tv_nick_name=0x7f0c01e9;

    @IdRes
    public static final int tv_notified=0x7f0c01ea;

    @IdRes
    public static final int tv_org=0x7f0c01eb;

    @IdRes
    public static final int tv_pager=0x7f0c01ec;

    @IdRes
    public static final int tv_path=0x7f0c01ed;

    @IdRes
    public static final int tv_phone=0x7f0c01ee;

    @IdRes
    public static final int tv_photograph_back=0x7f0c01ef;

    @IdRes
    public static final int tv_photograph_face=0x7f0c01f0;

    @IdRes
    public static final int tv_photograph_front=0x7f0c01f1;

    @IdRes
    public static final int tv_project=0x7f0c01f2;

    @IdRes
    public static final int tv_project_name=0x7f0c01f3;

    @IdRes
    public static final int tv_project_time=0x7f0c01f4;

    @IdRes
    public static final int tv_register=0x7f0c01f5;

    @IdRes
    public static final int tv_registered=0x7f0c01f6;

    @IdRes
    public static final int tv_safety=0x7f0c01f7;

    @IdRes
    public static final int tv_safety_type=0x7f0c01f8;

    @IdRes
    public static final int tv_salary=0x7f0c01f9;

    @IdRes
    public static final int tv_status=0x7f0c01fa;

    @IdRes
    public static final int tv_summery=0x7f0c01fb;

    @IdRes
    public static final int tv_technique_type=0x7f0c01fc;

    @IdRes
    public static final int tv_text=0x7f0c01fd;

    @IdRes
    public static final int tv_third=0x7f0c01fe;

    @IdRes
    public static final int tv_time=0x7f0c01ff;

    /**
     * The ordering is per character, not per word. tv_train (0x0200) sorts before tv_train_name
     * (0x0201) because the shorter name is a prefix of the longer one.
     */
    @IdRes
    public static final int tv_train=0x7f0c0200;

    @IdRes
    public static final int tv_train_name=0x7f0c0201;

    @IdRes
    public static final int tv_type=0x7f0c0202;

    @IdRes
    public static final int tv_type_of_work=0x7f0c0203;

    @IdRes
    public static final int tv_un_notify=0x7f0c0204;

    @IdRes
    public static final int tv_valid_date=0x7f0c0205;

    @IdRes
    public static final int tv_value=0x7f0c0206;

    @IdRes
    public static final int tv_worker_count=0x7f0c0207;

    @IdRes
    public static final int tv_year=0x7f0c0208;

    @IdRes
    public static final int uniform=0x7f0c0209;

    @IdRes
    public static final int up=0x7f0c020a;

    @IdRes
    public static final int useLogo=0x7f0c020b;

    @IdRes
    public static final int v_selected=0x7f0c020c;

    @IdRes
    public static final int video_preview=0x7f0c020d;

    /**
     * viewPager (0x7f0c020e) and view_pager (0x7f0c0212) are different resources with different
     * numbers. Code that looks up one will not find a view declared with the other.
     */
    @IdRes
    public static final int viewPager=0x7f0c020e;

    @IdRes
    public static final int view_bg_1=0x7f0c020f;

    @IdRes
    public static final int view_bg_2=0x7f0c0210;

    @IdRes
    public static final int view_offset_helper=0x7f0c0211;

    @IdRes
    public static final int view_pager=0x7f0c0212;

    /**
     * Names such as visible, wrap, up and uniform live in the same flat id namespace as the tv_
     * entries. Each is a single resource no matter how many places declare it.
     */
    @IdRes
    public static final int visible=0x7f0c0213;

    @IdRes
    public static final int vp_calendar=0x7f0c0214;

    @IdRes
    public static final int vp_photos=0x7f0c0215;

    @IdRes
    public static final int vp_relations=0x7f0c0216;

    @IdRes
    public static final int vp_safetys=0x7f0c0217;

    @IdRes
    public static final int vp_week=0x7f0c0218;

    @IdRes
    public static final int webView=0x7f0c0219;

    @IdRes
    public static final int withText=0x7f0c021a;

    @IdRes
    public static final int wrap=0x7f0c021b;

    /**
     * wrap (0x021b) precedes wrap_content (0x021c) by the same prefix rule. Adding any ID that
     * sorts between them renumbers wrap_content and every later entry.
     */
    @IdRes
    public static final int wrap_content=0x7f0c021c;
  }
}
