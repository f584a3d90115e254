/*
 * Holds the fields of a post or work being published, on top of the common parameters that
 * BaseCommParam builds from a Context. contentType chooses which body fields count: the constants'
 * docs tie IMAGE to photos and VIDEO to video, with title, summary and content alongside. Nothing
 * here checks that the type matches the fields actually set.
 */
package com.telratec.mvp.model.entity.yunweihangzhou.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

import java.util.List;

/**
 * 发布作品/帖子的参数,contentType取IMAGE_TEXT、IMAGE或VIDEO
 */
public class SubmitDetailParams extends BaseCommParam {
    /**
     * 图文
     */
    public static final int IMAGE_TEXT = 1;
    /**
     * 图片,带photos
     */
    public static final int IMAGE = 2;
    /**
     * 视频,带video
     */
    public static final int VIDEO = 3;

    private String title;
    private String summary;
    private String content;
    /**
     * Any int is accepted and kept as given; it is not matched against IMAGE_TEXT, IMAGE or VIDEO.
     */
    private int contentType;
    private List<String> photos;
    private String video;
    /**
     * 所属杭友圈id,杭小家发帖时设置
     */
    private Integer forumId;

    /**
     * The Context is handed to BaseCommParam; this class keeps nothing of it itself.
     */
    public SubmitDetailParams(Context context) {
        super(context);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public Integer getForumId() {
        return forumId;
    }

    public void setForumId(Integer forumId) {
        this.forumId = forumId;
    }
}
