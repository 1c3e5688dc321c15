package com.landanor.commview.util;

/**
 * check(x) is true when the same view or menu item was clicked less than 800 ms ago: the click is
 * then dropped.
 */
public class DebounceUtil {
    private static final long INTERVAL = 800;
    private static Object sLastTarget;
    private static long sLastTime;

    public static synchronized boolean check(Object target) {
        long now = System.currentTimeMillis();
        boolean repeated = target == sLastTarget && now - sLastTime < INTERVAL;
        sLastTarget = target;
        sLastTime = now;
        return repeated;
    }
}
