/*
 * Stand-in for Umeng Share (com.umeng.socialize): a video to share, by URL.
 */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }
}
