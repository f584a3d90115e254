/*
 * Describes one splash-screen advert and adapts it to ISplashPictureItem. The splash UI reads the
 * image through getSplashImagePath and the duration through getSplashCountDownTime. adType,
 * isLink, linkUrl and news describe what to show and where a tap leads.
 */
package com.telratec.mvp.model.entity.core;

import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.splash.ISplashPictureItem;

import java.io.Serializable;

/**
 * 启动页闪屏广告
 */
public class SplashEntity implements Serializable, ISplashPictureItem {
    /**
     * 广告名称
     */
    private String name;
    /**
     * 广告类型:1图片,2视频
     */
    private int adType;
    /**
     * 图片地址
     */
    private String image;
    /**
     * 视频地址
     */
    private String videoUrl;
    /**
     * 展示时长(秒),0时用闪屏配置的倒计时
     */
    private int showTime;
    /**
     * 链接类型:0无链接,1网页,2资讯详情,3便民服务
     */
    private int isLink;
    /**
     * 网页链接
     */
    private String linkUrl;
    /**
     * 链接的资讯
     */
    private SimpleNews news;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public int getIsLink() {
        return isLink;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public SimpleNews getNews() {
        return news;
    }

    public void setNews(SimpleNews news) {
        this.news = news;
    }

    @Override
    public String getSplashImagePath() {
        // Returns the image field whatever adType is, so a video advert (adType 2) still yields
        // its image here, possibly null.
        return image;
    }

    @Override
    public int getSplashCountDownTime() {
        // Passes showTime through unchanged. A 0 is returned as 0, so the caller must apply the
        // configured countdown in that case.
        return showTime;
    }
}
