// Stand-in for Umeng analytics (served on Maven Central, but its obfuscated classes fail JVM bytecode verification): page/session statistics and error reports are only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static boolean sDebug;

    public enum EScenarioType {
        E_UM_NORMAL, E_UM_GAME
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void setCatchUncaughtExceptions(boolean catchExceptions) {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onPageStart(String page) {
        if (sDebug) Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        if (sDebug) Log.d(TAG, "page end " + page);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void reportError(Context context, Throwable error) {
        Log.e(TAG, "error report", error);
    }

    public static void onKillProcess(Context context) {
    }
}
