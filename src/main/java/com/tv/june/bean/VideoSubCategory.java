/*
 * One menu category node as read by Gson. It holds display names in several languages, layout
 * flags, its videos and nested sub-categories, which form a tree through sub_menu. The int flags
 * are exposed raw, and showmore and showtitle are also exposed as booleans. Extra fields for EPG,
 * live content, a local file name and a special mark sit alongside the JSON fields and can be set
 * through setters. getNameByLanguage is the one method with logic: it picks a display name through
 * a chain of fallbacks.
 */
package com.tv.june.bean;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.LanguageUtils;
import unnamed.ObjectUtils;

public class VideoSubCategory implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("open_menu_id")
    private int openMenuId;
    private String name;
    @SerializedName("name_en")
    private String nameEn;
    @SerializedName("name_jp")
    private String nameJp;
    @SerializedName("name_kor")
    private String nameKor;
    private String logo;
    private String param;
    private int type;
    @SerializedName("menu_order")
    private int menuOrder;
    @SerializedName("showarea")
    private int showArea;
    /**
     * The JSON key pro_list holds this category's videos. The field is null when the key is
     * absent.
     */
    @SerializedName("pro_list")
    private List<Video> videos;
    /**
     * Has the same type as the enclosing class, so sub_menu can nest categories to any depth. A
     * leaf has null or an empty list here.
     */
    @SerializedName("sub_menu")
    private List<VideoSubCategory> mSubCategories;
    @SerializedName("type_m")
    private int typeM;
    /**
     * ismenu and isshort stay raw ints with no boolean getters, so callers decide which values
     * count as set.
     */
    @SerializedName("ismenu")
    private int ismenu;
    @SerializedName("isshort")
    private int isshort;
    @SerializedName("showmore")
    private int showMore;//1-显示更多
    private int mSecondLintCount;
    private List<EpgCategory> mEpgCategories;
    private List<LiveCategory> mLiveCategory;
    private List<LiveChannel> mLiveChannels;
    private boolean mIsSpecialCategory;
    private String mLocalFileName; //本地文件对应的文件名
    @SerializedName("showtitle")
    private int showTitle; //1-显示标题

    public List<EpgCategory> getEpgCategories() {
        return mEpgCategories;
    }

    public int getId() {
        return id;
    }

    public int getIsmenu() {
        return ismenu;
    }

    public int getIsshort() {
        return isshort;
    }

    public List<LiveCategory> getLiveCategory() {
        return mLiveCategory;
    }

    public List<LiveChannel> getLiveChannels() {
        return mLiveChannels;
    }

    public String getLocalFileName() {
        return mLocalFileName;
    }

    public String getLogo() {
        return logo;
    }

    public int getMenuOrder() {
        return menuOrder;
    }

    public String getName() {
        return name;
    }

    /**
     * Tries each language in order: Chinese uses name passed through covertZhStr, Japanese uses
     * nameJp and Korean uses nameKor. Each is used only when ObjectUtils.isEmpty reports that
     * field as non-empty. Any miss falls to nameEn, and then to name unconverted. For example, a
     * Japanese locale with nameJp empty and nameEn "Movies" returns "Movies". If nameEn is also
     * empty, name is returned as stored, even when it is null.
     */
    public String getNameByLanguage() {
        if (LanguageUtils.isChinese() && !ObjectUtils.isEmpty(this.name)) {
            return LanguageUtils.covertZhStr(this.name);
        } else if (LanguageUtils.isJapanese() && !ObjectUtils.isEmpty(this.nameJp)) {
            return this.nameJp;
        } else if (LanguageUtils.isKorean() && !ObjectUtils.isEmpty(this.nameKor)) {
            return this.nameKor;
        }
        if (!ObjectUtils.isEmpty(this.nameEn)) {
            return this.nameEn;
        }
        return this.name;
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

    public int getOpenMenuId() {
        return openMenuId;
    }

    public String getParam() {
        return param;
    }

    public int getSecondLintCount() {
        return mSecondLintCount;
    }

    public int getShowArea() {
        return showArea;
    }

    public int getShowMore() {
        return showMore;
    }

    public int getShowTitle() {
        return showTitle;
    }

    public List<VideoSubCategory> getSubCategories() {
        return mSubCategories;
    }

    public int getType() {
        return type;
    }

    public int getTypeM() {
        return typeM;
    }

    public List<Video> getVideos() {
        return videos;
    }

    /**
     * Only exactly 1 counts as true. Zero, the default when showmore is missing from the JSON, and
     * any other value read as false.
     */
    public boolean isShowMore() {
        return showMore == 1;
    }

    /**
     * Applies the same rule as isShowMore to showtitle: only 1 reads as true.
     */
    public boolean isShowTitle() {
        return showTitle == 1;
    }

    public boolean isSpecialCategory() {
        return mIsSpecialCategory;
    }

    public void setEpgCategories(List<EpgCategory> epgCategories) {
        mEpgCategories = epgCategories;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsmenu(int ismenu) {
        this.ismenu = ismenu;
    }

    public void setIsshort(int isshort) {
        this.isshort = isshort;
    }

    public void setLiveCategory(List<LiveCategory> liveCategory) {
        mLiveCategory = liveCategory;
    }

    public void setLiveChannels(List<LiveChannel> liveChannels) {
        mLiveChannels = liveChannels;
    }

    public void setLocalFileName(String localFileName) {
        mLocalFileName = localFileName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMenuOrder(int menuOrder) {
        this.menuOrder = menuOrder;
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

    public void setOpenMenuId(int openMenuId) {
        this.openMenuId = openMenuId;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setSecondLintCount(int secondLintCount) {
        mSecondLintCount = secondLintCount;
    }

    public void setShowArea(int showArea) {
        this.showArea = showArea;
    }

    /**
     * Takes the raw int rather than a boolean, so any value can be stored, but isShowMore still
     * treats only 1 as true.
     */
    public void setShowMore(int showMore) {
        this.showMore = showMore;
    }

    public void setShowTitle(int showTitle) {
        this.showTitle = showTitle;
    }

    public void setSpecialCategory(boolean specialCategory) {
        mIsSpecialCategory = specialCategory;
    }

    public void setSubCategories(List<VideoSubCategory> subMenu) {
        this.mSubCategories = subMenu;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeM(int typeM) {
        this.typeM = typeM;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}
