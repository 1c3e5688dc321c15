/*
 * Holds compile-time int constants, which is what Java accepts inside annotations, one for each
 * view id that the binding annotations of com.landanor.commsafety use. Names are listed
 * alphabetically and the values rise by one in that same order. A new id needs a value not yet
 * taken here, or two annotations would read as the same view.
 */
package com.landanor.commsafety;

import android.support.annotation.IdRes;

/**
 * View ids that the ButterKnife annotations of com.landanor.commsafety name, one unique constant each.
 * The values only key the @BindView/@OnClick annotations; the bindings look views up by R.id.
 */
public final class R2 {

    /**
     * Nested as id so annotations read R2.id.name, the same shape as R.id.name.
     */
    public static final class id {
        @IdRes
        public static final int btn_commit = 2131492865;
        @IdRes
        public static final int btn_confirm = 2131492866;
        @IdRes
        public static final int btn_delete = 2131492867;
        @IdRes
        public static final int btn_edit = 2131492868;
        @IdRes
        public static final int btn_search = 2131492869;
        @IdRes
        public static final int fab = 2131492870;
        @IdRes
        public static final int iv_select = 2131492871;
        @IdRes
        public static final int ll_container = 2131492872;
        @IdRes
        public static final int ll_search_container = 2131492873;
        @IdRes
        public static final int ptrrv_list = 2131492874;
        @IdRes
        public static final int rl_bottom_button_container = 2131492875;
        @IdRes
        public static final int rv_files = 2131492876;
        @IdRes
        public static final int rv_list = 2131492877;
        @IdRes
        public static final int rv_photos = 2131492878;
        @IdRes
        public static final int rv_worker = 2131492879;
        @IdRes
        public static final int sv_search = 2131492880;
        /**
         * swipeRefresh and swipe_refresh are separate ids with separate values; a binding must
         * name the one its layout declares.
         */
        @IdRes
        public static final int swipeRefresh = 2131492881;
        @IdRes
        public static final int swipe_refresh = 2131492882;
        @IdRes
        public static final int tab_filter = 2131492883;
        @IdRes
        public static final int tab_safetys = 2131492884;
        /**
         * tabfilter is distinct from tab_filter; the two must not be merged without checking which
         * layouts use each.
         */
        @IdRes
        public static final int tabfilter = 2131492885;
        @IdRes
        public static final int tiet_remark = 2131492886;
        @IdRes
        public static final int toolbar = 2131492887;
        @IdRes
        public static final int toolbar_title = 2131492888;
        @IdRes
        public static final int tv_count_down = 2131492889;
        @IdRes
        public static final int tv_decuction_detail = 2131492890;
        @IdRes
        public static final int tv_deduction_item = 2131492891;
        @IdRes
        public static final int tv_entity = 2131492892;
        @IdRes
        public static final int tv_name = 2131492893;
        @IdRes
        public static final int tv_org = 2131492894;
        @IdRes
        public static final int tv_org_name = 2131492895;
        @IdRes
        public static final int tv_phone = 2131492896;
        @IdRes
        public static final int tv_project = 2131492897;
        @IdRes
        public static final int tv_remark = 2131492898;
        @IdRes
        public static final int tv_safety_checker_name = 2131492899;
        @IdRes
        public static final int tv_safety_item = 2131492900;
        @IdRes
        public static final int tv_score = 2131492901;
        @IdRes
        public static final int tv_screen = 2131492902;
        /**
         * Last entry; an id appended after it needs the next unused value.
         */
        @IdRes
        public static final int vp_safetys = 2131492903;
    }
}
