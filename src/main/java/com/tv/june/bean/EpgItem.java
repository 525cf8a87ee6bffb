/*
 * Holds one entry's name with its stime and etime as unparsed strings, filled by Gson and moved
 * between Android components as a Parcelable through CREATOR and the Parcel constructor.
 */
package com.tv.june.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EpgItem implements Parcelable {
    /**
     * Android looks up this static field by name when unparceling; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<EpgItem> CREATOR = new Creator<EpgItem>() {
        @Override
        public EpgItem createFromParcel(Parcel parcel) {
            return new EpgItem(parcel);
        }

        @Override
        public EpgItem[] newArray(int size) {
            return new EpgItem[size];
        }
    };
    @SerializedName("name")
    private String name;
    @SerializedName("stime")
    private String stime;
    @SerializedName("etime")
    private String etime;

    public EpgItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEtime() {
        return this.etime;
    }

    public String getName() {
        return this.name;
    }

    public String getStime() {
        return this.stime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.stime);
        parcel.writeString(this.etime);
    }

    public EpgItem(Parcel parcel) {
        this.name = parcel.readString();
        this.stime = parcel.readString();
        this.etime = parcel.readString();
    }
}
