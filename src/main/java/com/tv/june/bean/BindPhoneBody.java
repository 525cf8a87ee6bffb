/*
 * Carries six strings and the int style on top of whatever CommonBody supplies, exposed only
 * through plain getters and setters. Nothing is validated or defaulted here: unset strings stay
 * null and style stays 0 until a setter runs, so callers must fill every field they need before
 * handing the object on.
 */
package com.tv.june.bean;

public class BindPhoneBody extends CommonBody {
    private String mac;
    private String mkey;
    private String pwd;
    private int style;
    private String tk;
    private String user;
    private String uuid;

    public String getMac() {
        return this.mac;
    }

    public String getMkey() {
        return this.mkey;
    }

    public String getPwd() {
        return this.pwd;
    }

    public int getStyle() {
        return this.style;
    }

    public String getTk() {
        return this.tk;
    }

    public String getUser() {
        return this.user;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMkey(String mkey) {
        this.mkey = mkey;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
