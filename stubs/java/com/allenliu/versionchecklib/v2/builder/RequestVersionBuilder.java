// Stand-in for the version checker (com.allenliu.versionchecklib, not served by any registry): names the check URL.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {
    private String mRequestUrl;

    public RequestVersionBuilder setRequestUrl(String url) {
        mRequestUrl = url;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(mRequestUrl, listener);
    }
}
