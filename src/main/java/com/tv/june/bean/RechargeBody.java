/*
 * Request body that adds three string fields (user, re_user and pwd) to what it inherits from
 * CommonBody. It only stores the values a caller fills in.
 */
package com.tv.june.bean;

/**
 * 充值参数
 */
public class RechargeBody extends CommonBody {
    private String pwd;
    private String re_user;
    private String user;


    public String getPwd() {
        return pwd;
    }

    public String getRe_user() {
        return re_user;
    }

    public String getUser() {
        return user;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRe_user(String re_user) {
        this.re_user = re_user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
