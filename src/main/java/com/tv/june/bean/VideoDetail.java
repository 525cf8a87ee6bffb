/*
 * Gson fills these fields from the detail JSON, using each field's own name as the key except
 * nameKor and nameJp. Plain getters and setters pass stored values through unchanged. The
 * *ByLanguage getters, getCountry and getStyle pick a field. getName, getPlot, getVod_actor and
 * getVod_director also run script conversion. Each of these reads LanguageUtils on every call and
 * caches nothing, so a locale change shows on the next call without refetching. Two nested types
 * hold credit entries and playable entries, and the entries carry their own subtitle tracks.
 */
package com.tv.june.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.github.liuyueyi.quick.transfer.ChineseUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.LanguageUtils;

/**
 * Detail record for one title. Text getters choose between the Chinese field and its *_en twin by
 * the current locale. Chinese text then passes through ChineseUtils, so the same stored
 * strings show in the script of the device's region.
 */
public class VideoDetail {

    private String vod_type;
    private int id;
    private int fid;
    private String name;
    /**
     * Gson maps the JSON key name_kor here and name_jp to the next field; every unannotated field
     * is read under its own name.
     */
    @SerializedName("name_kor")
    private String nameKor;
    @SerializedName("name_jp")
    private String nameJp;
    private String logo;
    private String logo2;
    private String rating;
    private String name_en;
    private String plot;
    private String plot_en;
    private int releasedate;
    private String sync_type;
    /**
     * Stays null when the JSON omits the key; callers get this list back as is from
     * getVod_detailsDetails.
     */
    private List<VodDetailsDetailsBean> vod_detailsDetails;
    /**
     * These lists are package-private but Gson still fills them, since it sets fields by
     * reflection whatever their access. Each *_en list is the twin that the locale getters choose
     * outside Chinese.
     */
    List<DetailParam> cast;
    List<DetailParam> cast_en;
    List<DetailParam> director;
    List<DetailParam> director_en;
    /**
     * Year has no *_en twin, and getYear joins it without locale choice or conversion.
     */
    List<DetailParam> year;
    List<DetailParam> style;
    List<DetailParam> style_en;
    List<DetailParam> country;
    List<DetailParam> country_en;
    private String vod_keyword;
    private boolean vod_end;

    private String vod_release_date;//上映时间

    private int index;
    //0 false 1 true
    private int isSubtitle;
    /**
     * Stored as an int flag like isSubtitle, and exposed as a boolean by isAudio() and setAudio().
     */
    private int isAudio;

    /**
     * Prefers logo2 and falls back to logo. TextUtils.isEmpty treats null and "" alike, so logo2 =
     * "" with logo = "a.jpg" returns "a.jpg". When both are empty, logo is returned as stored,
     * possibly null.
     */
    public String getBackground() {
        if (!TextUtils.isEmpty(getLogo2())) {
            return getLogo2();
        }
        return getLogo();
    }

    public List<DetailParam> getCast() {
        return cast;
    }

    /**
     * Returns the chosen field itself, so changes a caller makes to the list show in this object.
     * The result is null when that key was absent from the JSON.
     */
    public List<DetailParam> getCastByLanguage() {
        if (LanguageUtils.isChinese()) {
            return getCast();
        } else {
            return getCast_en();
        }
    }

    public List<DetailParam> getCast_en() {
        return cast_en;
    }

    /**
     * Unlike getCast, this plain getter is itself locale-aware. Only the isChinese() case returns
     * country; the isTw() branch and the final branch both return country_en.
     */
    public List<DetailParam> getCountry() {
        if (LanguageUtils.isChinese()) {
            return country;
        } else if (LanguageUtils.isTw()) {
            return country_en;
        } else {
            return country_en;
        }
    }

    public List<DetailParam> getCountry_en() {
        return country_en;
    }

    public List<DetailParam> getDirector() {
        return director;
    }

    public List<DetailParam> getDirectorByLanguage() {
        if (LanguageUtils.isChinese()) {
            return getDirector();
        } else {
            return getDirector_en();
        }
    }

