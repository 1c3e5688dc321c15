package com.landanor.commtrain;
import android.support.annotation.IdRes;

/**
 * Holds view ID constants for com.landanor.commtrain. Each field is a static final int set from a
 * literal, so the compiler copies its value into every class that reads it. A changed value
 * reaches a caller only after that caller is recompiled. Because they are constant expressions,
 * these fields can also be used as switch case labels and annotation arguments, which plain
 * non-final int fields could not.
 */
public final class R2 {

  /**
   * Referenced as R2.id.<name>. The values run from 0x7f0c007f to 0x7f0c01c8, each one above the
   * last, so the class holds 0x1c8 - 0x7f + 1 = 456 - 127 + 1 = 330 IDs. No two fields share a
   * value. A switch over these constants depends on that, because two case labels with the same
   * value fail to compile.
   */
  public static final class id {
        @IdRes
        public static final int dialog_content=0x7f0c007f;

        @IdRes
        public static final int dialog_icon=0x7f0c0080;

        @IdRes
        public static final int dialog_progressBar=0x7f0c0081;

        @IdRes
        public static final int dialog_title_button=0x7f0c0082;

        @IdRes
        public static final int dialog_title_layout=0x7f0c0083;

        @IdRes
        public static final int dialog_title_text=0x7f0c0084;

        @IdRes
        public static final int disableHome=0x7f0c0085;

        @IdRes
        public static final int done=0x7f0c0086;

        @IdRes
        public static final int dv_doc=0x7f0c0087;

        @IdRes
        public static final int edit_query=0x7f0c0088;

        @IdRes
        public static final int empty_view=0x7f0c0089;

        @IdRes
        public static final int enable=0x7f0c008a;

        @IdRes
        public static final int end=0x7f0c008b;

        @IdRes
        public static final int end_padder=0x7f0c008c;

        @IdRes
        public static final int et_content=0x7f0c008d;

        @IdRes
        public static final int et_name=0x7f0c008e;

        @IdRes
        public static final int et_remark=0x7f0c008f;

        @IdRes
        public static final int expand=0x7f0c0090;

        @IdRes
        public static final int expand_activities_button=0x7f0c0091;

        @IdRes
        public static final int expanded_menu=0x7f0c0092;

        @IdRes
        public static final int fill=0x7f0c0093;

        @IdRes
        public static final int fixed=0x7f0c0094;

        @IdRes
        public static final int footer_image_view=0x7f0c0095;

        @IdRes
        public static final int footer_pb_view=0x7f0c0096;

        @IdRes
        public static final int footer_text_view=0x7f0c0097;

        @IdRes
        public static final int forever=0x7f0c0098;

        @IdRes
        public static final int fouce_view=0x7f0c0099;

        @IdRes
        public static final int fragment_container=0x7f0c009a;

        @IdRes
        public static final int frameContent=0x7f0c009b;

        @IdRes
        public static final int ghost_view=0x7f0c009c;

        @IdRes
        public static final int grid=0x7f0c009d;

        @IdRes
        public static final int head_container=0x7f0c009e;

        @IdRes
        public static final int home=0x7f0c009f;

        @IdRes
        public static final int homeAsUp=0x7f0c00a0;

        @IdRes
        public static final int ic_logo=0x7f0c00a1;

        @IdRes
        public static final int icon=0x7f0c00a2;

        @IdRes
        public static final int icon_group=0x7f0c00a3;

        @IdRes
        public static final int ifRoom=0x7f0c00a4;

        @IdRes
        public static final int image=0x7f0c00a5;

        @IdRes
        public static final int image_flash=0x7f0c00a6;

        @IdRes
        public static final int image_photo=0x7f0c00a7;

        @IdRes
        public static final int image_switch=0x7f0c00a8;

        @IdRes
        public static final int image_view=0x7f0c00a9;

        @IdRes
        public static final int indexBar=0x7f0c00aa;

        @IdRes
        public static final int info=0x7f0c00ab;

        @IdRes
        public static final int italic=0x7f0c00ac;

        @IdRes
        public static final int item=0x7f0c00ad;

        @IdRes
        public static final int item_touch_helper_previous_elevation=0x7f0c00ae;

        @IdRes
        public static final int iv_attenpoint_manager=0x7f0c00af;

