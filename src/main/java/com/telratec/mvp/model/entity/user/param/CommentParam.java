/*
 * Builds a comment or a reply. The target object, its type, the text and the optional reply target
 * are all set after construction, and whether commentId is null decides which kind is sent.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 发表评论参数；commentId为空时是对文章的评论，否则是对该条评论的回复
 */
public class CommentParam extends BaseCommParam {
    private String objectId;//文章id
    private String objectType;//对象类型，"2"为韵味杭州内容，不填为新闻
    private String content;
    /**
     * Leave null for a top-level comment; set it together with commentUserId to make a reply.
     */
    private String commentId;//被回复的评论id
    private String commentUserId;//被回复的评论人id

    public CommentParam(Context context) {
        super(context);
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * CommentId is the only field that can be read back, so checking it for null tells a reply
     * from a top-level comment.
     */
    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }
}