    public List<DetailParam> getDirector_en() {
        return director_en;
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

    public String getLogo() {
        return logo;
    }

    public String getLogo2() {
        return logo2;
    }

    /**
     * isHk() is tested before isTw(), so a locale for which both return true gets s2hk. Any locale
     * that is neither, including non-Chinese ones, gets t2s.
     */
    public String getName() {
        String name2 = "";
        String test = name;
        if (LanguageUtils.isHk()) {
            name2 = ChineseUtils.s2hk(test);
        } else if (LanguageUtils.isTw()) {
            name2 = ChineseUtils.s2tw(test);
        } else {
            name2 = ChineseUtils.t2s(test);
        }
        return name2;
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

    /**
     * Applies the same three-way conversion as getName to plot. getPlotByLanguage calls this only
     * when isChinese(), and otherwise returns plot_en unconverted.
     */
    public String getPlot() {
        String plot2 = "";
        String test = plot;
        if (LanguageUtils.isHk()) {
            plot2 = ChineseUtils.s2hk(test);
        } else if (LanguageUtils.isTw()) {
            plot2 = ChineseUtils.s2tw(test);
        } else {
            plot2 = ChineseUtils.t2s(test);
        }
        return plot2;
    }

    public String getPlotByLanguage() {
        if (LanguageUtils.isChinese()) {
            return getPlot();
        } else {
            return getPlot_en();
        }
    }

    public String getPlot_en() {
        return plot_en;
    }

    /**
     * Mirrors getBackground with the order reversed: logo first, then logo2. A record with only
     * one image therefore gives the same value from both methods.
     */
    public String getPoster() {
        if (!TextUtils.isEmpty(getLogo())) {
            return getLogo();
        }
        return getLogo2();
    }

    public String getRating() {
        return rating;
    }

    public int getReleasedate() {
        return releasedate;
    }

    public List<DetailParam> getStyle() {
        if (LanguageUtils.isChinese()) {
            return style;
        } else if (LanguageUtils.isTw()) {
            return style_en;
        } else {
            return style_en;
        }
    }

    public List<DetailParam> getStyle_en() {
        return style_en;
    }

    public String getSync_type() {
        return sync_type;
    }

    /**
     * Chinese locales get the converted name from getName. Other locales get name_en raw, which
     * may be null. nameJp and nameKor are never chosen here.
     */
    public String getVodNameByLanguage() {
        if (LanguageUtils.isChinese()) {
            return getName();
        } else {
            return getName_en();
        }
    }

    /**
     * Copies the chosen list into castList, so a null field gives an empty loop instead of a
     * NullPointerException.
     */
    public String getVod_actor() {
        StringBuilder stringBuilder = new StringBuilder();
        List<DetailParam> castList = new ArrayList<>();
        if (LanguageUtils.isChinese()) {
            if (cast != null) {
                castList.addAll(cast);
            }
        } else {
            if (cast_en != null) {
                castList.addAll(cast_en);
            }
        }
        // Skips names that are null or empty, and puts commas only between kept names. Names ["A",
        // "", "B"] give "A,B", and a list with no usable names gives "". A null element would
        // throw at castBean.getName().
        for (int i = 0; i < castList.size(); i++) {
            DetailParam castBean = castList.get(i);
            if (!TextUtils.isEmpty(castBean.getName())) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(castBean.getName());
            }
        }
        // The joined text is converted even when it came from cast_en, using the same isHk, isTw,
        // else order as getName.
        String test = stringBuilder.toString();
        String word;
        if (LanguageUtils.isHk()) {
            word = ChineseUtils.s2hk(test);
        } else if (LanguageUtils.isTw()) {
            word = ChineseUtils.s2tw(test);
        } else {
            word = ChineseUtils.t2s(test);
        }
        return word;
    }

    public List<VodDetailsDetailsBean> getVod_detailsDetails() {
        return vod_detailsDetails;
    }

    /**
     * Uses the same copy, join and convert steps as getVod_actor, over director or director_en
     * picked by isChinese().
     */
    public String getVod_director() {
        StringBuilder stringBuilder = new StringBuilder();
        List<DetailParam> castList = new ArrayList<>();
        if (LanguageUtils.isChinese()) {
            if (director != null) {
                castList.addAll(director);
            }
        } else {
            if (this.director_en != null) {
                castList.addAll(this.director_en);
            }
        }
        for (int i = 0; i < castList.size(); i++) {
            DetailParam castBean = castList.get(i);
            if (!TextUtils.isEmpty(castBean.getName())) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(castBean.getName());
            }
        }
        String test = stringBuilder.toString();
        String word;
        if (LanguageUtils.isHk()) {
            word = ChineseUtils.s2hk(test);
        } else if (LanguageUtils.isTw()) {
            word = ChineseUtils.s2tw(test);
        } else {
            word = ChineseUtils.t2s(test);
        }
        return word;
    }

    public String getVod_keyword() {
        return vod_keyword;
    }

    public String getVod_release_date() {
        return vod_release_date;
    }

    public String getVod_type() {
        return vod_type;
    }

