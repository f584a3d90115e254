/*
 * Extends the lighter news item with what a themed tag needs: the news id to open, banner entries
 * that are themselves YayunEntity objects, and comments held in the nested Comment class.
 */
package com.telratec.mvp.model.entity.main;

import java.io.Serializable;
import java.util.List;

/**
 * 亚运主题标签:tagCode 为 video(视频)、guide(导读)、banners(轮播)或 comment(评论)
 */
public class YayunEntity extends SimpleNews {
    /**
     * 点击打开的资讯id
     */
    private String newsIds;
    /**
     * banners 标签的轮播项
     */
    private List<YayunEntity> banners;
    /**
     * comment 标签的评论
     */
    private List<Comment> comments;

    public String getNewsIds() {
        return newsIds;
    }

    public void setNewsIds(String newsIds) {
        this.newsIds = newsIds;
    }

    /**
     * Returns the stored list itself; it is null until set, so callers check it before iterating.
     */
    public List<YayunEntity> getBanners() {
        return banners;
    }

    public void setBanners(List<YayunEntity> banners) {
        this.banners = banners;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * Stores the list that is passed in, not a copy.
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * 评论:评论人与内容
     */
    public static class Comment implements Serializable {
        private String name;
        private String comment;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
