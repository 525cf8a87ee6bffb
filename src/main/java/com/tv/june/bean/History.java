/*
 * Holds one watch-history record for a video: descriptive metadata copied from a VideoDetail, plus
 * playback state (episode, position, duration, time, path, note id and flags) that callers fill in
 * through setters. The VideoDetail constructor and update copy the same fifteen metadata fields
 * and leave playback state alone, so update refreshes titles, credits and artwork without losing
 * progress. Display names pass through locale checks in LanguageUtils, and convertToVideo copies
 * part of the record onto a new Video.
 */
package com.tv.june.bean;

import com.github.liuyueyi.quick.transfer.ChineseUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.LanguageUtils;
import unnamed.ObjectUtils;

public class History {
    /**
     * Stored as a long here but narrowed to int by convertToVideo.
     */
    private long id;
    private int fid;
    private String name;
    private String nameEn;
    /**
     * Gson reads and writes this field under the JSON key name_jp, and nameKor below uses name_kor
     * the same way.
     */
    @SerializedName("name_jp")
    private String nameJp;
    @SerializedName("name_kor")
    private String nameKor;
    private String type;
    private String director;
    private String actor;
    private String description;
    private String rating;
    private String keyword;
    private String releaseDate;
    private String background;
    private String poster;
    /**
     * None of the playback fields from here down is set by the VideoDetail constructor or by
     * update. They stay 0, null or false until a setter or the full constructor supplies them.
     */
    private int episodeIndex;
    private String episodeIndexName;
    private String episodeName;
    private String noteId;
    private String path;
    private long position;
    private long duration;
    private long time;
    private boolean isEpisode;
    private boolean isEnd;
    private boolean hasCaptions;
    private boolean hadMultitrack;

    /**
     * Copies only the metadata fields. A History built here starts with episodeIndex, position,
     * duration and time all 0, with path and noteId null, and with every flag false.
     */
    public History(VideoDetail videoDetail) {
        id = videoDetail.getId();
        fid = videoDetail.getFid();
        name = videoDetail.getName();
        nameEn = videoDetail.getName_en();
        nameJp = videoDetail.getNameJp();
        nameKor = videoDetail.getNameKor();
        type = videoDetail.getVod_type();
        director = videoDetail.getVod_director();
        actor = videoDetail.getVod_actor();
        description = videoDetail.getPlot();
        rating = videoDetail.getRating();
        keyword = videoDetail.getVod_keyword();
        releaseDate = videoDetail.getVod_release_date();
        background = videoDetail.getBackground();
        poster = videoDetail.getPoster();
    }

    /**
     * Builds a debug string in toString style. It leaves out nameJp, nameKor, noteId and path, and
     * a null string field shows as null inside the quotes.
     */
    public String GetAllstr() {
        return "History{" +
                "id=" + id +
                ", fid=" + fid +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", type='" + type + '\'' +
                ", director='" + director + '\'' +
                ", actor='" + actor + '\'' +
                ", description='" + description + '\'' +
                ", rating='" + rating + '\'' +
                ", keyword='" + keyword + '\'' +
                ", releaseDate='" + releaseDate + '\'' +
                ", background='" + background + '\'' +
                ", poster='" + poster + '\'' +
                ", episodeIndex=" + episodeIndex +
                ", episodeIndexName='" + episodeIndexName + '\'' +
                ", episodeName='" + episodeName + '\'' +
                ", position=" + position +
                ", duration=" + duration +
                ", time=" + time +
                ", isEpisode=" + isEpisode +
                ", isEnd=" + isEnd +
                ", hasCaptions=" + hasCaptions +
                ", hadMultitrack=" + hadMultitrack +
                '}';
    }

    /**
     * Creates a fresh Video that carries id, fid, the end flag, the two flag codes and both
     * images. Names, credits and playback state are not transferred.
     */
    public Video convertToVideo() {
        Video video = new Video();
        // A plain int cast keeps only the low 32 bits, so an id above 2147483647 comes out as a
        // different, possibly negative, number.
        video.setId((int) id);
        video.setFid(fid);
        video.setVodEnd(isEnd);
        // Maps true to 0 and false to 1, so hasCaptions true gives isSubtitle 0. The multitrack
        // flag on the next line uses the same coding.
        video.setIsSubtitle(hasCaptions ? 0 : 1);
        video.setIsAudio(hadMultitrack ? 0 : 1);
        // poster becomes the first logo and background the second.
        video.setLogo(poster);
        video.setLogo2(background);
        return video;
    }