        @IdRes
        public static final int iv_attention=0x7f0c00b0;

        @IdRes
        public static final int iv_back=0x7f0c00b1;

        @IdRes
        public static final int iv_camera_aperture=0x7f0c00b2;

        @IdRes
        public static final int iv_certificate=0x7f0c00b3;

        @IdRes
        public static final int iv_checker=0x7f0c00b4;

        @IdRes
        public static final int iv_complain=0x7f0c00b5;

        @IdRes
        public static final int iv_complain_handle=0x7f0c00b6;

        @IdRes
        public static final int iv_complaint=0x7f0c00b7;

        @IdRes
        public static final int iv_daily_train=0x7f0c00b8;

        @IdRes
        public static final int iv_delete=0x7f0c00b9;

        @IdRes
        public static final int iv_dir_cover=0x7f0c00ba;

        @IdRes
        public static final int iv_empty=0x7f0c00bb;

        @IdRes
        public static final int iv_enter=0x7f0c00bc;

        @IdRes
        public static final int iv_face=0x7f0c00bd;

        @IdRes
        public static final int iv_front=0x7f0c00be;

        @IdRes
        public static final int iv_gender=0x7f0c00bf;

        @IdRes
        public static final int iv_head=0x7f0c00c0;

        @IdRes
        public static final int iv_header=0x7f0c00c1;

        @IdRes
        public static final int iv_icon=0x7f0c00c2;

        @IdRes
        public static final int iv_image=0x7f0c00c3;

        @IdRes
        public static final int iv_lecturer=0x7f0c00c4;

        @IdRes
        public static final int iv_manager=0x7f0c00c5;

        @IdRes
        public static final int iv_more=0x7f0c00c6;

        @IdRes
        public static final int iv_packet=0x7f0c00c7;

        @IdRes
        public static final int iv_pager=0x7f0c00c8;

        @IdRes
        public static final int iv_performer=0x7f0c00c9;

        @IdRes
        public static final int iv_photo=0x7f0c00ca;

        @IdRes
        public static final int iv_production=0x7f0c00cb;

        @IdRes
        public static final int iv_real_name=0x7f0c00cc;

        @IdRes
        public static final int iv_safety_leader=0x7f0c00cd;

        @IdRes
        public static final int iv_salary=0x7f0c00ce;

        @IdRes
        public static final int iv_select=0x7f0c00cf;

        @IdRes
        public static final int iv_tech_leader=0x7f0c00d0;

        @IdRes
        public static final int iv_tech_train=0x7f0c00d1;

        @IdRes
        public static final int iv_type=0x7f0c00d2;

        @IdRes
        public static final int iv_worker=0x7f0c00d3;

        @IdRes
        public static final int iv_worker_counter=0x7f0c00d4;

        @IdRes
        public static final int jcameraview=0x7f0c00d5;

        @IdRes
        public static final int kvl_attend_time=0x7f0c00d6;

        @IdRes
        public static final int kvl_gender=0x7f0c00d7;

        @IdRes
        public static final int kvl_id_number=0x7f0c00d8;

        @IdRes
        public static final int kvl_name=0x7f0c00d9;

        @IdRes
        public static final int kvl_project=0x7f0c00da;

        @IdRes
        public static final int kvl_status=0x7f0c00db;

        @IdRes
        public static final int kvl_time=0x7f0c00dc;

        @IdRes
        public static final int kvl_type=0x7f0c00dd;

        @IdRes
        public static final int kvl_validate=0x7f0c00de;

        @IdRes
        public static final int label_administrator=0x7f0c00df;

        @IdRes
        public static final int label_attenpoint_manager=0x7f0c00e0;

        @IdRes
        public static final int label_complain=0x7f0c00e1;

        @IdRes
        public static final int label_complain_handle=0x7f0c00e2;

        @IdRes
        public static final int label_lecturer=0x7f0c00e3;

        /**
         * label_manager and label_manger are two separate constants, 0x7f0c00e4 and 0x7f0c00e5.
         * label_vice_manger further down is a third, at 0x7f0c00ec. Swapping one spelling for the
         * other targets a different view, so keep the names as written.
         */
        @IdRes
        public static final int label_manager=0x7f0c00e4;

        @IdRes
        public static final int label_manger=0x7f0c00e5;

