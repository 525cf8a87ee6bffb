/*
 * Describes one video category with an id, a logo, names in Chinese, English, Japanese and Korean,
 * a param_main string, a VideoParameter and an adult flag, read by Gson and marked Serializable.
 * getNameByLanguage chooses the display name from the locale, with fallbacks.
 */
package com.tv.june.bean;

import java.io.Serializable;

import unnamed.LanguageUtils;
import unnamed.ObjectUtils;
import com.google.gson.annotations.SerializedName;

public class VideoCategory implements Serializable {
    private int id;
    private String name;

    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("name_jp")
    private String nameJp;
    @SerializedName("name_kor")
    private String nameKor;
    private String logo;
    @SerializedName("param_main")
    private String paramMain;

    private VideoParameter param;

    /**
     * Gson reads the lowercase JSON key "isadult" into this field.
     */
    @SerializedName("isadult")
    private int isAdult;

    public int getId() {
        return id;
    }

    public int getIsAdult() {
        return isAdult;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getNameByLanguage() {
        String target;
        // Tries each locale's own name only when that name is non-empty, then falls back to nameEn
        // and finally to name. For example, a Japanese locale with empty nameJp and nameEn "Drama"
        // returns "Drama", and with nameEn empty too it returns name. Chinese text passes through
        // covertZhStr first.
        if (LanguageUtils.isChinese() && !ObjectUtils.isEmpty(name)) {
            target = LanguageUtils.covertZhStr(name);
        } else if (LanguageUtils.isJapanese() && !ObjectUtils.isEmpty(nameJp)) {
            target = nameJp;
        } else if (LanguageUtils.isKorean() && !ObjectUtils.isEmpty(nameKor)) {
            target = nameKor;
        } else if (!ObjectUtils.isEmpty(nameEn)) {
            target = nameEn;
        } else {
            target = name;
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

    public VideoParameter getParam() {
        return param;
    }

    public String getParamMain() {
        return paramMain;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAdult(int isAdult) {
        this.isAdult = isAdult;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public void setParam(VideoParameter param) {
    }

    public void setParamMain(String paramMain) {
        this.paramMain = paramMain;
    }
}