    public String getActor() {
        return actor;
    }

    public String getBackground() {
        return background;
    }

    public String getDescription() {
        return description;
    }

    public String getDirector() {
        return director;
    }

    public long getDuration() {
        return duration;
    }

    public int getEpisodeIndex() {
        return episodeIndex;
    }

    public String getEpisodeIndexName() {
        return episodeIndexName;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public int getFid() {
        return fid;
    }

    public boolean getHadMultitrack() {
        return hadMultitrack;
    }

    public boolean getHasCaptions() {
        return hasCaptions;
    }

    public long getId() {
        return id;
    }

    public boolean getIsEnd() {
        return isEnd;
    }

    public boolean getIsEpisode() {
        return isEpisode;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Picks a ChineseUtils conversion by region: s2hk when LanguageUtils.isHk() is true, otherwise
     * s2tw when isTw() is true, otherwise t2s for every other locale, non-Chinese ones included.
     * Unlike getNameByLanguage, it never falls back to another name field.
     */
    public String getName() {
        if (LanguageUtils.isHk()) {
            return ChineseUtils.s2hk(name);
        } else if (LanguageUtils.isTw()) {
            return ChineseUtils.s2tw(name);
        } else {
            return ChineseUtils.t2s(name);
        }
    }

    /**
     * Checks languages in a fixed order and takes the first one whose field is not empty by
     * ObjectUtils.isEmpty: Chinese gives name after covertZhStr, Japanese gives nameJp, Korean
     * gives nameKor. Otherwise it returns nameEn, or name when nameEn is empty. Example: in a
     * Japanese locale with nameJp empty and nameEn "Alpha", it returns "Alpha". If nameEn is also
     * empty, it returns name without conversion.
     */
    public String getNameByLanguage() {
        if (LanguageUtils.isChinese() && !ObjectUtils.isEmpty(name)) {
            return LanguageUtils.covertZhStr(name);
        } else if (LanguageUtils.isJapanese() && !ObjectUtils.isEmpty(nameJp)) {
            return nameJp;
        } else if (LanguageUtils.isKorean() && !ObjectUtils.isEmpty(nameKor)) {
            return nameKor;
        } else {
            return ObjectUtils.isEmpty(nameEn) ? name : nameEn;
        }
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

    public String getNoteId() {
        return noteId;
    }

    public String getPath() {
        return path;
    }

    public long getPosition() {
        return position;
    }

    public String getPoster() {
        return poster;
    }

    public String getRating() {
        return rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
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

    public void setIsEnd(boolean end) {
        isEnd = end;
    }

    public void setIsEpisode(boolean episode) {
        isEpisode = episode;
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
     * Overwrites the same fifteen metadata fields as the VideoDetail constructor and no others, so
     * position, episode data and timing survive a refresh. A null coming from the VideoDetail
     * replaces any earlier value.
     */
    public void update(VideoDetail detail) {

        id = detail.getId();
        fid = detail.getFid();
        name = detail.getName();
        nameEn = detail.getName_en();
        nameJp = detail.getNameJp();
        nameKor = detail.getNameKor();
        type = detail.getVod_type();
        director = detail.getVod_director();
        actor = detail.getVod_actor();
        description = detail.getPlot();
        rating = detail.getRating();
        keyword = detail.getVod_keyword();
        releaseDate = detail.getVod_release_date();
        background = detail.getBackground();
        poster = detail.getPoster();
    }

    /**
     * Leaves every field at its Java default, so code can create an empty record and fill it
     * through setters.
     */
    public History() {
    }

    /**
     * Sets all twenty-seven fields in declaration order and takes each argument as given, without
     * checks. Several neighbouring parameters share a type, so swapped arguments still compile.
     */
    public History(long id, int fid, String name, String nameEn, String nameJp, String nameKor, String type, String director, String actor, String description, String rating, String keyword, String releaseDate, String background, String poster, int episodeIndex, String episodeIndexName, String episodeName, String noteId, String path, long position, long duration, long time, boolean isEpisode, boolean isEnd, boolean hasCaptions, boolean hadMultitrack) {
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


}
