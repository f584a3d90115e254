/*
 * Plain data holder for one comment, with an optional nested pcomm for the comment being replied
 * to. Only the like state can change after creation, through setLikes and setIsLike.
 */
package com.telratec.mvp.model.entity.comment;

/**
 * 评论实体：新闻评论、回复我的评论与直播弹幕共用
 */
public class CommentEntity {
    private String id;
    /**
     * 自增序号，弹幕按它取上下界
     */
    private long incId;
    private String newsId;
    /**
     * 评论所属新闻的标题与类型(回复我的列表)
     */
    private String news_title;
    private int newsType;
    /**
     * 评论人
     */
    private String userID;
    private String nickName;
    private String headImg;
    private String comment;
    private long createTime;
    /**
     * 点赞数；isLike 0是没点赞，1是已点赞
     */
    private int likes;
    private int isLike;
    /**
     * 被回复的评论，没有时为null
     */
    private CommentEntity pcomm;

    public String getId() {
        return id;
    }

    /**
     * incId is a long, so comparisons against upper or lower bounds must stay in long and not be
     * narrowed to int.
     */
    public long getIncId() {
        return incId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNews_title() {
        return news_title;
    }

    public int getNewsType() {
        return newsType;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getComment() {
        return comment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * This class does not keep likes and isLike in step, so callers toggling a like should update
     * both. For example, isLike goes from 0 to 1 while likes goes from 4 to 5.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    /**
     * pcomm is itself a CommentEntity and may carry its own pcomm, so code walking the chain must
     * stop at null.
     */
    public CommentEntity getPcomm() {
        return pcomm;
    }
}
