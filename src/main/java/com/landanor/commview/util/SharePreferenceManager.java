/*
 * Holds one SharedPreferences in the static field sp, opened by init, and reads and writes a few
 * fixed keys through it. Until init has run, every setter does nothing and every getter returns
 * null. Writes use apply, which updates memory at once and saves to disk in the background.
 */
package com.landanor.commview.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceManager {
    /**
     * Package-private and shared by all callers; a later init with another file name replaces it
     * for every key.
     */
    static SharedPreferences sp;
    private final static String KEY_APP_QRCODE_PATH = "APP_QRCODE_DOWNLOAD_PATH";

    public static final String KEY_LAST_LOGIN_USER_ID = "KEY_LAST_LOGIN_USER_ID";

    private final static String ADD_FRIEND_ITEM = "item";

    public static void init(Context context, String sharePreName) {
        sp = context.getSharedPreferences(sharePreName, Context.MODE_PRIVATE);
    }

    public static void setItem(Long pass) {
        if (sp != null)
            sp.edit().putLong(ADD_FRIEND_ITEM, pass).apply();

    }

    /**
     * Once init has run, an absent key gives 0, not null; null only means sp is still unset.
     */
    public static Long getItem() {
        if (sp != null) {
            return sp.getLong(ADD_FRIEND_ITEM, 0);
        }
        return null;
    }

    private static final String KEY_CACHED_AVATAR_PATH = "im_cached_avatar_path";

    public static void setCachedAvatarPath(String filePath) {
        if (sp != null) {
            sp.edit().putString(KEY_CACHED_AVATAR_PATH, filePath).apply();
        }
    }

    public static String getCachedAvatarPath() {
        if (sp != null) {
            return sp.getString(KEY_CACHED_AVATAR_PATH, null);
        }
        return null;
    }

    /**
     * Stores its value under the same key that getAppQrcodeId reads, so the two methods form a
     * pair.
     */
    public static void setAppQrcodePath(String appQrCodeUrl) {
        if (sp != null) sp.edit().putString(KEY_APP_QRCODE_PATH, appQrCodeUrl).apply();
    }

    public static String getAppQrcodeId() {
        if (sp != null) return sp.getString(KEY_APP_QRCODE_PATH, null);
        return null;
    }

    public static String getLastLoginUserId() {
        if (sp != null) {
            return sp.getString(KEY_LAST_LOGIN_USER_ID, null);
        }
        return null;
    }

    /**
     * A null id is written as a removal of the key, so getLastLoginUserId then returns null.
     */
    public static void setLastLoginUserId(String id) {
        if (sp != null)
            sp.edit().putString(KEY_LAST_LOGIN_USER_ID, id).apply();
    }
}
