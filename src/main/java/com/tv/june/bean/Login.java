/*
 * Plain data holder for account data: account and password strings, an int end time, a device
 * type, an IP, an activation code, and lists of AdsBean and UpsBean entries. Its getters and
 * setters only store and return fields, with no checks or conversions. The two nested static
 * classes carry the per-entry data for those lists.
 */
package com.tv.june.bean;

import java.util.List;

public class Login {
    /**
     * Kept as an int rather than a long, so any value stored here must fit in 32 bits.
     */
    private int endtime;
    private String account;
    /**
     * Stored and returned as plain text, and neither accessor transforms it.
     */
    private String pwd;
    private int dev_type;
    private String ip;
    private String activation_code;
    /**
     * Both lists stay null until they are set. getAds and getUps return the stored list itself, so
     * edits through the returned list change this Login.
     */
    private List<AdsBean> ads;
    private List<UpsBean> ups;

    public String getAccount() {
        return account;
    }

    public String getActivation_code() {
        return activation_code;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    public int getDev_type() {
        return dev_type;
    }

    public int getEndtime() {
        return endtime;
    }

    public String getIp() {
        return ip;
    }

    public String getPwd() {
        return pwd;
    }

    public List<UpsBean> getUps() {
        return ups;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setActivation_code(String activation_code) {
        this.activation_code = activation_code;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public void setDev_type(int dev_type) {
        this.dev_type = dev_type;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUps(List<UpsBean> ups) {
        this.ups = ups;
    }

    /**
     * Declared static, so an AdsBean can be created on its own without an enclosing Login
     * instance.
     */
    public static class AdsBean {
        private String name;
        private String url;
        /**
         * md5 is only stored beside url, and nothing in this class computes or compares it.
         */
        private String md5;
        private int type;
        private int ad_show_time;
        private String ad_url;
        private String content;
        /**
         * content and content_en are stored side by side, and this class does not choose between
         * them.
         */
        private String content_en;
        /**
         * The elements are boxed Integers, so an entry can be null, and unboxing a null entry
         * throws NullPointerException.
         */
        private List<Integer> ad_pos;

        public List<Integer> getAd_pos() {
            return ad_pos;
        }

        public int getAd_show_time() {
            return ad_show_time;
        }

        public String getAd_url() {
            return ad_url;
        }

        public String getContent() {
            return content;
        }

        public String getContent_en() {
            return content_en;
        }

        public String getMd5() {
            return md5;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setAd_pos(List<Integer> ad_pos) {
            this.ad_pos = ad_pos;
        }

        public void setAd_show_time(int ad_show_time) {
            this.ad_show_time = ad_show_time;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_en(String content_en) {
            this.content_en = content_en;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Static nested like AdsBean. Every field is stored as given, with no validation.
     */
    public static class UpsBean {
        private String app_url;
        /**
         * An int holds values only up to 2147483647, so a larger size cannot be stored here.
         */
        private int app_size;
        private String app_md5;
        private String app_pkg;
        /**
         * version_name is free text while version_code is an int, so only version_code gives a
         * numeric order.
         */
        private String version_name;
        private int version_code;
        private String app_content;
        /**
         * update_time is kept as a String, so this class does no date parsing.
         */
        private String update_time;
        private String app_content_en;
        /**
         * Stored as an int rather than a boolean, and this class does not interpret its values.
         */
        private int app_force_update;
        private int proxy_user_id;

        public String getApp_content() {
            return app_content;
        }

        public String getApp_content_en() {
            return app_content_en;
        }

        public int getApp_force_update() {
            return app_force_update;
        }

        public String getApp_md5() {
            return app_md5;
        }

        public String getApp_pkg() {
            return app_pkg;
        }

        public int getApp_size() {
            return app_size;
        }

        public String getApp_url() {
            return app_url;
        }

        public int getProxy_user_id() {
            return proxy_user_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setApp_content(String app_content) {
            this.app_content = app_content;
        }

        public void setApp_content_en(String app_content_en) {
            this.app_content_en = app_content_en;
        }

        public void setApp_force_update(int app_force_update) {
            this.app_force_update = app_force_update;
        }

        public void setApp_md5(String app_md5) {
            this.app_md5 = app_md5;
        }

        public void setApp_pkg(String app_pkg) {
            this.app_pkg = app_pkg;
        }

        public void setApp_size(int app_size) {
            this.app_size = app_size;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }

        public void setProxy_user_id(int proxy_user_id) {
            this.proxy_user_id = proxy_user_id;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }
    }
}
