/*
 * Event payload for a liked comment. commentId and loveCount are fixed at construction, while
 * newsId stays replaceable through setNewsId on an event that already exists.
 */
package com.telratec.event;

/**
 * 评论点赞：被赞评论的id与点赞前的点赞数，newsId由评论列表在发送前填入
 */
public class AddLoveEvent {
    private String newsId;
    private String commentId;
    private int loveCount;

    public AddLoveEvent(String newsId, String commentId, int loveCount) {
        this.newsId = newsId;
        this.commentId = commentId;
        this.loveCount = loveCount;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getLoveCount() {
        return loveCount;
    }
}
