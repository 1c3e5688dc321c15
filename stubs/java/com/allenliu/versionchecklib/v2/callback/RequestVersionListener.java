// Stand-in for the version checker (com.allenliu.versionchecklib, not served by any registry): turns the check answer into dialog data.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    /** Returns the dialog data, or null to show nothing. */
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
