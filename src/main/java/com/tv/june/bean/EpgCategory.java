/*
 * Groups a list of EpgChannel entries under one category that has a mid and names in several
 * languages, filled by Gson from the keys given in the annotations. getNameByLanguage chooses
 * which name to show from the current language that LanguageUtils reports; the other methods are
 * plain accessors.
 */
package com.tv.june.bean;

import java.util.List;

import unnamed.LanguageUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.ObjectUtils;

public class EpgCategory {
    @SerializedName("list")
    private List<EpgChannel> list;
    @SerializedName("mid")
    private Integer mid;
    @SerializedName("name")
    private String name;
    @SerializedName("name_en")
    private String nameEn;
    @SerializedName("name_jp")
    private String nameJp;
    @SerializedName("name_kor")
    private String nameKor;

    public List<EpgChannel> getList() {
        return this.list;
    }

    public Integer getMid() {
        return this.mid;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Checks Chinese, then Japanese, then Korean, and uses each language's name only if it is
     * non-empty; otherwise falls back to nameEn, then to the raw name. Example: Korean locale,
     * nameKor empty and nameEn "Sports" returns "Sports". Only the Chinese branch passes name
     * through covertZhStr; the last fallback returns name unconverted, and it may be null or
     * empty.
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

    public void setList(List<EpgChannel> list) {
        this.list = list;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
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
}
