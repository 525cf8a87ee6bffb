/*
 * Holds a date string and an int rid with plain accessors; date is null and rid is 0 until set.
 */
package com.tv.june.bean;

public class EpgContentBody {
    private String date;
    private int rid;

    public String getDate() {
        return this.date;
    }

    public int getRid() {
        return this.rid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }
}
