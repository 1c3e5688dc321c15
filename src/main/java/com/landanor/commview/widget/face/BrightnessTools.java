/*
 * Reads the system screen brightness and overrides the brightness of one activity's window.
 */
package com.landanor.commview.widget.face;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

public class BrightnessTools {

    /**
     * The system screen brightness, 0..255.
     */
    public static int getScreenBrightness(Activity activity) {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            // Without a stored setting, full brightness is assumed.
            return 255;
        }
    }

    /**
     * Sets the brightness (0..255) of this screen's window only.
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Clamps to 0..255 and scales to the window's 0..1 range: 300 gives 1.0, 51 gives 0.2.
        lp.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
