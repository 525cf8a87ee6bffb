package com.tv.june.bean;

/**
 * A notice from the server. Type 2 is a scrolling message shown along the screen edge.
 */
public class Message {
    private int id;
    private int type;
    private String content;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
