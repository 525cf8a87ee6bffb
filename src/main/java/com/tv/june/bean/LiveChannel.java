/*
 * Describes one live channel: its place within a category, names in several languages, a keyword,
 * the tid, uid and channel_id identifiers, stream and logo URLs, a replay URL and time, and an
 * is_show value. LiveFavorite copies most of these fields when a channel is saved and later
 * rebuilds a LiveChannel from them. A field added here therefore needs matching handling there to
 * survive that round trip.
 */
package com.tv.june.bean;

import com.google.gson.annotations.SerializedName;
import unnamed.LanguageUtils;
import unnamed.ObjectUtils;

public class LiveChannel {
    /**
     * id, index and categoryIndex are not carried through LiveFavorite, so a channel rebuilt by
     * favToChannel has a null id and 0 for both indexes.
     */
    private Long id;
    private int index; //频道索引
    private int categoryIndex; //分类索引
    private String name;
    private String name_en;
    /**
     * Gson maps the JSON keys name_jp and name_kor onto these two fields, while the snake_case
     * fields around them are matched by their own names.
     */
    @SerializedName("name_jp")
    private String nameJp;
    @SerializedName("name_kor")
    private String nameKor;
    private String key_word;
    private int tid;
    private int uid;
    private String channel_id;
    private String url;
    private String logo;
    private String replay_url;
    private String replay_time;
    private int is_show;

    /**
     * Takes all sixteen fields by position. Many of them share the String or int type, so swapped
     * arguments compile without error.
     */
    public LiveChannel(Long id, int index, int categoryIndex, String name, String name_en, String nameJp, String nameKor, String key_word, int tid, int uid, String channel_id, String url, String logo, String replay_url, String replay_time, int is_show) {
        this.id = id;
        this.index = index;
        this.categoryIndex = categoryIndex;
        this.name = name;
        this.name_en = name_en;
        this.nameJp = nameJp;
        this.nameKor = nameKor;
        this.key_word = key_word;
        this.tid = tid;
        this.uid = uid;
        this.channel_id = channel_id;
        this.url = url;
        this.logo = logo;
        this.replay_url = replay_url;
        this.replay_time = replay_time;
        this.is_show = is_show;
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public Long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getKey_word() {
        return key_word;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns name after covertZhStr, not the raw field. LiveFavorite copies this converted form,
     * so a rebuilt channel stores text that is already converted and gets converted again on the
     * next read.
     */
    public String getName() {
        return LanguageUtils.covertZhStr(name);
    }

    /**
     * Tries Chinese, Japanese and Korean in that order, each only when its field is not empty by
     * ObjectUtils.isEmpty. Otherwise it returns name_en, or the unconverted name when name_en is
     * empty. Example: in a Korean locale, nameKor "K" gives "K", while an empty nameKor with
     * name_en "E" gives "E".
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

    public String getReplay_time() {
        return replay_time;
    }

    public String getReplay_url() {
        return replay_url;
    }

    public int getTid() {
        return tid;
    }

    public int getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public void setReplay_time(String replay_time) {
        this.replay_time = replay_time;
    }

    public void setReplay_url(String replay_url) {
        this.replay_url = replay_url;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * LiveFavorite.favToChannel uses this constructor and then fills the fields through setters.
     */
    public LiveChannel() {
    }
}
