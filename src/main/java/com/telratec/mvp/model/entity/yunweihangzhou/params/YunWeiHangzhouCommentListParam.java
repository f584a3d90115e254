/*
 * Paging parameters for one page of comments on a work. The page number is fixed when the object
 * is built, newsId names the work and objectType selects the kind of object.
 */
package com.telratec.mvp.model.entity.yunweihangzhou.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BasePageParam;

/**
 * 韵味杭州作品评论列表参数
 */
public class YunWeiHangzhouCommentListParam extends BasePageParam {
    private String newsId;//作品ID
    private String objectType;//对象类型，"2"为韵味杭州内容，不填为新闻

    public YunWeiHangzhouCommentListParam(Context context, int pn) {
        super(context);
        // pn is inherited from BasePageParam. It is assigned after super(context), so the caller's
        // page is the value kept even if the base constructor also assigns pn.
        this.pn = pn;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
