/*
 * Holds one push message as Gson fills it from JSON, and maps it onto the BasePushItem contract
 * that the push service reads. Gson sets the private fields by matching JSON keys to their exact
 * names and skips the static constants. Keys absent from the JSON leave Strings null and ints 0.
 * pushType decides isMulti and isNewsNotification, title and content come from pushTitle and
 * pushContent, and the image, big-picture and dialog switches are fixed off.
 */
package com.telratec.mvp.push;

import com.dravator.xinhuasdk.push.BasePushItem;

public class PushItem extends BasePushItem {

    // 推送内容
    private String pushContent;
    private int isLink;
    // 推送类型，取值见 PUSH_CNT_TYPE_* 常量
    private int pushType;

    private String newsId;
    private int isHeadImage;
    private int commentNum;
    private int newsType;
    private int pushRange;
    private String sendTime;
    private String shortUrl;
    private String linkUrl;
    private String newsDesc;
    private String pushTitle;

    // 单条新闻
    public static final int PUSH_CNT_TYPE_ONE_NEWS = 1;
    // 新闻列表
    public static final int PUSH_CNT_TYPE_N_NEWS = 2;
    // 新闻评论
    public static final int PUSH_CNT_TYPE_COMMENT_NOITFY = 3;
    // 热搜推送
    public static final int PUSH_CNT_TYPE_HOT_SEARCH = 5;
    // 关联栏目
    public static final int PUSH_CNT_TYPE_INDEX_CHANNEL = 6;
    // 地区栏目
    public static final int PUSH_CNT_TYPE_AREA_CHANNEL = 7;

    // 关联栏目ID
    private String channelId;

    @Override
    public String getImageUrl() {
        // Fixed to null, so the push service never loads an image for this type and always uses
        // the big-text layout.
        return null;
    }

    @Override
    public boolean isShowBigPictrue() {
        return false;
    }

    @Override
    public String getTitle() {
        // Null or empty makes the push service fall back to the app name as the title.
        return pushTitle;
    }


    @Override
    public String getContent() {
        // A payload without a pushContent key leaves this null, and the push service then posts
        // nothing.
        return pushContent;
    }

    @Override
    public boolean isMulti() {
        // Only type 2 counts as multi and only type 1 as single news. Types 3, 5, 6 and 7, or a
        // missing pushType read as 0, make both checks false.
        return pushType == PUSH_CNT_TYPE_N_NEWS;
    }

    @Override
    public boolean isNewsNotification() {
        return pushType == PUSH_CNT_TYPE_ONE_NEWS;
    }


    @Override
    public int getNewsType() {
        return newsType;
    }

    @Override
    public boolean isShowGetuiDialog() {
        return false;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public int getIsLink() {
        return isLink;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public int getIsHeadImage() {
        return isHeadImage;
    }

    public void setIsHeadImage(int isHeadImage) {
        this.isHeadImage = isHeadImage;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getPushRange() {
        return pushRange;
    }

    public void setPushRange(int pushRange) {
        this.pushRange = pushRange;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getNewsDesc() {
        return newsDesc;
    }

    public void setNewsDesc(String newsDesc) {
        this.newsDesc = newsDesc;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
