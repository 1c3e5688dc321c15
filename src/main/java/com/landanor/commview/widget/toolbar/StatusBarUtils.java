/*
 * Builder that records a status bar colour and an optional drawer content id, then applies them to
 * the activity's window in init().
 */
package com.landanor.commview.widget.toolbar;

import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Colours the status bar: StatusBarUtils.with(activity).setColor(color).init().
 */
public class StatusBarUtils {
    private final Activity mActivity;
    /**
     * init passes this to setStatusBarColor even if setColor was never called.
     */
    private int mColor = -1;
    private boolean mHasDrawer;
    private int mContentId;

    private StatusBarUtils(Activity activity) {
        mActivity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    /**
     * Takes a colour value, not a resource id.
     */
    public StatusBarUtils setColor(int colorValue) {
        mColor = colorValue;
        return this;
    }

    public StatusBarUtils setDrawerLayoutContentId(boolean hasDrawer, int contentId) {
        mHasDrawer = hasDrawer;
        mContentId = contentId;
        return this;
    }

    public void init() {
        // setStatusBarColor exists from API 21; the window must not be translucent and must draw
        // system bar backgrounds for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mActivity.getWindow().setStatusBarColor(mColor);
        }
        if (mHasDrawer) {
            // Needs the content view to be inflated already; if the id is not found, nothing
            // happens.
            View content = mActivity.findViewById(mContentId);
            if (content != null && content.getParent() instanceof DrawerLayout) {
                ((ViewGroup) content.getParent()).setFitsSystemWindows(false);
            }
        }
    }
}
