/*
 * Data holder for a report header: title, description, time, head image, link, live status, play
 * address, counters and several ids and type codes. It may also hold one nested ReportSummaryBean.
 * The only derived value is the summary's image list, which is rebuilt from its comma-separated
 * listImg each time it is read. Every other accessor passes its field through unchanged.
 */
package com.telratec.mvp.model.entity.news;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportHeaderBean {
    private String newsTitle;
    private int isHeadImage;
    private String associateNewsId;
    private int allowComment;
    /**
     * news_type, activityNewsType and associateNewsType are three separate ints, and none is
     * derived from another.
     */
    private int news_type;
    private int activityNewsType;
    private int isLink;
    private String linkUrl;
    private String id;
    private int associateNewsType;
    private String newsDesc;
    private String newsTime;
    private String headImage;
    private int liveStatus; //0待播 1直播中 2回放

    /**
     * Defaults to 10 rather than 0, while the nested summary defaults to 11, so the two kinds of
     * object carry different type values unless setType overwrites them.
     */
    private int type = 10;
    private int clickCountVirtual;
    private String playAddress;
    private int intervals;
    private int commentCount;
    private String reviewUrl;
    private String shareUrl;

    /**
     * ReportSummaryBean is a non-static inner class, so in Java code each instance is tied to an
     * enclosing ReportHeaderBean and cannot be created without one.
     */
    private ReportSummaryBean reviewsNews;

    public String getReviewUrl() {
        return reviewUrl;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getIntervals() {
        return intervals;
    }

    public void setIntervals(int intervals) {
        this.intervals = intervals;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getClickCountVirtual() {
        return clickCountVirtual;
    }

    public void setClickCountVirtual(int clickCountVirtual) {
        this.clickCountVirtual = clickCountVirtual;
    }

    public String getPlayAddress() {
        return playAddress;
    }

    public void setPlayAddress(String playAddress) {
        this.playAddress = playAddress;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public ReportSummaryBean getReviewsNews() {
        return reviewsNews;
    }

    public void setReviewsNews(ReportSummaryBean reviewsNews) {
        this.reviewsNews = reviewsNews;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public int getIsHeadImage() {
        return isHeadImage;
    }

    public void setIsHeadImage(int isHeadImage) {
        this.isHeadImage = isHeadImage;
    }

    public String getAssociateNewsId() {
        return associateNewsId;
    }

    public void setAssociateNewsId(String associateNewsId) {
        this.associateNewsId = associateNewsId;
    }

    public int getAllowComment() {
        return allowComment;
    }

    public void setAllowComment(int allowComment) {
        this.allowComment = allowComment;
    }

    public int getNews_type() {
        return news_type;
    }

    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }

    public int getActivityNewsType() {
        return activityNewsType;
    }

    public void setActivityNewsType(int activityNewsType) {
        this.activityNewsType = activityNewsType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAssociateNewsType() {
        return associateNewsType;
    }

    public void setAssociateNewsType(int associateNewsType) {
        this.associateNewsType = associateNewsType;
    }

    public int getIsLink() {
        return isLink;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public String getNewsDesc() {
        return newsDesc;
    }

    public void setNewsDesc(String newsDesc) {
        this.newsDesc = newsDesc;
    }

    /**
     * Package-private and non-static. Code outside this package cannot name the type, although
     * getReviewsNews returns it from a public method.
     */
    class ReportSummaryBean {
        private String id;
        private String newsTime;
        private String listImg;
        private String title;
        private int isHeadImage = 0;
        private int newType = 0;
        private String explain;
        private int type = 11;
        /**
         * Overwritten by getImageList whenever listImg yields at least one piece, so the value
         * held here depends on which of setImageList and getImageList ran last.
         */
        private List<String> imageList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNewsTime() {
            return newsTime;
        }

        public void setNewsTime(String newsTime) {
            this.newsTime = newsTime;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getListImg() {
            return listImg;
        }

        public void setListImg(String listImg) {
            this.listImg = listImg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIsHeadImage() {
            return isHeadImage;
        }

        public void setIsHeadImage(int isHeadImage) {
            this.isHeadImage = isHeadImage;
        }

        public int getNewType() {
            return newType;
        }

        public void setNewType(int newType) {
            this.newType = newType;
        }

        /**
         * Builds the result from listImg on each call. A null or empty listImg returns null.
         * Otherwise the string is split on commas and each piece is copied, untrimmed, into a new
         * ArrayList. For example, "a.jpg,b.jpg" gives [a.jpg, b.jpg], and "a.jpg, b.jpg" keeps the
         * leading space on the second item.
         */
        public List<String> getImageList() {
            if (TextUtils.isEmpty(listImg)) {
                return null;
            }
            String[] pics = listImg.split(",");
            // split never returns null, but it can return an empty array. Trailing empty pieces
            // are dropped, so ",," splits to nothing. In that case no new list is built, and
            // whatever imageList already held is returned.
            if (pics != null && pics.length > 0) {
                // A fresh list on every call, so a list returned earlier is not changed by later
                // calls.
                imageList = new ArrayList<>();
                for (String s : pics) {
                    imageList.add(s);
                }
            }
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }
    }
}
