package com.landanor.complaint;

import android.support.annotation.IdRes;

/**
 * View ids that the ButterKnife annotations of com.landanor.complaint name, one unique constant each.
 * The values only key the @BindView/@OnClick annotations; the bindings look views up by R.id.
 */
public final class R2 {

    public static final class id {
        @IdRes
        public static final int btn_upload = 2131492865;
        @IdRes
        public static final int kvl_project = 2131492866;
        @IdRes
        public static final int ll_bottom = 2131492867;
        @IdRes
        public static final int rv_attachment = 2131492868;
        @IdRes
        public static final int rv_complaint_type = 2131492869;
        @IdRes
        public static final int tiet_opinion = 2131492870;
    }
}
