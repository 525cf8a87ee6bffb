/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * one timed line of a subtitle file.
 */
package com.kk.taurus.playerbase.subtitle;

/**
 * A subtitle cue: shown from start to end (ms).
 */
public class SubtitleCue {

    public final long start;
    public final long end;
    public final String text;

    public SubtitleCue(long start, long end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
    }
}
