/*
 * Bundles a subtitle url with integer time and position offsets. It only stores these values.
 */
package com.tv.june.bean;

/**
 * 字幕设置
 */
public class SubtitleSettings {

    /**
     * 字幕url
     */
    private String url;

    /**
     * 时间偏移
     */
    private int timeOffset;
    /**
     * 位置偏移
     */
    private int positionOffset;

    /**
     * Sets all three fields at once with no range check, so negative offsets are stored as given.
     */
    public SubtitleSettings(String url, int timeOffset, int positionOffset) {
        this.url = url;
        this.timeOffset = timeOffset;
        this.positionOffset = positionOffset;
    }

    /**
     * Leaves url null and both offsets at 0, that is, no shift at all.
     */
    public SubtitleSettings() {
    }

    public int getPositionOffset() {
        return positionOffset;
    }

    public int getTimeOffset() {
        return timeOffset;
    }

    public String getUrl() {
        return url;
    }

    public void setPositionOffset(int positionOffset) {
        this.positionOffset = positionOffset;
    }

    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
