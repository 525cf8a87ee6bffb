/*
 * Holds a saved copy of a live channel, stamped with the time it was saved. The LiveChannel
 * constructor copies the channel's identifiers, names, URLs and flags and widens tid and uid to
 * Long. favToChannel reverses this into a new LiveChannel and narrows them back to int. id, index
 * and categoryIndex are not kept, so the rebuilt channel has no id and no original position.
 */
package com.tv.june.bean;

import com.google.gson.annotations.SerializedName;

public class LiveFavorite {
    /**
     * These are boxed Longs, so they can be null after the empty constructor or setters, and
     * favToChannel unboxes them.
     */
    private Long uid;
    private Long tid;
    /**
     * Serialized as channel_id, the same spelling LiveChannel uses for its field name.
     */
    @SerializedName("channel_id")
    private String channelId;
    private String name;
    private String name_en;
    @SerializedName("name_jp")
    private String nameJp;
    @SerializedName("name_kor")
    private String nameKor;
    private String key_word;
    private String url;
    private String logo;
    private String replay_url;
    private String replay_time;
    private int is_show;
    /**
     * Package-private, unlike the other fields. The channel constructor sets it from
     * System.currentTimeMillis(), in milliseconds since the epoch.
     */
    long time;

    public LiveFavorite(LiveChannel liveChannel) {
        tid = Long.valueOf(liveChannel.getTid());
        uid = Long.valueOf(liveChannel.getUid());
        channelId = liveChannel.getChannel_id();
        // getName returns the covertZhStr-converted name, so the favorite stores that converted
        // text rather than LiveChannel's raw field.
        name = liveChannel.getName();
        name_en = liveChannel.getName_en();
        nameJp = liveChannel.getNameJp();
        nameKor = liveChannel.getNameKor();
        key_word = liveChannel.getKey_word();
        url = liveChannel.getUrl();
        logo = liveChannel.getLogo();
        replay_url = liveChannel.getReplay_url();
        replay_time = liveChannel.getReplay_time();
        is_show = liveChannel.getIs_show();
        time = System.currentTimeMillis();
    }

    /**
     * Builds a new LiveChannel from the saved fields, leaving id null and both index and
     * categoryIndex at 0. time is not copied.
     */
    public LiveChannel favToChannel() {
        LiveChannel liveChannel = new LiveChannel();
        // Unboxing a null tid or uid throws NullPointerException. Math.toIntExact throws
        // ArithmeticException when the value is outside int range. Both fields must therefore be
        // set and in range before this call. Example: tid 42L becomes 42.
        liveChannel.setTid(Math.toIntExact(tid));
        liveChannel.setUid(Math.toIntExact(uid));
        liveChannel.setChannel_id(channelId);
        liveChannel.setKey_word(key_word);
        liveChannel.setName(name);
        liveChannel.setName_en(name_en);
        liveChannel.setNameJp(nameJp);
        liveChannel.setNameKor(nameKor);
        liveChannel.setUrl(url);
        liveChannel.setLogo(logo);
        liveChannel.setReplay_url(replay_url);
        liveChannel.setReplay_time(replay_time);
        liveChannel.setIs_show(is_show);
        return liveChannel;
    }

    public String getChannelId() {
        return channelId;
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

    public String getName() {
        return name;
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

    public Long getTid() {
        return tid;
    }

    public long getTime() {
        return time;
    }

    public Long getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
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

    public void setTid(Long tid) {
        this.tid = tid;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Sets every field, time included, exactly as given. Unlike the channel constructor, it does
     * not stamp the current time.
     */
    public LiveFavorite(Long uid, Long tid, String channelId, String name, String name_en, String nameJp, String nameKor, String key_word, String url, String logo, String replay_url, String replay_time, int is_show, long time) {
        this.uid = uid;
        this.tid = tid;
        this.channelId = channelId;
        this.name = name;
        this.name_en = name_en;
        this.nameJp = nameJp;
        this.nameKor = nameKor;
        this.key_word = key_word;
        this.url = url;
        this.logo = logo;
        this.replay_url = replay_url;
        this.replay_time = replay_time;
        this.is_show = is_show;
        this.time = time;
    }

    public LiveFavorite() {
    }
}
