/*
 * Carries what an H5 detail page needs from the screen that opens it. That covers the page URL,
 * title, description, share image and link, the news and channel IDs, and flags for where the page
 * was opened from and how it is shown. It implements Parcelable so it can be put into an Intent or
 * Bundle and rebuilt on the other side. writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package com.telratec.mvp.model.entity.news.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 调到wap页面上的业务数据
 */

public class WapDetailParams implements Parcelable {
    private String url;//h5链接

    private String title;//标题

    private String newsDesc;//描述

    private String shareImg;//分享图标

    private String shareUrl;//分享地址

    /**
     * These display flags are deprecated but are still written to and read from the parcel, so
     * removing one means removing its byte on both sides.
     */
    @Deprecated
    private boolean showBottomNav = true;//是否显示导航
    @Deprecated
    private boolean showTopBar = false;//是否显示顶部条

    @Deprecated
    private boolean showWapClose = false;// 是否显示右上角关闭按钮

    @Deprecated
    private boolean showShare = true;//是否显示顶部分享

    @Deprecated
    private boolean showTitle = false;//是否显示标题

    private boolean isScoreMall = false;

    private boolean isOutLink = false;

    /**
     * newsId is public and has no accessor, so callers assign it directly.
     */
    public String newsId;//新闻ID

    protected String channelId;//发稿频道ID

    protected String channelName;//发稿频道名称

    private boolean fromScan = false; // 扫描二维码进入的

    private boolean fromService = false; // 从服务进入的

    public boolean isFromScan() {
        return fromScan;
    }

    public void setFromScan(boolean fromScan) {
        this.fromScan = fromScan;
    }

    public boolean isOutLink() {
        return isOutLink;
    }

    public void setOutLink(boolean outLink) {
        isOutLink = outLink;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public WapDetailParams() {
    }

    /**
     * Sets only fromScan; every other field keeps its declared default.
     */
    public WapDetailParams(boolean fromScan) {
        this.fromScan = fromScan;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewsDesc() {
        return newsDesc;
    }

    public void setNewsDesc(String newsDesc) {
        this.newsDesc = newsDesc;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }



    public boolean isShowBottomNav() {
        return showBottomNav;
    }

    public void setShowBottomNav(boolean showBottomNav) {
        this.showBottomNav = showBottomNav;
    }

    public boolean isShowTopBar() {
        return showTopBar;
    }

    public void setShowTopBar(boolean showTopBar) {
        this.showTopBar = showTopBar;
    }

    public boolean isShowWapClose() {
        return showWapClose;
    }

    public void setShowWapClose(boolean showWapClose) {
        this.showWapClose = showWapClose;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }



    /**
     * Reads fields in exactly the order writeToParcel writes them: five strings, seven flag bytes,
     * newsId, two more flag bytes, then the channel ID and name. A change to one order must be
     * made in the other as well, or later fields would be read from the wrong position.
     */
    protected WapDetailParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        newsDesc = in.readString();
        shareImg = in.readString();
        shareUrl = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        showBottomNav = in.readByte() != 0;
        showTopBar = in.readByte() != 0;
        showWapClose = in.readByte() != 0;
        showShare = in.readByte() != 0;
        showTitle = in.readByte() != 0;
        isScoreMall = in.readByte() != 0;
        isOutLink = in.readByte() != 0;
        newsId = in.readString();
        fromScan = in.readByte() != 0;
        fromService = in.readByte() != 0;
        channelId = in.readString();
        channelName = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array whose elements are all null.
     */
    public static final Creator<WapDetailParams> CREATOR = new Creator<WapDetailParams>() {
        @Override
        public WapDetailParams createFromParcel(Parcel in) {
            return new WapDetailParams(in);
        }

        @Override
        public WapDetailParams[] newArray(int size) {
            return new WapDetailParams[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public boolean isScoreMall() {
        return isScoreMall;
    }

    public void setScoreMall(boolean scoreMall) {
        isScoreMall = scoreMall;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null: writeString records the null and readString returns
        // null for it.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(newsDesc);
        dest.writeString(shareImg);
        dest.writeString(shareUrl);
        // Each boolean is stored as one byte, 1 for true and 0 for false; for example, the default
        // showBottomNav of true is written as 1.
        dest.writeByte((byte) (showBottomNav ? 1 : 0));
        dest.writeByte((byte) (showTopBar ? 1 : 0));
        dest.writeByte((byte) (showWapClose ? 1 : 0));
        dest.writeByte((byte) (showShare ? 1 : 0));
        dest.writeByte((byte) (showTitle ? 1 : 0));
        dest.writeByte((byte) (isScoreMall ? 1 : 0));
        dest.writeByte((byte) (isOutLink ? 1 : 0));
        dest.writeString(newsId);
        dest.writeByte((byte) (fromScan ? 1 : 0));
        dest.writeByte((byte) (fromService ? 1 : 0));
        dest.writeString(channelId);
        dest.writeString(channelName);
    }

    public boolean isFromService() {
        return fromService;
    }

    public void setFromService(boolean fromService) {
        this.fromService = fromService;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
