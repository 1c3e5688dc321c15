package com.landanor.commtrain;

import android.support.annotation.StringRes;

/**
 * Holds string resource IDs as compile-time constants. Each field is a static final int with a
 * literal value, so it can appear where Java requires a constant expression, such as annotation
 * arguments and switch case labels. The catch is that javac copies these values into every class
 * that reads them. Changing a value here has no effect on classes already compiled against the old
 * value until they are rebuilt too.
 */
public final class R2 {
  /**
   * The lowercase name lets callers write R2.string.Name, in the same shape as the platform-style
   * R.string.Name. Renaming this class breaks every such reference.
   */
  public static final class string {
    /**
     * IDs follow the Android layout 0xPPTTEEEE: the package byte, then the type byte, then a
     * 16-bit entry index. All fields here share package 0x7f and type 0x15, so only the low four
     * hex digits vary. The first index is 0x0001, not 0x0000. For example, Cancel=0x7f150001 is
     * package 0x7f, type 0x15, entry 1.
     */
    @StringRes public static final int Cancel=0x7f150001;
    @StringRes public static final int ChooseTip=0x7f150002;
    @StringRes public static final int Detail=0x7f150003;
    @StringRes public static final int FileSize=0x7f150004;
    @StringRes public static final int LItem=0x7f150005;
    @StringRes public static final int NotFoundBooks=0x7f150006;
    @StringRes public static final int NotFoundPath=0x7f150007;
    @StringRes public static final int OK=0x7f150008;
    /**
     * OutSize=0x7f150009 is entry 9. The next entry, SelectAll, gets 0x000a, which is entry 10.
     * That is a hex step, not a skipped number.
     */
    @StringRes public static final int OutSize=0x7f150009;
    @StringRes public static final int SelectAll=0x7f15000a;
    @StringRes public static final int Selected=0x7f15000b;
    @StringRes public static final int UpOneLevel=0x7f15000c;
    /**
     * Names beginning with two underscores sort after every capitalised name and before every
     * lowercase one. This group therefore starts right after UpOneLevel, at entry 0x000d = 13.
     */
    @StringRes public static final int __picker_all_image=0x7f15000d;
    @StringRes public static final int __picker_cancel=0x7f15000e;
    @StringRes public static final int __picker_confirm_to_delete=0x7f15000f;
    @StringRes public static final int __picker_delete=0x7f150010;
    @StringRes public static final int __picker_deleted_a_photo=0x7f150011;
    @StringRes public static final int __picker_done=0x7f150012;
    /**
     * This entry and __picker_image_count and __picker_image_index are plain IDs like the others.
     * Any format arguments the text expects are supplied at the lookup call, for example
     * getString(id, count), and nothing in this class records how many there are.
     */
    @StringRes public static final int __picker_done_with_count=0x7f150013;
    @StringRes public static final int __picker_image_count=0x7f150014;
    @StringRes public static final int __picker_image_index=0x7f150015;
    @StringRes public static final int __picker_over_max_count_tips=0x7f150016;
    @StringRes public static final int __picker_title=0x7f150017;
    @StringRes public static final int __picker_undo=0x7f150018;
    @StringRes public static final int __picker_yes=0x7f150019;
    /**
     * Lowercase names begin here at entry 0x001a = 26, directly after the last underscore-prefixed
     * name at 0x0019 = 25.
     */
    @StringRes public static final int abc_action_bar_home_description=0x7f15001a;
    @StringRes public static final int abc_action_bar_home_description_format=0x7f15001b;
    @StringRes public static final int abc_action_bar_home_subtitle_description_format=0x7f15001c;
    @StringRes public static final int abc_action_bar_up_description=0x7f15001d;
    @StringRes public static final int abc_action_menu_overflow_description=0x7f15001e;
    @StringRes public static final int abc_action_mode_done=0x7f15001f;
    @StringRes public static final int abc_activity_chooser_view_see_all=0x7f150020;
    @StringRes public static final int abc_activitychooserview_choose_application=0x7f150021;
    @StringRes public static final int abc_capital_off=0x7f150022;
    @StringRes public static final int abc_capital_on=0x7f150023;
    @StringRes public static final int abc_font_family_body_1_material=0x7f150024;
    @StringRes public static final int abc_font_family_body_2_material=0x7f150025;
    @StringRes public static final int abc_font_family_button_material=0x7f150026;
    @StringRes public static final int abc_font_family_caption_material=0x7f150027;
    @StringRes public static final int abc_font_family_display_1_material=0x7f150028;
    @StringRes public static final int abc_font_family_display_2_material=0x7f150029;
    @StringRes public static final int abc_font_family_display_3_material=0x7f15002a;
    @StringRes public static final int abc_font_family_display_4_material=0x7f15002b;
    @StringRes public static final int abc_font_family_headline_material=0x7f15002c;
    @StringRes public static final int abc_font_family_menu_material=0x7f15002d;
    @StringRes public static final int abc_font_family_subhead_material=0x7f15002e;
    @StringRes public static final int abc_font_family_title_material=0x7f15002f;
    @StringRes public static final int abc_search_hint=0x7f150030;
    @StringRes public static final int abc_searchview_description_clear=0x7f150031;
    @StringRes public static final int abc_searchview_description_query=0x7f150032;
    @StringRes public static final int abc_searchview_description_search=0x7f150033;
    @StringRes public static final int abc_searchview_description_submit=0x7f150034;
    @StringRes public static final int abc_searchview_description_voice=0x7f150035;
    @StringRes public static final int abc_shareactionprovider_share_with=0x7f150036;
    @StringRes public static final int abc_shareactionprovider_share_with_application=0x7f150037;
    @StringRes public static final int abc_toolbar_collapse_description=0x7f150038;
    @StringRes public static final int action_blink=0x7f150039;
    @StringRes public static final int action_blink_left_eye=0x7f15003a;
    @StringRes public static final int action_blink_right_eye=0x7f15003b;
    @StringRes public static final int action_head_down=0x7f15003c;
    @StringRes public static final int action_head_up=0x7f15003d;
    @StringRes public static final int action_lean_head_left=0x7f15003e;
    @StringRes public static final int action_lean_head_right=0x7f15003f;
    @StringRes public static final int action_open_mouth=0x7f150040;
    /**
     * Within lowercase names, comparison goes character by character. So "add_org" (0x0041 = 65)
     * sorts after "action_open_mouth" because 'd' (0x64) is greater than 'c' (0x63), and before
     * "app_name" because 'd' is less than 'p'.
     */
    @StringRes public static final int add_org=0x7f150041;
    @StringRes public static final int app_name=0x7f150042;
    @StringRes public static final int appbar_scrolling_view_behavior=0x7f150043;
    /**
     * A capital letter inside a lowercase-led name still compares by character code. In
     * attentionProject, the 'P' (0x50) never meets a lowercase letter at the same position in a
     * neighbour. So it sits between appbar_scrolling_view_behavior and bottom_sheet_behavior
     * purely on its leading "at".
     */
    @StringRes public static final int attentionProject=0x7f150044;
    @StringRes public static final int bottom_sheet_behavior=0x7f150045;
    @StringRes public static final int cancel_attention=0x7f150046;
    @StringRes public static final int character_counter_pattern=0x7f150047;
    @StringRes public static final int choice_org_type=0x7f150048;
    @StringRes public static final int comm_add=0x7f150049;
    @StringRes public static final int comm_cancel=0x7f15004a;
    @StringRes public static final int comm_confirm=0x7f15004b;
    @StringRes public static final int comm_delete=0x7f15004c;
    @StringRes public static final int comm_dialog_msg=0x7f15004d;
    @StringRes public static final int comm_dialog_title=0x7f15004e;
    @StringRes public static final int comm_face_track_tips=0x7f15004f;
    @StringRes public static final int comm_modify=0x7f150050;
    @StringRes public static final int comm_no_data=0x7f150051;
    @StringRes public static final int comm_phone_contacts=0x7f150052;
    @StringRes public static final int comm_remark=0x7f150053;
    @StringRes public static final int comm_search=0x7f150054;
    @StringRes public static final int comm_title=0x7f150055;
    @StringRes public static final int cv_app_name=0x7f150056;
    @StringRes public static final int detect_chin_contour=0x7f150057;
    @StringRes public static final int detect_face_in=0x7f150058;
    @StringRes public static final int detect_head_down=0x7f150059;
    @StringRes public static final int detect_head_left=0x7f15005a;
    @StringRes public static final int detect_head_right=0x7f15005b;
    @StringRes public static final int detect_head_up=0x7f15005c;
    @StringRes public static final int detect_keep=0x7f15005d;
    @StringRes public static final int detect_left_contour=0x7f15005e;
    @StringRes public static final int detect_low_light=0x7f15005f;
    @StringRes public static final int detect_no_face=0x7f150060;
    @StringRes public static final int detect_occ_face=0x7f150061;
    @StringRes public static final int detect_occ_left_eye=0x7f150062;
    @StringRes public static final int detect_occ_mouth=0x7f150063;
    @StringRes public static final int detect_occ_nose=0x7f150064;
    @StringRes public static final int detect_occ_right_eye=0x7f150065;
    @StringRes public static final int detect_right_contour=0x7f150066;
    @StringRes public static final int detect_standard=0x7f150067;
    @StringRes public static final int detect_timeout=0x7f150068;
    @StringRes public static final int detect_zoom_in=0x7f150069;
    @StringRes public static final int detect_zoom_out=0x7f15006a;
    @StringRes public static final int enterprise=0x7f15006b;
    @StringRes public static final int fri=0x7f15006c;
    @StringRes public static final int hint_come_closer=0x7f15006d;
    @StringRes public static final int hint_head_down=0x7f15006e;
    @StringRes public static final int hint_head_higher=0x7f15006f;
    @StringRes public static final int hint_keep_still=0x7f150070;
    @StringRes public static final int hint_light_low=0x7f150071;
    @StringRes public static final int hint_move_down=0x7f150072;
    @StringRes public static final int hint_move_further=0x7f150073;
    @StringRes public static final int hint_move_into_frame=0x7f150074;
    @StringRes public static final int hint_move_left=0x7f150075;
    @StringRes public static final int hint_move_right=0x7f150076;
    @StringRes public static final int hint_move_up=0x7f150077;
    @StringRes public static final int hint_occlusion_in_chin=0x7f150078;
    @StringRes public static final int hint_occlusion_in_face=0x7f150079;
    @StringRes public static final int hint_occlusion_in_left_cheek=0x7f15007a;
    @StringRes public static final int hint_occlusion_in_left_eye=0x7f15007b;
    @StringRes public static final int hint_occlusion_in_mouth=0x7f15007c;
    @StringRes public static final int hint_occlusion_in_nose=0x7f15007d;
    @StringRes public static final int hint_occlusion_in_right_cheek=0x7f15007e;
    @StringRes public static final int hint_occlusion_in_right_eye=0x7f15007f;
    @StringRes public static final int hint_success=0x7f150080;
    @StringRes public static final int hint_timeout=0x7f150081;
    @StringRes public static final int hint_turn_left=0x7f150082;
    @StringRes public static final int hint_turn_right=0x7f150083;
    @StringRes public static final int hint_very_good=0x7f150084;
    @StringRes public static final int liveness_eye=0x7f150085;
    @StringRes public static final int liveness_eye_left=0x7f150086;
    @StringRes public static final int liveness_eye_right=0x7f150087;
    @StringRes public static final int liveness_good=0x7f150088;
    @StringRes public static final int liveness_head_down=0x7f150089;
    @StringRes public static final int liveness_head_left=0x7f15008a;
    @StringRes public static final int liveness_head_left_right=0x7f15008b;
    @StringRes public static final int liveness_head_right=0x7f15008c;
    @StringRes public static final int liveness_head_up=0x7f15008d;
    @StringRes public static final int liveness_mouth=0x7f15008e;
    @StringRes public static final int mon=0x7f15008f;
    @StringRes public static final int org_add_dept=0x7f150090;
    @StringRes public static final int org_add_success=0x7f150091;
    @StringRes public static final int org_choice_from_contacts=0x7f150092;
    @StringRes public static final int org_continue_add=0x7f150093;
    @StringRes public static final int org_delete=0x7f150094;
    @StringRes public static final int org_delete_failed_format=0x7f150095;
    @StringRes public static final int org_delete_org=0x7f150096;
    @StringRes public static final int org_delete_success=0x7f150097;
    @StringRes public static final int org_dept_modify=0x7f150098;
    @StringRes public static final int org_dept_name=0x7f150099;
    /**
     * The mixed-case suffixes ableAdd, ableAddUser and ableDelete sort among themselves by
     * character code. "ableAdd" comes before "ableAddUser" because a shorter prefix sorts first,
     * and both come before "ableDelete" because 'A' (0x41) is less than 'D' (0x44).
     */
    @StringRes public static final int org_dept_permission_ableAdd=0x7f15009a;
    @StringRes public static final int org_dept_permission_ableAddUser=0x7f15009b;
    @StringRes public static final int org_dept_permission_ableDelete=0x7f15009c;
    @StringRes public static final int org_dept_permission_ableSetManager=0x7f15009d;
    @StringRes public static final int org_dept_permission_ableViewDetail=0x7f15009e;
    @StringRes public static final int org_dept_remark=0x7f15009f;
    @StringRes public static final int org_dept_set_manager=0x7f1500a0;
    @StringRes public static final int org_enterprise_structure_dept=0x7f1500a1;
    @StringRes public static final int org_enterprise_structure_onwer=0x7f1500a2;
    @StringRes public static final int org_enterprise_structure_provider=0x7f1500a3;
    @StringRes public static final int org_finish=0x7f1500a4;
    @StringRes public static final int org_finish_leave=0x7f1500a5;
    @StringRes public static final int org_fired=0x7f1500a6;
    @StringRes public static final int org_group_child_group=0x7f1500a7;
    @StringRes public static final int org_group_group_menber=0x7f1500a8;
    @StringRes public static final int org_group_invite_temp_worker=0x7f1500a9;
    @StringRes public static final int org_group_permission_add_child=0x7f1500aa;
    @StringRes public static final int org_group_permission_create=0x7f1500ab;
    @StringRes public static final int org_group_permission_delete=0x7f1500ac;
    @StringRes public static final int org_group_permission_edit=0x7f1500ad;
    @StringRes public static final int org_group_permission_recover=0x7f1500ae;
    @StringRes public static final int org_group_permission_set_manager=0x7f1500af;
    @StringRes public static final int org_group_permission_set_permission=0x7f1500b0;
    @StringRes public static final int org_group_permission_set_vice_manager=0x7f1500b1;
    @StringRes public static final int org_group_permission_view=0x7f1500b2;
    @StringRes public static final int org_hint_input_remark=0x7f1500b3;
    @StringRes public static final int org_hint_project_dept_name=0x7f1500b4;
    @StringRes public static final int org_hint_project_dept_remark=0x7f1500b5;
    @StringRes public static final int org_hint_project_dept_work_range=0x7f1500b6;
    @StringRes public static final int org_hint_project_group_manager_name=0x7f1500b7;
    @StringRes public static final int org_hint_project_group_manager_phone=0x7f1500b8;
    @StringRes public static final int org_hint_project_group_name=0x7f1500b9;
    @StringRes public static final int org_hint_project_group_vice_manager_name=0x7f1500ba;
    @StringRes public static final int org_hint_project_group_vice_manager_phone=0x7f1500bb;
    @StringRes public static final int org_hint_project_group_work_type=0x7f1500bc;
    @StringRes public static final int org_hint_project_supplier_enterprise=0x7f1500bd;
    @StringRes public static final int org_hint_project_supplier_group_manager_name=0x7f1500be;
    @StringRes public static final int org_hint_project_supplier_group_manager_phone=0x7f1500bf;
    @StringRes public static final int org_hint_project_supplier_group_name=0x7f1500c0;
    @StringRes public static final int org_hint_project_supplier_group_remark=0x7f1500c1;
    @StringRes public static final int org_hint_project_supplier_group_type=0x7f1500c2;
    @StringRes public static final int org_hint_project_supplier_group_view_manager_name=0x7f1500c3;
    @StringRes public static final int org_hint_project_supplier_group_view_manager_phone=0x7f1500c4;
    @StringRes public static final int org_hint_project_supplier_group_work_type=0x7f1500c5;
    @StringRes public static final int org_hint_project_supplier_manager_name=0x7f1500c6;
    @StringRes public static final int org_hint_project_supplier_manager_phone=0x7f1500c7;
    @StringRes public static final int org_hint_project_supplier_name=0x7f1500c8;
    @StringRes public static final int org_hint_project_supplier_remark=0x7f1500c9;
    @StringRes public static final int org_hint_project_supplier_type=0x7f1500ca;
    @StringRes public static final int org_hint_un_set=0x7f1500cb;
    @StringRes public static final int org_invite_member=0x7f1500cc;
    @StringRes public static final int org_label_project_administrator=0x7f1500cd;
    @StringRes public static final int org_label_project_attenpoint_manage_post=0x7f1500ce;
    @StringRes public static final int org_label_project_complain_handle_post=0x7f1500cf;
    @StringRes public static final int org_label_project_complain_post=0x7f1500d0;
    @StringRes public static final int org_label_project_dept_name=0x7f1500d1;
    @StringRes public static final int org_label_project_dept_remark=0x7f1500d2;
    @StringRes public static final int org_label_project_dept_work_range=0x7f1500d3;
    @StringRes public static final int org_label_project_group_manager_name=0x7f1500d4;
    @StringRes public static final int org_label_project_group_manager_phone=0x7f1500d5;
    @StringRes public static final int org_label_project_group_name=0x7f1500d6;
    @StringRes public static final int org_label_project_group_type=0x7f1500d7;
    @StringRes public static final int org_label_project_group_vice_manager_name=0x7f1500d8;
    @StringRes public static final int org_label_project_group_vice_manager_phone=0x7f1500d9;
    @StringRes public static final int org_label_project_group_work_type=0x7f1500da;
    @StringRes public static final int org_label_project_info=0x7f1500db;
    @StringRes public static final int org_label_project_manage_post=0x7f1500dc;
    @StringRes public static final int org_label_project_manager_info=0x7f1500dd;
    @StringRes public static final int org_label_project_manager_post=0x7f1500de;
    @StringRes public static final int org_label_project_org_info=0x7f1500df;
    @StringRes public static final int org_label_project_org_manager_mobile=0x7f1500e0;
    @StringRes public static final int org_label_project_org_manager_name=0x7f1500e1;
    @StringRes public static final int org_label_project_org_name=0x7f1500e2;
    @StringRes public static final int org_label_project_org_signatory=0x7f1500e3;
    @StringRes public static final int org_label_project_org_type=0x7f1500e4;
    @StringRes public static final int org_label_project_packet=0x7f1500e5;
    @StringRes public static final int org_label_project_performer=0x7f1500e6;
    @StringRes public static final int org_label_project_production=0x7f1500e7;
    @StringRes public static final int org_label_project_responsible_post=0x7f1500e8;
    @StringRes public static final int org_label_project_safety_post=0x7f1500e9;
    @StringRes public static final int org_label_project_salary_post=0x7f1500ea;
    @StringRes public static final int org_label_project_signatory=0x7f1500eb;
    @StringRes public static final int org_label_project_supplier_enterprise=0x7f1500ec;
    @StringRes public static final int org_label_project_supplier_manager=0x7f1500ed;
    @StringRes public static final int org_label_project_supplier_manager_phone=0x7f1500ee;
    @StringRes public static final int org_label_project_supplier_name=0x7f1500ef;
    @StringRes public static final int org_label_project_supplier_org_type=0x7f1500f0;
    @StringRes public static final int org_label_project_supplier_remark=0x7f1500f1;
    @StringRes public static final int org_label_project_tech_post=0x7f1500f2;
    @StringRes public static final int org_leave=0x7f1500f3;
    @StringRes public static final int org_load_more=0x7f1500f4;
    @StringRes public static final int org_manage=0x7f1500f5;
    @StringRes public static final int org_manager=0x7f1500f6;
    @StringRes public static final int org_modify=0x7f1500f7;
    @StringRes public static final int org_modify_failed_format=0x7f1500f8;
    @StringRes public static final int org_modify_none_modified=0x7f1500f9;
    @StringRes public static final int org_modify_success=0x7f1500fa;
    @StringRes public static final int org_no_permission=0x7f1500fb;
    @StringRes public static final int org_no_phone=0x7f1500fc;
    @StringRes public static final int org_orgs=0x7f1500fd;
    @StringRes public static final int org_phone_contacts=0x7f1500fe;
    @StringRes public static final int org_project_choice_performer=0x7f1500ff;
    @StringRes public static final int org_project_dept_set_tag=0x7f150100;
    @StringRes public static final int org_project_dept_tag=0x7f150101;
    @StringRes public static final int org_project_group_add=0x7f150102;
    @StringRes public static final int org_project_group_add_member=0x7f150103;
    @StringRes public static final int org_project_group_add_temp_member=0x7f150104;
    @StringRes public static final int org_project_group_detail=0x7f150105;
    @StringRes public static final int org_project_group_tips_group_manager_name_not_null=0x7f150106;
    @StringRes public static final int org_project_group_tips_group_manager_phone_not_null=0x7f150107;
    @StringRes public static final int org_project_group_tips_group_name_not_null=0x7f150108;
    @StringRes public static final int org_project_group_tips_work_type_not_null=0x7f150109;
    @StringRes public static final int org_project_org_set_permission=0x7f15010a;
    @StringRes public static final int org_project_supplier_modify=0x7f15010b;
    @StringRes public static final int org_project_tips_dept_name_not_null=0x7f15010c;
    @StringRes public static final int org_real_name_other=0x7f15010d;
    @StringRes public static final int org_recover=0x7f15010e;
    @StringRes public static final int org_recover_all=0x7f15010f;
    @StringRes public static final int org_relations=0x7f150110;
    @StringRes public static final int org_remove=0x7f150111;
    @StringRes public static final int org_remove_failed_format=0x7f150112;
    @StringRes public static final int org_retry=0x7f150113;
    @StringRes public static final int org_search=0x7f150114;
    @StringRes public static final int org_select_all=0x7f150115;
    @StringRes public static final int org_select_all_reverse=0x7f150116;
    @StringRes public static final int org_set_child_group_manager=0x7f150117;
    @StringRes public static final int org_status_finish=0x7f150118;
    @StringRes public static final int org_status_fired=0x7f150119;
    @StringRes public static final int org_status_leave=0x7f15011a;
    @StringRes public static final int org_status_leave_sms=0x7f15011b;
    /**
     * This is the highest index, 0x011c = 284. A name that sorts after
     * org_supplier_permission_delete would take 0x011d. One that sorts earlier would push this
     * entry up by one.
     */
    @StringRes public static final int org_supplier_permission_delete=0x7f15011c;
  }
}
