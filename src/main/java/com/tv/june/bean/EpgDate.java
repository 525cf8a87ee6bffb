/*
 * Holds date and w as strings, read by Gson from the "date" and "w" keys, with plain accessors and
 * no parsing.
 */
package com.tv.june.bean;

import com.google.gson.annotations.SerializedName;

public class EpgDate {
    @SerializedName("date")
    private String date;
    @SerializedName("w")
    private String w;

    public String getDate() {
        return this.date;
    }

    public String getW() {
        return this.w;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setW(String w) {
        this.w = w;
    }
}
