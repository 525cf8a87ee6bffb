/*
 * Describes one channel entry (names in several languages, an icon, an rid, url, tempurl and
 * epgName), filled by Gson and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor mirror each other field for field, and CREATOR calls that constructor
 * when Android rebuilds the object. getNameByLanguage applies the same language fallback as
 * EpgCategory.
 */
package com.tv.june.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LanguageUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.ObjectUtils;

public class EpgChannel implements Parcelable {
    /**
     * Android finds this static CREATOR field by name to unparcel the class; newArray only
     * allocates an array, so every slot starts null.
     */
    public static final Creator<EpgChannel> CREATOR = new Creator<EpgChannel>() {
        @Override
        public EpgChannel createFromParcel(Parcel parcel) {
            return new EpgChannel(parcel);
        }

        @Override
        public EpgChannel[] newArray(int size) {
            return new EpgChannel[size];
        }
    };
    @SerializedName("name")
    private String name;
    @SerializedName("name_en")
    private String nameEn;
    @SerializedName("name_jp")
    private String nameJp;
    @SerializedName("name_kor")
    private String nameKor;
    @SerializedName("ico")
    private String ico;
    /**
     * Boxed Integer, so a missing value stays null; this is why it is parceled with writeValue
     * rather than writeInt.
     */
    @SerializedName("rid")
    private Integer rid;
    @SerializedName("url")
    private String url;
    @SerializedName("epgName")
    private String epgName;
    @SerializedName("tempurl")
    private String tempurl;

    /**
     * Serves Gson and callers that fill the object through setters; every field starts null.
     */
    public EpgChannel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEpgName() {
        return this.epgName;
    }

    public String getIco() {
        return this.ico;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns name run through covertZhStr for Chinese, nameJp for Japanese and nameKor for
     * Korean, each only when non-empty; otherwise nameEn if non-empty, else the raw name, which
     * may itself be null.
     */
    public String getNameByLanguage() {
        if (LanguageUtils.isChinese() && !ObjectUtils.isEmpty(this.name)) {
            return LanguageUtils.covertZhStr(this.name);
        }
        if (LanguageUtils.isJapanese() && !ObjectUtils.isEmpty(this.nameJp)) {
            return this.nameJp;
        }
        if (LanguageUtils.isKorean() && !ObjectUtils.isEmpty(this.nameKor)) {
            return this.nameKor;
        }
        if (!ObjectUtils.isEmpty(this.nameEn)) {
            return this.nameEn;
        }
        return this.name;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public String getNameJp() {
        return this.nameJp;
    }

    public String getNameKor() {
        return this.nameKor;
    }

    public Integer getRid() {
        return this.rid;
    }

    public String getTempurl() {
        return this.tempurl;
    }

    public String getUrl() {
        return this.url;
    }

    public void setEpgName(String epgName) {
        this.epgName = epgName;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameJp(String nameJp) {
        this.nameJp = nameJp;
    }

    public void setNameKor(String nameKor) {
        this.nameKor = nameKor;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public void setTempurl(String tempurl) {
        this.tempurl = tempurl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.nameEn);
        parcel.writeString(this.nameJp);
        parcel.writeString(this.nameKor);
        parcel.writeString(this.ico);
        parcel.writeValue(this.rid);
        parcel.writeString(this.url);
        parcel.writeString(this.epgName);
        parcel.writeString(this.tempurl);
    }

    public EpgChannel(Parcel parcel) {
        this.name = parcel.readString();
        this.nameEn = parcel.readString();
        this.nameJp = parcel.readString();
        this.nameKor = parcel.readString();
        this.ico = parcel.readString();
        // readValue returns the Integer that writeValue stored, or null if rid was null, so the
        // boxed value survives the round trip.
        this.rid = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.url = parcel.readString();
        this.epgName = parcel.readString();
        this.tempurl = parcel.readString();
    }
}
