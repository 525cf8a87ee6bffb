package com.tv.june.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the device bind call. Code 0 means bound; authType is the login type the device was
 * bound with, and data carries the account handed out for an account binding (authType 1).
 */
public class Bind {
    private int code;
    private String msg;
    @SerializedName("auth_type")
    private int authType;
    private DataBean data;

    public boolean isOk() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getAuthType() {
        return authType;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    /**
     * Account, password, token and user id of a bound device.
     */
    public static class DataBean {
        private String token;
        private String user;
        private String pwd;
        @SerializedName("user_id")
        private String userId;

        public String getToken() {
            return token;
        }

        public String getUser() {
            return user;
        }

        public String getPwd() {
            return pwd;
        }

        public String getUserId() {
            return userId;
        }
    }
}
