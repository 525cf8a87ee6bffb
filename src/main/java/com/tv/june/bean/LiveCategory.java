/*
 * Describes one live-TV category: an id, an ordering index, names in several languages, a password
 * and a replay flag. The channel list and the EPG channel and category lists are attached later
 * through setters. Display names go through LanguageUtils, and getNameByLanguage picks a
 * per-locale name, falling back to the English name and then the raw name.
 */
package com.tv.june.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.LanguageUtils;
import unnamed.ObjectUtils;

public class LiveCategory {
    private Long id;
    private int index;
    private String name;
    private String name_en;
    @SerializedName("name_jp")
    private String nameJp;
    @SerializedName("name_kor")
    private String nameKor;
    private String password;
    /**
     * The three lists stay null until their setters run, because neither constructor creates them.
     * The getters return the stored list itself, so edits through a returned list change this
     * category.
     */
    private List<LiveChannel> list;
    private List<EpgChannel> mEpgChannels;
    private List<EpgCategory> mEpgCategories;
    private boolean isReplay;

    /**
     * Leaves list, both EPG lists and isReplay at their defaults of null and false.
     */
    public LiveCategory(Long id, int index, String name, String name_en, String nameJp, String nameKor, String password) {
        this.id = id;
        this.index = index;
        this.name = name;
        this.name_en = name_en;
        this.nameJp = nameJp;
        this.nameKor = nameKor;
        this.password = password;
    }

    public List<EpgCategory> getEpgCategories() {
        return mEpgCategories;
    }

    public List<EpgChannel> getEpgChannels() {
        return mEpgChannels;
    }

    public Long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public List<LiveChannel> getList() {
        return list;
    }

    /**
     * Always passes name through covertZhStr, whatever the current language.
     */
    public String getName() {
        return LanguageUtils.covertZhStr(name);
    }

    /**
     * Same choice as History: Chinese, then Japanese, then Korean, each only when its field is not
     * empty. Otherwise it returns name_en, or the unconverted name when name_en is empty.
     */
    public String getNameByLanguage() {
        if (LanguageUtils.isChinese() && !ObjectUtils.isEmpty(name)) {
            return LanguageUtils.covertZhStr(name);
        } else if (LanguageUtils.isJapanese() && !ObjectUtils.isEmpty(nameJp)) {
            return nameJp;
        } else if (LanguageUtils.isKorean() && !ObjectUtils.isEmpty(nameKor)) {
            return nameKor;
        } else {
            return ObjectUtils.isEmpty(name_en) ? name : name_en;
        }
    }

    public String getNameJp() {
        return nameJp;
    }

    public String getNameKor() {
        return nameKor;
    }

    public String getName_en() {
        return name_en;
    }

    public String getPassword() {
        return password;
    }

    public boolean isReplay() {
        return isReplay;
    }

    public void setEpgCategories(List<EpgCategory> epgCategories) {
        mEpgCategories = epgCategories;
    }

    public void setEpgChannels(List<EpgChannel> epgChannels) {
        mEpgChannels = epgChannels;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setList(List<LiveChannel> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameJp(String nameJp) {
        this.nameJp = nameJp;
    }

    public void setNameKor(String nameKor) {
        this.nameKor = nameKor;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReplay(boolean replay) {
        isReplay = replay;
    }

    public LiveCategory() {
    }
}
