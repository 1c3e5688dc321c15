// Stand-in for the version checker (com.allenliu.versionchecklib, not served by any registry): what the new-version dialog shows.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    private String mTitle;
    private String mContent;
    private String mDownloadUrl;
    private String mFileName;
    private boolean mForce;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        mTitle = title;
        return this;
    }

    public UIData setContent(String content) {
        mContent = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public UIData setFileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public UIData setForce(boolean force) {
        mForce = force;
        return this;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public String getFileName() {
        return mFileName;
    }

    public boolean isForce() {
        return mForce;
    }
}
