/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * one registered decoder plan.
 */
package com.kk.taurus.playerbase.entity;

/**
 * A decoder plan: its id, the class name of the internal player that implements it and a short
 * description.
 */
public class DecoderEntry {

    private final int id;
    private final String classPath;
    private final String desc;

    public DecoderEntry(int id, String classPath, String desc) {
        this.id = id;
        this.classPath = classPath;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public String getClassPath() {
        return classPath;
    }
}
