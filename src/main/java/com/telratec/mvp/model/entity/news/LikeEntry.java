/*
 * Holds per-article interaction state: the comment mode as an int matching the three constants,
 * the like flag and like count, and praise and share switches kept as strings.
 */
package com.telratec.mvp.model.entity.news;

public class LikeEntry {

    /**
     * 不允许评论
     */
    public static final int COMMENT_FORBIDDE = 0;
    /**
     * 评论广场模式,发布0能立即评论成功
     */
    public static final int COMMENT_PUBLISH_FIRST = 1;
    /**
     * 编辑审核评论模式，即发布需要审核成功才能评论
     */
    public static final int COMMENT_SURE_FIRST = 2;

    /**
     * allowComment:
     * 0不允许评论、1评论广场模式,发布0能立即评论成功、2编辑审核评论模式，即发布评论需要审核，审核成功才能评论
     */

    private int allowComment;
    /**
     * 0是没点赞，1是已点赞
     */

    public int hasLike;
    /**
     * 点赞数
     */

    public int likeNums;

    /**
     * 文章点赞控制开关 0不支持点赞、1支持点赞
     */
    private String allowPraise = "";
    /**
     * 文章转发控制开关 0不支持转发、1支持发、2强制转发
     */
    private String allowShare = "1";

    /**
     * True only when allowComment is 1 (COMMENT_PUBLISH_FIRST). Both 0 and 2 give false, so
     * getAllowComment is the way to tell the three modes apart.
     */
    public boolean isAllowComment() {

        return allowComment == 1;
    }

    public void setAllowComment(int allowComment) {
        this.allowComment = allowComment;
    }

    /**
     * hasLike and likeNums are also public fields, so code can change them without going through
     * these setters.
     */
    public int getHasLike() {
        return hasLike;
    }

    public void setHasLike(int hasLike) {
        this.hasLike = hasLike;
    }

    public int getLikeNums() {
        return likeNums;
    }

    public void setLikeNums(int likeNums) {
        this.likeNums = likeNums;
    }

    public int getAllowComment() {
        return allowComment;
    }

    /**
     * Returns an empty string, not null, until setAllowPraise runs, because of the field
     * initializer.
     */
    public String getAllowPraise() {
        return allowPraise;
    }

    public void setAllowPraise(String allowPraise) {
        this.allowPraise = allowPraise;
    }

    /**
     * Returns "1" until setAllowShare runs, since the field starts at that value.
     */
    public String getAllowShare() {
        return allowShare;
    }

    public void setAllowShare(String allowShare) {
        this.allowShare = allowShare;
    }
}
