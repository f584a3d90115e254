/*
 * Carries the news id and page number of a comment list request on top of the common parameters.
 */
package com.telratec.mvp.model.entity.comment.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class CommentListParam extends BaseCommParam {
    String newsId;
    /**
     * The constructor always replaces this default of 1 with its pn argument.
     */
    int pn=1;

    public CommentListParam(Context context, String newsId, int pn) {
        super(context);
        this.newsId = newsId;
        this.pn = pn;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public int getPn() {
        return pn;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }
}
