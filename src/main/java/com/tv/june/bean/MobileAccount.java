/*
 * Holds account credentials (user and pwd) with a download address. Gson fills it, mapping the
 * JSON key "down_url" onto downurl, while pwd and user match their own field names.
 */
package com.tv.june.bean;

import com.google.gson.annotations.SerializedName;

public class MobileAccount {

    @SerializedName("down_url")
    private String downurl;
    private String pwd;
    private String user;

    public String getDownurl() {
        return downurl;
    }

    public String getPwd() {
        return pwd;
    }

    public String getUser() {
        return user;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
