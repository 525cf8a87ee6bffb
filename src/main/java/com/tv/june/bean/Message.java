package com.tv.june.bean;

/**
 * A notice from the server. Type 2 is a scrolling message shown along the screen edge.
 */
public class Message {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
