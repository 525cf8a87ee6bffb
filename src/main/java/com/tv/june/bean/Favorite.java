/*
 * Holds one video record: descriptive metadata in several languages, episode fields, and the long
 * values position, duration and time. Instances come from a VideoDetail, from the constructor that
 * takes every field, or from the no-arg constructor plus setters. convertToVideo builds a Video
 * from a few of these fields, and getNameByLanguage picks the display name by the current
 * language. Only nameJp and nameKor carry @SerializedName, so Gson uses "name_jp" and "name_kor"
 * for them while the other fields keep their Java names.
 */
package com.tv.june.bean;

import unnamed.LanguageUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.ObjectUtils;

public class Favorite {
    private String actor;
    private String background;
    private String description;
    private String director;
    private long duration;
    private int episodeIndex;
    private String episodeIndexName;
    private String episodeName;
    private int fid;
    private boolean hadMultitrack;
    private boolean hasCaptions;
    private long id;
    private boolean isEnd;
    private boolean isEpisode;
    private String keyword;
    private String name;
    private String nameEn;
    @SerializedName("name_jp")
    private String nameJp;
    @SerializedName("name_kor")
    private String nameKor;
    private String noteId;
    private String path;
    private long position;
    private String poster;
    private String rating;
    private String releaseDate;
    private long time;
    private String type;

    /**
     * Copies ids, names, descriptive text and both image paths from a VideoDetail. Some fields
     * take a new name on the way: getVod_type goes to type, getPlot to description,
     * getVod_release_date to releaseDate. The episode fields, noteId, path, position, duration,
     * time and all four booleans are left alone, so they stay 0, false or null until set.
     */
    public Favorite(VideoDetail videoDetail) {
        this.id = videoDetail.getId();
        this.fid = videoDetail.getFid();
        this.name = videoDetail.getName();
        this.nameEn = videoDetail.getName_en();
        this.nameJp = videoDetail.getNameJp();
        this.nameKor = videoDetail.getNameKor();
        this.type = videoDetail.getVod_type();
        this.director = videoDetail.getVod_director();
        this.actor = videoDetail.getVod_actor();
        this.description = videoDetail.getPlot();
        this.rating = videoDetail.getRating();
        this.keyword = videoDetail.getVod_keyword();
        this.releaseDate = videoDetail.getVod_release_date();
        this.background = videoDetail.getBackground();
        this.poster = videoDetail.getPoster();
    }

    /**
     * Builds a new Video that carries only id, fid, the isEnd flag, subtitle and audio values
     * taken from hasCaptions and hadMultitrack, and both images: poster becomes logo and
     * background becomes logo2. Names, descriptive text, episode data and position are not passed
     * on, so a caller that needs them must read them from this object.
     */
    public Video convertToVideo() {
        Video video = new Video();
        video.setId((int) this.id);
        video.setFid(this.fid);
        video.setVodEnd(this.isEnd);
        video.setIsSubtitle(!this.hasCaptions ? 1 : 0);
        video.setIsAudio(!this.hadMultitrack ? 1 : 0);
        video.setLogo(this.poster);
        video.setLogo2(this.background);
        return video;
    }

    public String getActor() {
        return this.actor;
    }

    public String getBackground() {
        return this.background;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDirector() {
        return this.director;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getEpisodeIndex() {
        return this.episodeIndex;
    }

    public String getEpisodeIndexName() {
        return this.episodeIndexName;
    }

    public String getEpisodeName() {
        return this.episodeName;
    }

    public int getFid() {
        return this.fid;
    }

    public boolean getHadMultitrack() {
        return this.hadMultitrack;
    }

    public boolean getHasCaptions() {
        return this.hasCaptions;
    }

    public long getId() {
        return this.id;
    }

    public boolean getIsEnd() {
        return this.isEnd;
    }

    public boolean getIsEpisode() {
        return this.isEpisode;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Uses the same order as the other beans: Chinese takes name through covertZhStr, Japanese
     * takes nameJp, Korean takes nameKor, each only if non-empty; any other case returns nameEn if
     * non-empty, else name. Example: Japanese locale with nameJp "" and nameEn "Drama" gives
     * "Drama"; if nameEn is also empty, name is returned as stored.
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

    public String getNoteId() {
        return this.noteId;
    }

    public String getPath() {
        return this.path;
    }

    public long getPosition() {
        return this.position;
    }

    public String getPoster() {
        return this.poster;
    }

    public String getRating() {
        return this.rating;
    }

    public String getReleaseDate() {
        return this.releaseDate;
    }

    public long getTime() {
        return this.time;
    }

    public String getType() {
        return this.type;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEpisodeIndex(int episodeIndex) {
        this.episodeIndex = episodeIndex;
    }

    public void setEpisodeIndexName(String episodeIndexName) {
        this.episodeIndexName = episodeIndexName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setHadMultitrack(boolean hadMultitrack) {
        this.hadMultitrack = hadMultitrack;
    }

    public void setHasCaptions(boolean hasCaptions) {
        this.hasCaptions = hasCaptions;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setIsEpisode(boolean isEpisode) {
        this.isEpisode = isEpisode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets all 27 fields from positional arguments, in this order: id, fid, the four names, type
     * through poster, the episode fields, noteId, path, then the longs and the booleans. Many
     * neighbouring arguments share a type (runs of Strings, the longs position, duration and time,
     * and the four booleans), so swapping two of them still compiles and silently stores values in
     * the wrong fields.
     */
    public Favorite(long id, int fid, String name, String nameEn, String nameJp, String nameKor, String type, String director, String actor, String description, String rating, String keyword, String releaseDate, String background, String poster, int episodeIndex, String episodeIndexName, String episodeName, String noteId, String path, long position, long duration, long time, boolean isEpisode, boolean isEnd, boolean hasCaptions, boolean hadMultitrack) {
        this.id = id;
        this.fid = fid;
        this.name = name;
        this.nameEn = nameEn;
        this.nameJp = nameJp;
        this.nameKor = nameKor;
        this.type = type;
        this.director = director;
        this.actor = actor;
        this.description = description;
        this.rating = rating;
        this.keyword = keyword;
        this.releaseDate = releaseDate;
        this.background = background;
        this.poster = poster;
        this.episodeIndex = episodeIndex;
        this.episodeIndexName = episodeIndexName;
        this.episodeName = episodeName;
        this.noteId = noteId;
        this.path = path;
        this.position = position;
        this.duration = duration;
        this.time = time;
        this.isEpisode = isEpisode;
        this.isEnd = isEnd;
        this.hasCaptions = hasCaptions;
        this.hadMultitrack = hadMultitrack;
    }

    /**
     * Leaves every field at 0, false or null so a caller can fill it through the setters.
     */
    public Favorite() {
    }
}
