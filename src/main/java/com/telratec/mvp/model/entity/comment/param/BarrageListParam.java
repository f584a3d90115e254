/*
 * Carries the request fields for loading barrage comments of one news item: the news id, a load
 * direction, and the max and min comment ids. The constructor sets all four fields, so the
 * defaults of direction 2 and both ids 0 never reach a caller. Setters let any field be changed
 * afterwards.
 */
package com.telratec.mvp.model.entity.comment.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class BarrageListParam extends BaseCommParam {

    /**
     * 上拉步长
     */
    public static final int DIRECTION_LOAD_FOOTER=1;
    /**
     * 默认步长
     */
    public static final int DIRECTION_LOAD_BARRANGES=2;

    String newsId;
    /**
     * Any int passed to the constructor is stored as given; nothing ties it to the two constants
     * above.
     */
    int direction=DIRECTION_LOAD_BARRANGES;
    /**
     * Both ids are taken as given, with no check that max is at least min.
     */
    long maxCommentId=0;
    long minCommentId=0;

    public BarrageListParam(Context context, String newsId,long maxCommentId,long minCommentId, int direction) {
        super(context);
        this.newsId = newsId;
        this.direction = direction;
        this.maxCommentId=maxCommentId;
        this.minCommentId=minCommentId;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public long getMaxCommentId() {
        return maxCommentId;
    }

    public void setMaxCommentId(long maxCommentId) {
        this.maxCommentId = maxCommentId;
    }

    public long getMinCommentId() {
        return minCommentId;
    }

    public void setMinCommentId(long minCommentId) {
        this.minCommentId = minCommentId;
    }
}
