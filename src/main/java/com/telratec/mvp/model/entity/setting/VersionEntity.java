/*
 * Holds one version record as plain mutable fields: a version code, update text and download
 * address as strings, plus platform type, version number and force-update integers. Each field is
 * read and written through a getter and setter that store any value without checks.
 */
package com.telratec.mvp.model.entity.setting;

public class VersionEntity {

    /**
     * 版本号
     */
    private String versionCode;

    /**
     * 更新内容
     */
    private String versionMsg;

    /**
     * 下载地址
     */
    private  String versionUrl;

    private int platType;

    /**
     * Set to 0 explicitly, the same as the int default; forceUpdate below does the same, and
     * neither setter limits the range.
     */
    private int versionNum = 0;

    private int forceUpdate=0;

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public int getPlatType() {
        return platType;
    }

    public void setPlatType(int platType) {
        this.platType = platType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionMsg() {
        return versionMsg;
    }

    public void setVersionMsg(String versionMsg) {
        this.versionMsg = versionMsg;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }
}
