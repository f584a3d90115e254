/*
 * Represents one report entry shown as a multi-type list item: getItemType turns the stored type
 * and the number of comma-separated image URLs into one of the VIEW_TYPE layout codes. getImglist
 * derives the image list from imageUrl on demand and is what getItemType counts. Other accessors
 * store author, time, media URLs and associated-news fields without change.
 */
package com.telratec.mvp.model.entity.news;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class ReportItemBean implements MultiItemEntity {
    public static final int VIEW_TYPE_VIDEO = 1;
    public static final int VIEW_TYPE_ONEBIGPIC = 2;
    public static final int VIEW_TYPE_TEXT = 3;
    public static final int VIEW_TYPE_SEEDETAILS = 4;       //回顾专家观点
    public static final int VIEW_TYPE_MULTPIC = 5;          //多图

    private String headImage;
    private String author;
    private String createTime;
    private String imageUrl;
    private String videoUrl;
    private String videoHeadImg;
    private String explain; //文字
    private String linkUrl;
    private String associateNewsId;
    private int associateNewsType;
    /**
     * Defaults to 2, so an item whose type is never set has its layout chosen by its image count.
     */
    private int type = VIEW_TYPE_ONEBIGPIC;
    private ArrayList<String> imglist;
    private String associateNewsTitle;
    private String associateNewsCover;
    private int isLink;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Rebuilt from imageUrl on each call. A null or empty imageUrl returns null. Otherwise a new
     * ArrayList holds each comma-separated piece, so "x.png,y.png" gives two entries. A value made
     * only of commas splits to nothing, leaving imglist unchanged and returning it.
     */
    public ArrayList<String> getImglist() {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        String[] pics = imageUrl.split(",");
        if (pics != null && pics.length > 0) {
            imglist = new ArrayList<>();
            for (String s : pics) {
                imglist.add(s);
            }
        }
        return imglist;
    }

    public void setImglist(ArrayList<String> imglist) {
        this.imglist = imglist;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getAssociateNewsId() {
        return associateNewsId;
    }

    public void setAssociateNewsId(String associateNewsId) {
        this.associateNewsId = associateNewsId;
    }

    public int getAssociateNewsType() {
        return associateNewsType;
    }

    public void setAssociateNewsType(int associateNewsType) {
        this.associateNewsType = associateNewsType;
    }

    public String getVideoHeadImg() {
        return videoHeadImg;
    }

    public void setVideoHeadImg(String videoHeadImg) {
        this.videoHeadImg = videoHeadImg;
    }

    public String getAssociateNewsTitle() {
        return associateNewsTitle;
    }

    public void setAssociateNewsTitle(String associateNewsTitle) {
        this.associateNewsTitle = associateNewsTitle;
    }

    public String getAssociateNewsCover() {
        return associateNewsCover;
    }

    public void setAssociateNewsCover(String associateNewsCover) {
        this.associateNewsCover = associateNewsCover;
    }

    public int getIsLink() {
        return isLink;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    @Override
    public int getItemType() {
        int picSize = 0;
        // picSize stays 0 when imageUrl is null or empty, because getImglist then returns null;
        // each call re-splits imageUrl.
        if (getImglist() != null) {
            picSize = getImglist().size();
        }
        // Type 1 stays video. Type 2 becomes one big picture for zero or one images and
        // multi-picture for two or more, so imageUrl "a,b" gives 5. Every other type goes to the
        // default branch.
        switch (type) {
            case VIEW_TYPE_VIDEO:
                return VIEW_TYPE_VIDEO;
            case 2:
                if (picSize == 0 || picSize == 1) {
                    return VIEW_TYPE_ONEBIGPIC;
                } else {
                    return VIEW_TYPE_MULTPIC;
                }
            default:
                // Only 4 is kept. Any other value, including 3, 5 and 0, becomes the text layout
                // 3, so VIEW_TYPE_MULTPIC is reached only through type 2.
                return type != 4 ? 3 : 4;
        }
    }

}
