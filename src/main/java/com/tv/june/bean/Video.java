/*
 * Describes one video as read from JSON by Gson and passed between Android components as a
 * Parcelable. It gives a localized name and description, picks poster and background images with
 * fallbacks between logo and logo2, and reports audio and subtitle availability from integer
 * flags. writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.tv.june.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.AppConfig;
import unnamed.LanguageUtils;
import unnamed.ObjectUtils;
import com.google.gson.annotations.SerializedName;

/**
 * 视频实体类
 */
public class Video implements Parcelable {
    /**
     * Parcelable needs this static CREATOR. It rebuilds a Video through the Parcel constructor and
     * makes typed arrays for the framework.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
    /**
     * 影片ID
     */
    private int id;
    private int fid;
    /**
     * 名称
     */
    private String name;
    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("name_jp")
    private String nameJp;

    @SerializedName("name_kor")
    private String nameKor;
    private String logo;
    private String logo2;
    /**
     * 简介
     */
    private String plot;
    @SerializedName("play_url")
    private String playUrl;
    @SerializedName("plot_en")
    private String plotEn;
    private String rating;
    private int index;
    /**
     * 上映时间
     */
    @SerializedName("releasedate")
    private int releaseDate;
    @SerializedName("status_v")
    private int statusV;
    @SerializedName("resolution_type")
    private int resolutionType;
    /**
     * 提供字幕
     */
    private int isSubtitle;
    /**
     * 提供多语言（音频）
     */
    private int isAudio;

    private boolean vodEnd;

    public Video() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, fid, eight strings, the six ints, then
     * the vodEnd byte. A new field must go at the same position in both methods, or every later
     * value shifts.
     */
    public Video(Parcel in) {
        this.id = in.readInt();
        this.fid = in.readInt();
        this.name = in.readString();
        this.nameEn = in.readString();
        this.logo = in.readString();
        this.logo2 = in.readString();
        this.plot = in.readString();
        this.playUrl = in.readString();
        this.plotEn = in.readString();
        this.rating = in.readString();
        this.index = in.readInt();
        this.releaseDate = in.readInt();
        this.statusV = in.readInt();
        this.resolutionType = in.readInt();
        this.isSubtitle = in.readInt();
        this.isAudio = in.readInt();
        this.vodEnd = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * 获取背景
     */
    public String getBackground() {
        // Prefers logo2, then logo. When both are empty it returns logo2, which is then null or
        // "". For example, logo2 "" with logo "a.jpg" gives "a.jpg".
        return !TextUtils.isEmpty(getLogo2()) ? getLogo2() : !TextUtils.isEmpty(getLogo()) ? getLogo() : getLogo2();
    }

    public String getDescriptionByLanguage() {
        if (LanguageUtils.isChinese()) {
            // Chinese locales get plot converted by covertZhStr. Other locales get plotEn unless
            // it is empty, and then plot.
            return LanguageUtils.covertZhStr(plot);
        } else {
            return !ObjectUtils.isEmpty(plotEn) ? plotEn : plot;
        }
    }

    public int getFid() {
        return fid;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getIsAudio() {
        return isAudio;
    }

    public int getIsSubtitle() {
        return isSubtitle;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogo2() {
        return logo2;
    }

    public String getName() {
        return name;
    }

    public String getNameByLanguage() {
        String target;

        // Picks the base name the same way getDescriptionByLanguage picks the plot: converted
        // Chinese name, else nameEn, else name.
        if (LanguageUtils.isChinese()) {
            target = LanguageUtils.covertZhStr(name);
        } else {
            target = !ObjectUtils.isEmpty(nameEn) ? nameEn : name;
        }
        // When showModel is 0, the release date is appended in parentheses. For example, name "X"
        // with releaseDate 2020 gives "X(2020)". Any other value leaves the name bare.
        if (AppConfig.getInstance().getCustom().getShowModel() == 0) {
            target += "(" + releaseDate + ")";
        }
        return target;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameJp() {
        return nameJp;
    }

    public String getNameKor() {
        return nameKor;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getPlot() {
        return plot;
    }

    public String getPlotEn() {
        return plotEn;
    }

    public String getPoster() {
        // Mirror of getBackground, preferring logo over logo2.
        return !TextUtils.isEmpty(getLogo()) ? getLogo() : !TextUtils.isEmpty(getLogo2()) ? getLogo2() : getLogo();
    }

    public String getRating() {
        return rating;
    }

    public int getReleaseDate() {
        return releaseDate;
    }

    public int getResolutionType() {
        return resolutionType;
    }

    public int getStatusV() {
        return statusV;
    }

    public boolean isVodEnd() {
        return vodEnd;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsAudio(int isAudio) {
        this.isAudio = isAudio;
    }

    public void setIsSubtitle(int isSubtitle) {
        this.isSubtitle = isSubtitle;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogo2(String logo2) {
        this.logo2 = logo2;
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

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setPlotEn(String plotEn) {
        this.plotEn = plotEn;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReleaseDate(int releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setResolutionType(int resolutionType) {
        this.resolutionType = resolutionType;
    }

    public void setStatusV(int statusV) {
        this.statusV = statusV;
    }

    public void setVodEnd(boolean vodEnd) {
        this.vodEnd = vodEnd;
    }

    /**
     * 是否有多语言（音轨）
     */
    public boolean withAudio() {
        // Only the exact value 1 counts, so 0, 2 or any other number returns false.
        return isAudio == 1;
    }

    /**
     * 是否有字幕
     */
    public boolean withSubtitle() {
        return isSubtitle == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.fid);
        dest.writeString(this.name);
        dest.writeString(this.nameEn);
        dest.writeString(this.logo);
        dest.writeString(this.logo2);
        dest.writeString(this.plot);
        dest.writeString(this.playUrl);
        dest.writeString(this.plotEn);
        dest.writeString(this.rating);
        dest.writeInt(this.index);
        dest.writeInt(this.releaseDate);
        dest.writeInt(this.statusV);
        dest.writeInt(this.resolutionType);
        dest.writeInt(this.isSubtitle);
        dest.writeInt(this.isAudio);
        // vodEnd is stored as a single byte, 1 or 0, which the constructor reads back with != 0.
        dest.writeByte(this.vodEnd ? (byte) 1 : (byte) 0);
    }
}
