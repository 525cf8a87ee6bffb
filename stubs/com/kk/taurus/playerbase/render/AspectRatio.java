/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * how the picture is fitted into the video view.
 */
package com.kk.taurus.playerbase.render;

/**
 * Picture scaling modes of a render view.
 */
public enum AspectRatio {
    /** A 16:9 box as large as fits in the view. */
    AspectRatio_16_9,
    /** A 4:3 box as large as fits in the view. */
    AspectRatio_4_3,
    /** The video's own ratio, as large as fits in the view (letterboxed). */
    AspectRatio_FIT_PARENT,
    /** The video's own ratio, filling the whole view (cropped). */
    AspectRatio_FILL_PARENT,
    /** The whole view, ignoring the video's ratio (stretched). */
    AspectRatio_MATCH_PARENT,
    /** The video's own pixel size, centred. */
    AspectRatio_ORIGIN
}
