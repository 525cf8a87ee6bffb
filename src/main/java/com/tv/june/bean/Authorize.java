package com.tv.june.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the sign-in calls (authorize, login, token login, phone and forced bind, scan). Code 0
 * means the device is authorized; day is the number of days left.
 */
public class Authorize {
    private int code;
    private String msg;
    private int day;
    @SerializedName("user_id")
    private String userId;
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

    public int getDay() {
        return day;
    }

    public String getUserId() {
        return userId;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Authorize{code=" + code + ", msg='" + msg + "', day=" + day + ", userId='" + userId + "'}";
    }

    /**
     * The session token and user id handed out on success.
     */
    public static class DataBean {
        private String token;
        @SerializedName("user_id")
        private String userId;

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }
    }
}