        @IdRes
        public static final int label_packet=0x7f0c00e6;

        @IdRes
        public static final int label_performer=0x7f0c00e7;

        @IdRes
        public static final int label_production=0x7f0c00e8;

        @IdRes
        public static final int label_safety_leader=0x7f0c00e9;

        @IdRes
        public static final int label_salary=0x7f0c00ea;

        @IdRes
        public static final int label_tech_leader=0x7f0c00eb;

        @IdRes
        public static final int label_vice_manger=0x7f0c00ec;

        @IdRes
        public static final int largeLabel=0x7f0c00ed;

        @IdRes
        public static final int layout=0x7f0c00ee;

        @IdRes
        public static final int layout_info=0x7f0c00ef;

        @IdRes
        public static final int layout_item_root=0x7f0c00f0;

        @IdRes
        public static final int layout_leftIcons=0x7f0c00f1;

        @IdRes
        public static final int layout_path=0x7f0c00f2;

        @IdRes
        public static final int left=0x7f0c00f3;

        @IdRes
        public static final int left_to_right=0x7f0c00f4;

        @IdRes
        public static final int line=0x7f0c00f5;

        /**
         * line1, line3, line_1 and line_2 are four distinct IDs. Digits (0x31, 0x33) come before
         * '_' (0x5f) in character-code order, so line1 and line3 sort ahead of line_1.
         */
        @IdRes
        public static final int line1=0x7f0c00f6;

        @IdRes
        public static final int line3=0x7f0c00f7;

        @IdRes
        public static final int line_1=0x7f0c00f8;

        @IdRes
        public static final int line_2=0x7f0c00f9;

        @IdRes
        public static final int line_name=0x7f0c00fa;

        @IdRes
        public static final int line_phone=0x7f0c00fb;

        @IdRes
        public static final int line_work_type=0x7f0c00fc;

        @IdRes
        public static final int listMode=0x7f0c00fd;

        @IdRes
        public static final int list_item=0x7f0c00fe;

        @IdRes
        public static final int listtree_arrowIcon=0x7f0c00ff;

        @IdRes
        public static final int listtree_head_space=0x7f0c0100;

        @IdRes
        public static final int ll=0x7f0c0101;

        @IdRes
        public static final int ll_bottom=0x7f0c0102;

        @IdRes
        public static final int ll_bottom_btn=0x7f0c0103;

        @IdRes
        public static final int ll_bottom_button_container=0x7f0c0104;

        @IdRes
        public static final int ll_bottom_container=0x7f0c0105;

        @IdRes
        public static final int ll_container=0x7f0c0106;

        @IdRes
        public static final int ll_content_container=0x7f0c0107;

        @IdRes
        public static final int ll_enterprise=0x7f0c0108;

        @IdRes
        public static final int ll_group=0x7f0c0109;

        @IdRes
        public static final int ll_item=0x7f0c010a;

        @IdRes
        public static final int ll_labels=0x7f0c010b;

        @IdRes
        public static final int ll_line=0x7f0c010c;

        @IdRes
        public static final int ll_project=0x7f0c010d;

        @IdRes
        public static final int ll_search_container=0x7f0c010e;

        @IdRes
        public static final int ll_top_tools=0x7f0c010f;

        @IdRes
        public static final int ll_week=0x7f0c0110;

        @IdRes
        public static final int ll_written=0x7f0c0111;

        @IdRes
        public static final int load_progress=0x7f0c0112;

        @IdRes
        public static final int masked=0x7f0c0113;

        @IdRes
        public static final int media_actions=0x7f0c0114;

        @IdRes
        public static final int message=0x7f0c0115;

        @IdRes
        public static final int middle=0x7f0c0116;

        @IdRes
        public static final int mini=0x7f0c0117;

        @IdRes
        public static final int mode_all=0x7f0c0118;

        @IdRes
        public static final int mode_fix=0x7f0c0119;

        @IdRes
        public static final int mode_only_current=0x7f0c011a;

        @IdRes
        public static final int mon=0x7f0c011b;

        @IdRes
        public static final int multiply=0x7f0c011c;

        @IdRes
        public static final int navigation_header_container=0x7f0c011d;

        @IdRes
        public static final int never=0x7f0c011e;

        @IdRes
        public static final int no_dataview=0x7f0c011f;

