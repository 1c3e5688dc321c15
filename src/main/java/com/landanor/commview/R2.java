package com.landanor.commview;

import android.support.annotation.IdRes;

/**
 * Constant ids for ButterKnife annotations in commview (only the names its classes use). The
 * bindings look views up by R.id, so these values only need to be unique constants.
 */
public final class R2 {
	public static final class id {
		@IdRes
		public static final int btn_confirm = 0x7f0a0001;
		@IdRes
		public static final int btn_send_captcha = 0x7f0a0002;
		@IdRes
		public static final int et_info = 0x7f0a0003;
		@IdRes
		public static final int indexBar = 0x7f0a0004;
		@IdRes
		public static final int iv_image = 0x7f0a0005;
		@IdRes
		public static final int iv_select = 0x7f0a0006;
		@IdRes
		public static final int rv_list = 0x7f0a0007;
		@IdRes
		public static final int toolbar = 0x7f0a0008;
		@IdRes
		public static final int toolbar_title = 0x7f0a0009;
		@IdRes
		public static final int tvSideBarHint = 0x7f0a000a;
		@IdRes
		public static final int tv_error = 0x7f0a000b;
		@IdRes
		public static final int tv_hint = 0x7f0a000c;
		@IdRes
		public static final int tv_name = 0x7f0a000d;
		@IdRes
		public static final int tv_phone = 0x7f0a000e;
		@IdRes
		public static final int tv_text = 0x7f0a000f;
		@IdRes
		public static final int view_pager = 0x7f0a0010;
	}
}
