/*
 * Filled by Gson and read-only. Absent numeric keys leave 0, and absent strings leave null. The
 * four floats take both whole and fractional JSON numbers.
 */
package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * A video a page asks to play over itself: {"url":..,"poster":..,"offsetX":..,"offsetY":..,
 * "width":..,"height":..}, the position and size in pixels of the web view's content.
 */
public class JsonVideoInfo {
    private String url;
    private String poster;
    private float offsetX;
    private float offsetY;
    private float width;
    private float height;

    public String getUrl() {
        return url;
    }

    /**
     * Picture shown before playback starts.
     */
    public String getPoster() {
        return poster;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