        @IdRes
        public static final int none=0x7f0c0120;

        @IdRes
        public static final int normal=0x7f0c0121;

        @IdRes
        public static final int notification_background=0x7f0c0122;

        @IdRes
        public static final int notification_main_column=0x7f0c0123;

        @IdRes
        public static final int notification_main_column_container=0x7f0c0124;

        @IdRes
        public static final int number=0x7f0c0125;

        @IdRes
        public static final int only_month_view=0x7f0c0126;

        @IdRes
        public static final int only_week_view=0x7f0c0127;

        @IdRes
        public static final int packed=0x7f0c0128;

        @IdRes
        public static final int parallax=0x7f0c0129;

        @IdRes
        public static final int parent=0x7f0c012a;

        @IdRes
        public static final int parentPanel=0x7f0c012b;

        @IdRes
        public static final int parent_matrix=0x7f0c012c;

        @IdRes
        public static final int pb=0x7f0c012d;

        @IdRes
        public static final int pb_view=0x7f0c012e;

        @IdRes
        public static final int photoPagerFragment=0x7f0c012f;

        @IdRes
        public static final int pin=0x7f0c0130;

        @IdRes
        public static final int preview_view=0x7f0c0131;

        @IdRes
        public static final int progress=0x7f0c0132;

        @IdRes
        public static final int progress_1=0x7f0c0133;

        @IdRes
        public static final int progress_2=0x7f0c0134;

        @IdRes
        public static final int progress_3=0x7f0c0135;

        @IdRes
        public static final int progress_circular=0x7f0c0136;

        @IdRes
        public static final int progress_horizontal=0x7f0c0137;

        @IdRes
        public static final int ptrl=0x7f0c0138;

        @IdRes
        public static final int ptrrv_list=0x7f0c0139;

        @IdRes
        public static final int pv=0x7f0c013a;

        @IdRes
        public static final int radio=0x7f0c013b;

        @IdRes
        public static final int rb_select_all=0x7f0c013c;

        @IdRes
        public static final int rb_un_select_all=0x7f0c013d;

        @IdRes
        public static final int recylerview=0x7f0c013e;

        @IdRes
        public static final int right=0x7f0c013f;

        @IdRes
        public static final int right_icon=0x7f0c0140;

        @IdRes
        public static final int right_side=0x7f0c0141;

        @IdRes
        public static final int right_to_left=0x7f0c0142;

        @IdRes
        public static final int rl_bottom_button_container=0x7f0c0143;

        /**
         * rootView and root_view are separate IDs, 0x7f0c0144 and 0x7f0c0145. 'V' (0x56) comes
         * before '_' (0x5f), so rootView takes the lower value.
         */
        @IdRes
        public static final int rootView=0x7f0c0144;

        @IdRes
        public static final int root_view=0x7f0c0145;

        @IdRes
        public static final int rv_attachment=0x7f0c0146;

        @IdRes
        public static final int rv_attachments=0x7f0c0147;

        @IdRes
        public static final int rv_list=0x7f0c0148;

        @IdRes
        public static final int rv_org=0x7f0c0149;

        @IdRes
        public static final int rv_photos=0x7f0c014a;

        @IdRes
        public static final int rv_project=0x7f0c014b;

        @IdRes
        public static final int rv_search_result=0x7f0c014c;

        @IdRes
        public static final int rv_tree=0x7f0c014d;

        @IdRes
        public static final int rv_workers=0x7f0c014e;

        @IdRes
        public static final int safety_type=0x7f0c014f;

        @IdRes
        public static final int sat=0x7f0c0150;

        @IdRes
        public static final int save_image_matrix=0x7f0c0151;

        @IdRes
        public static final int save_non_transition_alpha=0x7f0c0152;

        @IdRes
        public static final int save_scale_type=0x7f0c0153;

        @IdRes
        public static final int screen=0x7f0c0154;

        @IdRes
        public static final int scrollIndicatorDown=0x7f0c0155;

        @IdRes
        public static final int scrollIndicatorUp=0x7f0c0156;

        @IdRes
        public static final int scrollView=0x7f0c0157;

        @IdRes
        public static final int scrollable=0x7f0c0158;

        @IdRes
        public static final int search_badge=0x7f0c0159;

        @IdRes
        public static final int search_bar=0x7f0c015a;

