/*
 * Holds auditState as an int alongside id, appVersion, appBuild and platform as Strings, with only
 * getters and setters; auditState reads 0 when never set and the Strings read null.
 */
package com.evledex.richwifilib.bean;

public class ControlStateBean {

    public int auditState;
    public String id;
    public String appVersion;
    public String appBuild;
    public String platform;

    public String getAppBuild() {
        return appBuild;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getAuditState() {
        return auditState;
    }

    public String getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setAppBuild(String appBuild) {
        this.appBuild = appBuild;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
