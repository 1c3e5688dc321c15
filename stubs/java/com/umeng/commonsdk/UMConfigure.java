// Stand-in for Umeng common (served on Maven Central, but its obfuscated classes fail JVM bytecode verification): SDK set-up, nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