        @IdRes
        public static final int search_button=0x7f0c015b;

        @IdRes
        public static final int search_close_btn=0x7f0c015c;

        @IdRes
        public static final int search_edit_frame=0x7f0c015d;

        @IdRes
        public static final int search_go_btn=0x7f0c015e;

        @IdRes
        public static final int search_line=0x7f0c015f;

        @IdRes
        public static final int search_mag_icon=0x7f0c0160;

        @IdRes
        public static final int search_plate=0x7f0c0161;

        @IdRes
        public static final int search_src_text=0x7f0c0162;

        @IdRes
        public static final int search_voice_btn=0x7f0c0163;

        @IdRes
        public static final int selectLayout=0x7f0c0164;

        @IdRes
        public static final int selectView=0x7f0c0165;

        @IdRes
        public static final int select_dialog_listview=0x7f0c0166;

        @IdRes
        public static final int shortcut=0x7f0c0167;

        @IdRes
        public static final int showCustom=0x7f0c0168;

        @IdRes
        public static final int showHome=0x7f0c0169;

        @IdRes
        public static final int showTitle=0x7f0c016a;

        @IdRes
        public static final int shrink=0x7f0c016b;

        @IdRes
        public static final int smallLabel=0x7f0c016c;

        @IdRes
        public static final int snackbar_action=0x7f0c016d;

        @IdRes
        public static final int snackbar_text=0x7f0c016e;

        @IdRes
        public static final int spacer=0x7f0c016f;

        @IdRes
        public static final int split_action_bar=0x7f0c0170;

        @IdRes
        public static final int spread=0x7f0c0171;

        @IdRes
        public static final int spread_inside=0x7f0c0172;

        @IdRes
        public static final int src_atop=0x7f0c0173;

        @IdRes
        public static final int src_in=0x7f0c0174;

        @IdRes
        public static final int src_over=0x7f0c0175;

        @IdRes
        public static final int srl=0x7f0c0176;

        @IdRes
        public static final int start=0x7f0c0177;

        @IdRes
        public static final int status_bar_latest_event_content=0x7f0c0178;

        @IdRes
        public static final int submenuarrow=0x7f0c0179;

        @IdRes
        public static final int submit_area=0x7f0c017a;

        @IdRes
        public static final int sun=0x7f0c017b;

        @IdRes
        public static final int sv_project_info=0x7f0c017c;

        @IdRes
        public static final int sv_search=0x7f0c017d;

        @IdRes
        public static final int swipe_refresh=0x7f0c017e;

        @IdRes
        public static final int tabMode=0x7f0c017f;

        @IdRes
        public static final int tab_relations=0x7f0c0180;

        @IdRes
        public static final int tab_safetys=0x7f0c0181;

        @IdRes
        public static final int text=0x7f0c0182;

        @IdRes
        public static final int text2=0x7f0c0183;

        @IdRes
        public static final int textSpacerNoButtons=0x7f0c0184;

        @IdRes
        public static final int textSpacerNoTitle=0x7f0c0185;

        @IdRes
        public static final int text_content=0x7f0c0186;

        @IdRes
        public static final int text_input_password_toggle=0x7f0c0187;

        @IdRes
        public static final int text_view=0x7f0c0188;

        @IdRes
        public static final int textinput_counter=0x7f0c0189;

        @IdRes
        public static final int textinput_error=0x7f0c018a;

        @IdRes
        public static final int texture_view=0x7f0c018b;

        /**
         * Names are ordered by character code, not case-insensitively. tiet_Signatory sorts before
         * tiet_administrator because 'S' (0x53) precedes 'a' (0x61). It and tiet_signatory are two
         * distinct constants, 0x7f0c018c and 0x7f0c01a5, so choosing one in place of the other
         * refers to a different view.
         */
        @IdRes
        public static final int tiet_Signatory=0x7f0c018c;

        @IdRes
        public static final int tiet_administrator=0x7f0c018d;

        @IdRes
        public static final int tiet_attenpoint_manager=0x7f0c018e;

        @IdRes
        public static final int tiet_captcha=0x7f0c018f;

        @IdRes
        public static final int tiet_complain=0x7f0c0190;

        @IdRes
        public static final int tiet_complain_handle=0x7f0c0191;

