/*
 * Carries the answer of an update check as four strings: the change text, the update type, the
 * version id and the download address. Every field is public, so the getters and setters are only
 * one way to reach them, and no value is checked or converted.
 */
package com.evledex.richwifilib.bean;

/**
 * 更新检查
 */
public class UpdatesBean {

    // 更新内容
    public String updateDetails;
    // 是否强制更新
    public String updateType;
    // 版本
    public String versionId;
    // 地址
    public String versionUrl;

    public String getUpdateDetails() {
        return updateDetails;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setUpdateDetails(String updateDetails) {
        this.updateDetails = updateDetails;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }
}
