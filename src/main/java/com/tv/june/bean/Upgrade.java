/*
 * Describes an app update offer as parsed by Gson: version code and name, download url, size, MD5,
 * package name, release notes, update time and a force-update flag. @SerializedName maps each
 * snake_case JSON key onto a camelCase field, and the class only stores values.
 */
package com.tv.june.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 版本更新实体类
 */
public class Upgrade {

    /**
     * updateTime stays the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("update_time")
    private String updateTime;
    /**
     * This is a boxed Integer, as are appSize and versionCode. A key absent from the JSON leaves
     * null, and assigning that getter result to an int then throws a NullPointerException.
     */
    @SerializedName("app_force_update")
    private Integer appForceUpdate;
    @SerializedName("app_url")
    private String appUrl;
    @SerializedName("app_size")
    private Integer appSize;
    @SerializedName("app_md5")
    private String appMd5;
    @SerializedName("app_content")
    private String appContent;
    @SerializedName("app_pkg")
    private String appPkg;
    @SerializedName("version_code")
    private Integer versionCode;
    @SerializedName("version_name")
    private String versionName;

    public String getAppContent() {
        return appContent;
    }

    public Integer getAppForceUpdate() {
        return appForceUpdate;
    }

    public String getAppMd5() {
        return appMd5;
    }

    public String getAppPkg() {
        return appPkg;
    }

    public Integer getAppSize() {
        return appSize;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppContent(String appContent) {
        this.appContent = appContent;
    }

    public void setAppForceUpdate(Integer appForceUpdate) {
        this.appForceUpdate = appForceUpdate;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public void setAppPkg(String appPkg) {
        this.appPkg = appPkg;
    }

    public void setAppSize(Integer appSize) {
        this.appSize = appSize;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
