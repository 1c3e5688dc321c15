package com.landanor.mine.model;

/**
 * Answer of /app/checkUpdate: the newest published version code and name, whether it must be
 * installed, and what changed.
 */
public class AppVersion {

    private int version;
    private String versionName;
    private boolean forceUpdate;
    private String updateDesc;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }
}
