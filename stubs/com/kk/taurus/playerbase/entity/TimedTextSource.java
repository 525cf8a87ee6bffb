/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * an external subtitle file.
 */
package com.kk.taurus.playerbase.entity;

/**
 * An external timed-text (subtitle) file: where it is, its MIME type, its language and the label
 * shown for it.
 */
public class TimedTextSource {

    private String path;
    private String mimeType;
    private String language;
    private String lable;

    public TimedTextSource(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }
}
