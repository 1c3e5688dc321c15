// Stand-in for the version checker (com.allenliu.versionchecklib, not served by any registry): supplies the new-version dialog.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    /** The dialog must hold views with ids versionchecklib_version_dialog_commit and (optional) _cancel. */
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
