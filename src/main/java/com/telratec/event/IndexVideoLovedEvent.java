/*
 * Carries one news id string in a public field anyone can reassign.
 */
package com.telratec.event;

/**
 * 列表中视频点赞后发出；newsId为"-1"时只表示积分可能有变化
 */
public class IndexVideoLovedEvent {
    public String newsId;

    public IndexVideoLovedEvent(String newsId) {
        this.newsId = newsId;
    }
}
