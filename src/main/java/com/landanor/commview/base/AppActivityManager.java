package com.landanor.commview.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every created screen (weakly) so they can all be closed at once: on logout, exit or crash.
 */
public class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();

    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Drops screens already gone so the list does not grow forever.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity a = mActivities.get(i).get();
            if (a == null || a.isFinishing()) mActivities.remove(i);
        }
        mActivities.add(new WeakReference<>(activity));
    }

    public synchronized void finishAllActivity() {
        for (WeakReference<Activity> ref : mActivities) {
            Activity a = ref.get();
            if (a != null && !a.isFinishing()) a.finish();
        }
        mActivities.clear();
    }
}
