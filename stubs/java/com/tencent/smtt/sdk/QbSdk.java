// Stand-in for the Tencent X5/TBS SDK (served on Maven Central, but its obfuscated classes fail JVM bytecode verification): no X5 core is ever available, so the system WebView is used.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void clear(Context context) {
    }

    public static void clearAllWebViewCache(Context context, boolean includeCookies) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
