/*
 * Collects view ids as static final int constants in the nested id class, so annotations such as
 * Butter Knife's bindings can take them as arguments, which must be compile-time constants.
 */
package com.landanor.commuser;

import android.support.annotation.IdRes;

/**
 * Resource names the commuser annotations use, with the values of the same names in the other
 * parts' R2 classes.
 */
public final class R2 {
	public static final class id {
		@IdRes
		public static final int btn_back = 0x7f0c0026;
		@IdRes
		public static final int btn_captcha = 0x7f0c0028;
		@IdRes
		public static final int btn_clear_username = 0x7f0c0029;
		@IdRes
		public static final int btn_goto_system = 0x7f0c002d;
		@IdRes
		public static final int btn_id_login = 0x7f0c002e;
		@IdRes
		public static final int btn_register = 0x7f0c0034;
		@IdRes
		public static final int btn_retry = 0x7f0c0036;
		@IdRes
		public static final int btn_start_realname = 0x7f0c0039;
		@IdRes
		public static final int btn_toggle_pwd = 0x7f0c003a;
		@IdRes
		public static final int ic_logo = 0x7f0c0075;
		@IdRes
		public static final int iv_face = 0x7f0c0087;
		@IdRes
		public static final int iv_image = 0x7f0c008b;
		@IdRes
		public static final int jcameraview = 0x7f0c0090;
		@IdRes
		public static final int tiet_captcha = 0x7f0c0124;
		@IdRes
		public static final int tiet_password = 0x7f0c012a;
		@IdRes
		public static final int tiet_username = 0x7f0c012c;
		/**
		 * toolbar, toolbar_title, jcameraview and iv_image are names the commtrain bindings and
		 * adapters also look up, there through R.
		 */
		@IdRes
		public static final int toolbar = 0x7f0c0132;
		@IdRes
		public static final int toolbar_title = 0x7f0c0133;
		@IdRes
		public static final int tv_message = 0x7f0c0147;
		@IdRes
		public static final int tv_registered = 0x7f0c0151;
	}
}
