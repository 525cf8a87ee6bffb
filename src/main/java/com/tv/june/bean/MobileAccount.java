package com.tv.june.bean;

import unnamed.j42;

public class MobileAccount {

    /**
     * The annotation carries the external name down_url, which differs from the field name.
     */
    @j42("down_url")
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
