/*
 * Finds the name of the current process by matching Process.myPid() against ActivityManager's list
 * of running app processes, and falls back to the package name. isMainProcess compares that result
 * with the package name.
 */
package com.landanor.commview.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class ProcessUtils {

    public static String getProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) return info.processName;
                }
            }
        }
        // When there is no ActivityManager, no list or no matching pid, the package name is
        // returned, so isMainProcess then reports true.
        return context.getPackageName();
    }

    /**
     * The main process is the one named after the package.
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }
}
