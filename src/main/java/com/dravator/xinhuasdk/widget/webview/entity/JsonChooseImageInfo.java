/*
 * Filled by Gson from the page's JSON and read through getters only.
 */
package com.dravator.xinhuasdk.widget.webview.entity;

import java.util.List;

/**
 * A page's request for pictures: {"count":..,"sourceType":["album","camera"]}.
 */
public class JsonChooseImageInfo {
    /**
     * Stays 0 when the key is absent; sourceType then stays null.
     */
    private int count;
    private List<String> sourceType;

    /**
     * Most pictures that may be picked.
     */
    public int getCount() {
        return count;
    }

    /**
     * Where pictures may come from; "camera" offers taking one.
     */
    public List<String> getSourceType() {
        return sourceType;
    }
}
