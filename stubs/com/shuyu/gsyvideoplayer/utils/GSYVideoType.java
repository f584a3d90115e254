/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the process-wide show type that
 * MeasureHelper uses to size the video inside its container.
 */
package com.shuyu.gsyvideoplayer.utils;

/**
 * The library also defines an 18:9 type and a custom type, which this stub lacks.
 */
public class GSYVideoType {

    /** Keeps the video's own aspect ratio, fitted inside the container. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** A 16:9 frame fitted inside the container. */
    public static final int SCREEN_TYPE_16_9 = 1;
    /** A 4:3 frame fitted inside the container. */
    public static final int SCREEN_TYPE_4_3 = 2;
    /** The video's aspect ratio, filling the container (cropped). */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Stretched to the container. */
    public static final int SCREEN_MATCH_FULL = -4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int showType) {
        sShowType = showType;
    }
}
