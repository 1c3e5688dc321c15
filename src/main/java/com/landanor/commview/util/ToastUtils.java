package com.landanor.commview.util;

import android.content.Context;
import android.widget.Toast;

/**
 * One reused Toast: a new text replaces the one on screen.
 */
public class ToastUtils {
    private static Toast sToast;

    public static void showToast(Context context, String text) {
        if (sToast == null) {
            sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(text);
        }
        sToast.show();
    }
}
