// Stand-in for Umeng share (com.umeng.socialize, not served by any registry): keeps the share platforms' keys.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, String[]> KEYS = new HashMap<>();

    public static void setWeixin(String id, String key) {
        KEYS.put(SHARE_MEDIA.WEIXIN, new String[]{id, key});
    }

    public static void setQQZone(String id, String key) {
        KEYS.put(SHARE_MEDIA.QQ, new String[]{id, key});
    }

    /** The id and key set for the platform, or null. */
    public static String[] getKeys(SHARE_MEDIA media) {
        return KEYS.get(media);
    }
}
