/*
 * Describes one user work in a feed: content, media, author, counters, the viewer's own like and
 * favorite state, share data and an optional linked news item. It feeds a multi-type list adapter
 * by returning contentType as the item type, so each content kind can get its own layout. Only the
 * follow, like and favorite fields have setters, so those can be changed locally after an action
 * while the rest stay as received. Because the class is Serializable, serializing an instance with
 * a non-null bindNews also needs BindNewsEntity to be Serializable.
 */
package com.telratec.mvp.model.entity.yunweihangzhou;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telratec.mvp.model.entity.main.BindNewsEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 韵味杭州作品(短视频/图文)。条目类型即contentType：1图文、2图片、3视频(见SubmitDetailParams)，
 * 计数为数字文本
 */
public class YunWeiHangZhouEntity implements Serializable, MultiItemEntity {
    private String id;
    private String title;
    private int contentType;
    private String summary;
    private String content;
    private String video;
    /**
     * May hold several image addresses, and nothing here guarantees the list is non-null.
     */
    private List<String> photos;
    /**
     * 封面图及其宽高
     */
    private String listPhoto;
    /**
     * Width and height are strings, so working out an aspect ratio means parsing them; for example
     * "720" and "1280" give 0.5625.
     */
    private String listPhotoWidth;
    private String listPhotoHeight;
    private String creator;
    private String creatorId;
    // 作者头像图标
    private String creatorIcon;
    private boolean followedCreator;
    private String thumbUpCount;
    /**
     * The viewer flags sit next to their text counters and are set independently, so after a like
     * a caller changes both, for example from 0 and "11" to 1 and "12".
     */
    private int myThumbUp;
    private String storeCount;
    private int myStore;
    private String commentCount;
    private String readCount;
    private String shareCount;
    /**
     * Creation time is held as a number, unlike the counters, which are text.
     */
    private long createTimeStamp;
    private String shareTitle;
    private String shareSubtitle;
    private String shareUrl;
    /**
     * 关联的新闻，没有时为null
     */
    private BindNewsEntity bindNews;

    @Override
    public int getItemType() {
        // Any contentType, including values outside 1 to 3 such as 0, is returned unchanged; no
        // mapping happens here.
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getContentType() {
        return contentType;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getVideo() {
        return video;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getListPhoto() {
        return listPhoto;
    }

    public String getListPhotoWidth() {
        return listPhotoWidth;
    }

    public String getListPhotoHeight() {
        return listPhotoHeight;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorIcon() {
        return creatorIcon;
    }

    public boolean isFollowedCreator() {
        return followedCreator;
    }

    public void setFollowedCreator(boolean followedCreator) {
        this.followedCreator = followedCreator;
    }

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    public void setThumbUpCount(String thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }

    public int getMyThumbUp() {
        return myThumbUp;
    }

    public void setMyThumbUp(int myThumbUp) {
        this.myThumbUp = myThumbUp;
    }

    public String getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }

    public int getMyStore() {
        return myStore;
    }

    public void setMyStore(int myStore) {
        this.myStore = myStore;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareSubtitle() {
        return shareSubtitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public BindNewsEntity getBindNews() {
        return bindNews;
    }
}
