// Stand-in for the version checker (com.allenliu.versionchecklib, not served by any registry): download progress callback.
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
