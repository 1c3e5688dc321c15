/*
 * Process-wide key-value store and new-version flag held by a lazily created singleton. getData
 * returns null both for keys that are absent and for keys stored with a null value.
 */
package com.landanor.commview.global;

import java.util.HashMap;
import java.util.Map;

public class AppData {
    private static AppData INSTANCE;

    public static final String KEY_USER_INFO = "KEY_USER_INFO";

    public static AppData getInstance() {
        if (INSTANCE == null) INSTANCE = new AppData();
        return INSTANCE;
    }

    private AppData() {
    }

    /**
     * Values are stored as Object, so callers must cast them back to the type they stored.
     */
    private Map<String, Object> mData = new HashMap<>();

    public Object getData(String key) {
        return mData.containsKey(key) ? mData.get(key) : null;
    }

    public void setData(String key, Object value) {
        mData.put(key, value);
    }

    private boolean mNewAppVersion;

    public void setNewAppVersion(boolean hasNew) {
        this.mNewAppVersion = hasNew;
    }

    public boolean hasNewAppVersion() {
        return mNewAppVersion;
    }
}