        @IdRes
        public static final int tiet_enterprise=0x7f0c0192;

        @IdRes
        public static final int tiet_enterprise_lecturer=0x7f0c0193;

        @IdRes
        public static final int tiet_group_name=0x7f0c0194;

        @IdRes
        public static final int tiet_info=0x7f0c0195;

        @IdRes
        public static final int tiet_manager=0x7f0c0196;

        @IdRes
        public static final int tiet_manager_name=0x7f0c0197;

        @IdRes
        public static final int tiet_manager_phone=0x7f0c0198;

        @IdRes
        public static final int tiet_name=0x7f0c0199;

        @IdRes
        public static final int tiet_org_name=0x7f0c019a;

        @IdRes
        public static final int tiet_org_remark=0x7f0c019b;

        @IdRes
        public static final int tiet_org_type=0x7f0c019c;

        @IdRes
        public static final int tiet_packet=0x7f0c019d;

        @IdRes
        public static final int tiet_password=0x7f0c019e;

        @IdRes
        public static final int tiet_performer=0x7f0c019f;

        @IdRes
        public static final int tiet_phone=0x7f0c01a0;

        @IdRes
        public static final int tiet_production=0x7f0c01a1;

        @IdRes
        public static final int tiet_remark=0x7f0c01a2;

        @IdRes
        public static final int tiet_safety_leader=0x7f0c01a3;

        @IdRes
        public static final int tiet_salary=0x7f0c01a4;

        @IdRes
        public static final int tiet_signatory=0x7f0c01a5;

        @IdRes
        public static final int tiet_tech_leader=0x7f0c01a6;

        @IdRes
        public static final int tiet_train_address=0x7f0c01a7;

        @IdRes
        public static final int tiet_train_name=0x7f0c01a8;

        @IdRes
        public static final int tiet_train_summery=0x7f0c01a9;

        @IdRes
        public static final int tiet_username=0x7f0c01aa;

        @IdRes
        public static final int tiet_vice_manager_name=0x7f0c01ab;

        @IdRes
        public static final int tiet_vice_manager_phone=0x7f0c01ac;

        @IdRes
        public static final int tiet_work_range=0x7f0c01ad;

        @IdRes
        public static final int tiet_work_type=0x7f0c01ae;

        @IdRes
        public static final int time=0x7f0c01af;

        @IdRes
        public static final int tips_view=0x7f0c01b0;

        @IdRes
        public static final int title=0x7f0c01b1;

        @IdRes
        public static final int titleDividerNoCustom=0x7f0c01b2;

        @IdRes
        public static final int title_template=0x7f0c01b3;

        @IdRes
        public static final int toolbar=0x7f0c01b4;

        @IdRes
        public static final int toolbar_title=0x7f0c01b5;

        @IdRes
        public static final int top=0x7f0c01b6;

        @IdRes
        public static final int topBar=0x7f0c01b7;

        @IdRes
        public static final int topPanel=0x7f0c01b8;

        @IdRes
        public static final int top_to_bottom=0x7f0c01b9;

        @IdRes
        public static final int touch_outside=0x7f0c01ba;

        @IdRes
        public static final int train_address=0x7f0c01bb;

        @IdRes
        public static final int train_attachment=0x7f0c01bc;

        @IdRes
        public static final int train_checker=0x7f0c01bd;

        @IdRes
        public static final int train_grade=0x7f0c01be;

        @IdRes
        public static final int train_lecturer=0x7f0c01bf;

        @IdRes
        public static final int train_name=0x7f0c01c0;

        @IdRes
        public static final int train_project=0x7f0c01c1;

        @IdRes
        public static final int train_summery=0x7f0c01c2;

        @IdRes
        public static final int train_time=0x7f0c01c3;

        @IdRes
        public static final int train_type=0x7f0c01c4;

        @IdRes
        public static final int transition_current_scene=0x7f0c01c5;

        @IdRes
        public static final int transition_layout_save=0x7f0c01c6;

        @IdRes
        public static final int transition_position=0x7f0c01c7;

        /**
         * This is the highest value in the class, 0x7f0c01c8, which is 2131493320 in decimal.
         * Every value here stays below 0x80000000, so all of them are positive ints.
         */
        @IdRes
        public static final int transition_scene_layoutid_cache=0x7f0c01c8;
  }
}