    /**
     * Joins year names with commas like getVod_actor, but with no locale choice and no script
     * conversion. Years ["2019", "2020"] give "2019,2020", and a null list gives "".
     */
    public String getYear() {
        StringBuilder stringBuilder = new StringBuilder();
        if (year != null) {
            for (int i = 0; i < year.size(); i++) {
                DetailParam castBean = year.get(i);
                if (!TextUtils.isEmpty(castBean.getName())) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(castBean.getName());
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Only the stored value 1 reads as true. Zero, the default when the key is absent, reads as
     * false, as does any other number such as 2.
     */
    public boolean isAudio() {
        return isAudio == 1;
    }

    /**
     * Follows the same rule as isAudio: only 1 counts as true.
     */
    public boolean isSubtitle() {
        return isSubtitle == 1;
    }

    public boolean isVod_end() {
        return vod_end;
    }

    /**
     * Always stores 1 or 0, the int form that isAudio() compares against.
     */
    public void setAudio(boolean audio) {
        isAudio = audio ? 1 : 0;
    }

    public void setCast(List<DetailParam> cast) {
        this.cast = cast;
    }

    public void setCast_en(List<DetailParam> cast_en) {
        this.cast_en = cast_en;
    }

    public void setCountry(List<DetailParam> country) {
        this.country = country;
    }

    public void setCountry_en(List<DetailParam> country_en) {
        this.country_en = country_en;
    }

    public void setDirector(List<DetailParam> director) {
        this.director = director;
    }

    public void setDirector_en(List<DetailParam> director_en) {
        this.director_en = director_en;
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

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogo2(String logo2) {
        this.logo2 = logo2;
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

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setPlot_en(String plot_en) {
        this.plot_en = plot_en;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReleasedate(int releasedate) {
        this.releasedate = releasedate;
    }

    public void setStyle(List<DetailParam> style) {
        this.style = style;
    }

    public void setStyle_en(List<DetailParam> style_en) {
        this.style_en = style_en;
    }

    public void setSubtitle(boolean subtitle) {
        isSubtitle = subtitle ? 1 : 0;
    }

    public void setSync_type(String sync_type) {
        this.sync_type = sync_type;
    }

    public void setVod_detailsDetails(List<VodDetailsDetailsBean> vod_detailsDetails) {
        this.vod_detailsDetails = vod_detailsDetails;
    }

    public void setVod_end(boolean vod_end) {
        this.vod_end = vod_end;
    }

    public void setVod_keyword(String vod_keyword) {
        this.vod_keyword = vod_keyword;
    }

    public void setVod_release_date(String vod_release_date) {
        this.vod_release_date = vod_release_date;
    }

    public void setVod_type(String vod_type) {
        this.vod_type = vod_type;
    }

    public void setYear(List<DetailParam> year) {
        this.year = year;
    }

    /**
     * A name and value pair used for cast, director, year, style and country entries. The joining
     * getters of the outer class read only name.
     */
    public static class DetailParam {

        private String val;
        private String name;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    /**
     * One entry of vod_detailsDetails. It carries its own name pair, address fields, an episode
     * number in both string and int form, and an optional list of subtitle tracks.
     */
    public static class VodDetailsDetailsBean {

        int id;
        String name;
        String name_en;
        String noteId;
        private String url;
        private String episodes;
        String path;
        private List<SubtitledataBean> subtitledata;
        private int episodes_int;
        /**
         * Gson does not mark this field transient, so it is read and written with the JSON like
         * the others, and setPlaying changes it in place.
         */
        private boolean playing;

        public String getEpisodes() {
            return episodes;
        }

        public int getEpisodes_int() {
            return episodes_int;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getName_en() {
            return name_en;
        }

        public String getNoteId() {
            return noteId;
        }

        public String getPath() {
            return path;
        }

        public List<SubtitledataBean> getSubtitledata() {
            return subtitledata;
        }

        public String getUrl() {
            return url;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setEpisodes(String episodes) {
            this.episodes = episodes;
        }

        public void setEpisodes_int(int episodes_int) {
            this.episodes_int = episodes_int;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public void setNoteId(String noteId) {
            this.noteId = noteId;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public void setSubtitledata(List<SubtitledataBean> subtitledata) {
            this.subtitledata = subtitledata;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * One subtitle track of an entry: a display title, a file path and a language value, all
         * kept as plain strings with no locale handling.
         */
        public static class SubtitledataBean {

            private String title;
            private String path;
            private String language;

            public String getLanguage() {
                return language;
            }

            public String getPath() {
                return path;
            }

            public String getTitle() {
                return title;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
