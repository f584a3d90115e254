/*
 * Flat data holder for one hot-search news item: id and channel fields, display strings such as
 * title, tag, cover and list image, several URLs, and int counters and flags. Each accessor reads
 * or writes one field directly, with no conversion or validation, so unset strings read as null
 * and unset ints as 0.
 */
package com.telratec.mvp.model.entity.news;

public  class HotSearchNewsEntity {

    private String channelColor;
    private String channelId;
    private String channelName;
    private String cid;
    /**
     * clickCount and clickCountVirtual are stored independently; nothing here derives one from the
     * other or chooses which one is shown.
     */
    private int clickCount;
    private int clickCountVirtual;
    private int commentCount;
    private String id;
    /**
     * isHeadImage, isLink and isTop are plain ints, not booleans. The class never interprets them,
     * so callers decide which values count as set.
     */
    private int isHeadImage;
    private int isLink;
    private int isTop;
    private int likes;
    /**
     * linkUrl, shortUrl and shareUrl are three separate strings with no fallback between them; one
     * can be null while another is set.
     */
    private String linkUrl;
    private String listImg;
    private String newsCover;
    private String newsFrom;
    /**
     * Kept as text with no date parsing, so its format is whatever the value was filled with.
     */
    private String newsTime;
    private int newsType;
    private String shortUrl;
    /**
     * Only stored; no method here orders items by sort or by rank.
     */
    private int sort;
    private String tag;
    private String title;

    /**
     * Starts at 0 and is unrelated to sort; only setRank changes it.
     */
    private int rank;

    private String shareUrl;

    public void setChannelColor(String channelColor) {
        this.channelColor = channelColor;
    }

    public String getChannelColor() {
        return channelColor;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCid() {
        return cid;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCountVirtual(int clickCountVirtual) {
        this.clickCountVirtual = clickCountVirtual;
    }

    public int getClickCountVirtual() {
        return clickCountVirtual;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIsHeadImage(int isHeadImage) {
        this.isHeadImage = isHeadImage;
    }

    public int getIsHeadImage() {
        return isHeadImage;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public int getIsLink() {
        return isLink;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikes() {
        return likes;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    public String getListImg() {
        return listImg;
    }

    public void setNewsCover(String newsCover) {
        this.newsCover = newsCover;
    }

    public String getNewsCover() {
        return newsCover;
    }

    public void setNewsFrom(String newsFrom) {
        this.newsFrom = newsFrom;
    }

    public String getNewsFrom() {
        return newsFrom;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
