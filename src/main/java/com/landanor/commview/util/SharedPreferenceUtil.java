/*
 * Reads and writes values in named preference files opened through the application instance.
 * Scalars go through typed getters and savers, and getValue picks a getter from a Class argument.
 * Whole objects are stored by Java-serializing them and saving the bytes as a Base64 string, which
 * getObject decodes and deserializes. Deletes and object saves use commit and block until written,
 * while saveInt, saveFloat and saveLong use apply.
 */
package com.landanor.commview.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.landanor.commview.base.BaseApplication;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class SharedPreferenceUtil {

    /**
     * Each call looks the file up again by name, and the name selects which file the key lives in.
     */
    public static SharedPreferences get(String spName) {
        return BaseApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * An absent key yields the type's zero value, or "" for strings. The result is null when a
     * matching branch is not reached.
     */
    public static <T> T getValue(String spName, String key, Class<T> clazz) {
        SharedPreferences sp = get(spName);
        try {
            // Types other than the primitive wrappers are probed by instantiating clazz. That needs
            // an accessible no-argument constructor, otherwise the exception is logged and null returned.
            if (clazz == Integer.class) {
                return (T) Integer.valueOf(sp.getInt(key, 0));
            } else if (clazz == String.class || clazz.newInstance() instanceof String) {
                return (T) sp.getString(key, "");
            } else if (clazz == Boolean.class) {
                return (T) Boolean.valueOf(sp.getBoolean(key, false));
            } else if (clazz == Long.class) {
                return (T) Long.valueOf(sp.getLong(key, 0L));
            } else if (clazz == Float.class) {
                return (T) Float.valueOf(sp.getFloat(key, 0F));
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
            Logger.e("system", "类型输入错误或者复杂类型无法解析[" + e.getMessage() + "]");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Logger.e("system", "类型输入错误或者复杂类型无法解析[" + e.getMessage() + "]");
        }
        // Reached after a logged instantiation failure, or when no branch matched the requested
        // class.
        Logger.e("system", "无法找到" + key + "对应的值");
        return null;
    }

    public static void deleteObject(String spName, String key) {
        get(spName).edit().remove(key).commit();
    }

    /**
     * The object must be Serializable: otherwise writeObject throws NotSerializableException, an
     * IOException, which is printed, and nothing is stored.
     */
    public static void saveObject(String spName, String key, Object object) {
        SharedPreferences sp = get(spName);
        ObjectOutputStream out = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            out = new ObjectOutputStream(baos);
            out.writeObject(object);
            // Base64.DEFAULT inserts line breaks; decoding with the same flag in getObject accepts
            // them.
            String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, objectVal);
            // commit writes synchronously, so a following getObject in any process sees the value
            // once this returns.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null)
                    baos.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The result is null when the key is absent or when decoding or deserialization fails with a
     * caught exception.
     */
    public static <T> T getObject(String spName, String key, T defaultObject) {
        SharedPreferences sp = get(spName);
        T result = null;
        ObjectInputStream ois = null;
        ByteArrayInputStream bais = null;
        if (sp.contains(key)) {
            String objectVal = sp.getString(key, null);
            // The stored value must be a Base64 string as saveObject writes it. Malformed Base64
            // throws IllegalArgumentException, which is not caught here.
            byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
            bais = new ByteArrayInputStream(buffer);
            try {
                ois = new ObjectInputStream(bais);
                // The unchecked cast is not checked against T here, so a mismatch shows up as
                // ClassCastException where the caller uses the result.
                result = (T) ois.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bais != null)
                        bais.close();
                    if (ois != null)
                        ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static int getInt(String spName, String keyName, int defValue) {
        return get(spName).getInt(keyName, defValue);
    }

    /**
     * Missing keys read as 0, as with the other two-argument getters.
     */
    public static int getInt(String spName,String keyName) {
        return getInt(spName, keyName, 0);
    }

    /**
     * apply returns before the disk write finishes; the new value is readable in memory right
     * away.
     */
    public static void saveInt(String spName, String keyName, int value) {
        get(spName).edit().putInt(keyName, value).apply();
    }

    public static float getFloat(String spName, String keyName, float defValue) {
        return get(spName).getFloat(keyName, defValue);
    }

    public static float getFloat(String spName, String keyName) {
        return getFloat(spName, keyName, 0.0f);
    }

    public static void saveFloat(String spName, String keyName, float value) {
        get(spName).edit().putFloat(keyName, value).apply();
    }

    public static long getLong(String spName, String keyName, long defValue) {
        return get(spName).getLong(keyName, defValue);
    }

    public static long getLong(String spName, String keyName) {
        return getLong(spName, keyName, 0L);
    }

    public static void saveLong(String spName, String keyName, long value) {
        get(spName).edit().putLong(keyName, value).apply();
    }
}
