/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * what a video view plays.
 */
package com.kk.taurus.playerbase.entity;

import java.io.Serializable;

/**
 * A media source: its address ({@link #getData()}) and what the screens show about it.
 */
public class DataSource implements Serializable {

    private long id;
    private String data;
    private String title;
    private String eTitle;
    private String sid;
    private String pic;
    private int episode;
    private int startPos;
    private boolean live;

    public DataSource() {
    }

    public DataSource(String data) {
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The address to play: a URL, a file path or a content URI.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void seteTitle(String eTitle) {
        this.eTitle = eTitle;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    /**
     * Position in ms where playback starts; 0 or less starts at the beginning.
     */
    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }
}
