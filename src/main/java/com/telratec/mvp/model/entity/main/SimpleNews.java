/*
 * Models one news item and maps its type flags to a row layout code through getItemType, as
 * MultiItemEntity requires. Image helpers parse the comma-separated listImg string, and the cover
 * helpers pick the first non-empty image field in a fixed order. The Parcel constructor and
 * writeToParcel move a fixed subset of fields in one shared order and recurse into the nested
 * cdata and subNews lists. Fields outside that subset keep their initial values after a parcel
 * round trip.
 */
package com.telratec.mvp.model.entity.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 轻量级新闻实体类
 */
public class SimpleNews implements Serializable, MultiItemEntity, Parcelable {


    /**
     * This is the primary identifier. getId falls back to newsId when it is null or empty, so read
     * ids through getId rather than the field.
     */
    protected String id;
    protected String channelName;
    protected String title;
    protected String newsTime;
    protected long newsTimestamp;
    protected String sort;
    /**
     * Holds comma-separated image URLs. getImages splits it, while getSpecialTopicCover returns
     * the whole string unsplit when it is the chosen fallback.
     */
    protected String listImg;
    protected String channelId;
    protected String tag;
    protected String newsFrom;

    // 0为非置顶，1为置顶
    protected int isTop;
    protected String commentCount;
    protected int channelColor;
    protected String newsCover;
    /**
     * Defaults to 3 and is not parcelled, so an unparcelled copy reports 3 until it is set again.
     */
    private int scrollInterval = 3;
    protected int isHeadImage;
    protected String cid;
    /**
     * cdata and subNews are nested items of the same type. Both are parcelled recursively through
     * CREATOR, and either may be null.
     */
    protected List<SimpleNews> cdata;
    protected List<SimpleNews> subNews;
    protected int isLargeImage;
    protected String headImage;
    protected String homeTime;
    /**
     * getItemType checks this first. The values 2022, 14, 16 and 15 win over every other flag.
     */
    protected int newsType;
    protected String shortUrl;
    protected int isLink;
    protected String linkUrl;
    protected String clickCount;
    protected long clickCountVirtual;
    protected String shareUrl;
    /**
     * getItemType only consults this when newsType is 1.
     */
    protected int showType;
    protected String tagName;
    protected String tagCode;
    protected long tagId = 0;
    protected String newsDesc;
    // 播放地址
    protected String playAddress;
    // 当前用户是否点赞
    protected int hasLike;
    // 总共点赞数
    protected String likes;
    protected int newsComment;
    protected boolean showDateGroupName = false;
    /**
     * 详情页作为上下篇区分
     */
    protected boolean isDivider2Group = false;

    /**
     * 是否是强制大视频
     */
    protected boolean force2BigVideo;
    /**
     * 推荐广告横幅
     * <ul>
     * <li>0代表普通</li>
     * <li>1代表banner</li>
     * </ul>
     */
    public int isBanner = 0;
    /**
     * 首页轮播
     * <ul>
     * <li>0代表普通</li>
     * <li>1代表首页轮播</li>
     * </ul>
     */
    public int isFlashNews = 0;
    /**
     * 首页置顶
     * <ul>
     * <li>0代表普通</li>
     * <li>1代表首页置顶</li>
     * </ul>
     */
    public int homeTop = 0;
    /**
     * 首页大图banner
     * <ul>
     * <li>0代表普通</li>
     * <li>1代表首页大图banner</li>
     * </ul>
     */
    public int isHomeBanner = 0;
    protected String newsId;
    /**
     * getItemType only consults this when newsType is 9.
     */
    protected int viewSettings;
    public int subsectionAutoScrollInterval;
    /**
     * 对于视频新闻，是否包含语音播放按钮
     */
    protected int voiceStates;
    protected String timeSource;//	推荐来源标识
    /**
     * Only set through setCluster and not parcelled, so it is null after a parcel round trip.
     */
    private List<ClusterNews> cluster;

    private int rank;//	推荐新闻排名位置

    protected int recommondTotalSize = 20;//每次请求的推荐总数目，用于分析推荐率
    protected int readSize = 0;//每轮的读取到第几个，用于分析推荐率

    /**
     * Declared explicitly because defining the Parcel constructor removes Java's implicit
     * no-argument one.
     */
    public SimpleNews() {
    }

    public List<ClusterNews> getCluster() {
        return cluster;
    }

    public void setCluster(List<ClusterNews> cluster) {
        this.cluster = cluster;
    }

    public int getScrollInterval() {
        return scrollInterval;
    }

    public void setScrollInterval(int scrollInterval) {
        this.scrollInterval = scrollInterval;
    }

    public int getSubsectionAutoScrollInterval() {
        return subsectionAutoScrollInterval;
    }

    public void setSubsectionAutoScrollInterval(int subsectionAutoScrollInterval) {
        this.subsectionAutoScrollInterval = subsectionAutoScrollInterval;
    }

    public String getTimeSource() {
        return timeSource;
    }

    public void setTimeSource(String timeSource) {
        this.timeSource = timeSource;
    }

    /**
     * Only the exact value 1 counts; 0, 2 or any other value returns false.
     */
    public boolean isShowVoice() {
        return voiceStates == 1;
    }

    public boolean isShowDateGroupName() {
        return showDateGroupName;
    }

    public void setShowDateGroupName(boolean showDateGroupName) {
        this.showDateGroupName = showDateGroupName;
    }

    public int getIsBanner() {
        return isBanner;
    }

    public void setIsBanner(int isBanner) {
        this.isBanner = isBanner;
    }

    public int getIsFlashNews() {
        return isFlashNews;
    }

    public void setIsFlashNews(int isFlashNews) {
        this.isFlashNews = isFlashNews;
    }

    public int getHomeTop() {
        return homeTop;
    }

    public void setHomeTop(int homeTop) {
        this.homeTop = homeTop;
    }

    public int getIsHomeBanner() {
        return isHomeBanner;
    }

    public void setIsHomeBanner(int isHomeBanner) {
        this.isHomeBanner = isHomeBanner;
    }

    public int getRecommondTotalSize() {
        return recommondTotalSize;
    }

    public void setRecommondTotalSize(int recommondTotalSize) {
        this.recommondTotalSize = recommondTotalSize;
    }

    public int getReadSize() {
        return readSize;
    }

    public void setReadSize(int readSize) {
        this.readSize = readSize;
    }

    public boolean isForce2BigVideo() {
        return force2BigVideo;
    }

    public void setForce2BigVideo(boolean force2BigVideo) {
        this.force2BigVideo = force2BigVideo;
    }

    public boolean isDivider2Group() {
        return isDivider2Group;
    }

    public void setDivider2Group(boolean divider2Group) {
        isDivider2Group = divider2Group;
    }


    public String getId() {
        // Example: id "" with newsId "n7" returns "n7". id "a1" returns "a1" whatever newsId
        // holds. If both are null, the result is null.
        return (id != null && !id.equals("")) ? id : newsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getListImg() {
        return listImg;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getNewsFrom() {
        return newsFrom;
    }

    public void setNewsFrom(String newsFrom) {
        this.newsFrom = newsFrom;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public int getChannelColor() {
        return channelColor;
    }

    public void setChannelColor(int channelColor) {
        this.channelColor = channelColor;
    }

    public String getNewsCover() {
        return newsCover;
    }

    public void setNewsCover(String newsCover) {
        this.newsCover = newsCover;
    }

    public int getIsHeadImage() {
        return isHeadImage;
    }

    public void setIsHeadImage(int isHeadImage) {
        this.isHeadImage = isHeadImage;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public List<SimpleNews> getCdata() {
        return cdata;
    }

    public void setCdata(List<SimpleNews> cdata) {
        this.cdata = cdata;
    }

    public List<SimpleNews> getSubNews() {
        return subNews;
    }

    public void setSubNews(List<SimpleNews> subNews) {
        this.subNews = subNews;
    }

    public int getIsLargeImage() {
        return isLargeImage;
    }

    public void setIsLargeImage(int isLargeImage) {
        this.isLargeImage = isLargeImage;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHomeTime() {
        return homeTime;
    }

    public void setHomeTime(String homeTime) {
        this.homeTime = homeTime;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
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

    public String getClickCount() {
        return clickCount;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public long getClickCountVirtual() {
        return clickCountVirtual;
    }

    public void setClickCountVirtual(long clickCountVirtual) {
        this.clickCountVirtual = clickCountVirtual;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getNewsDesc() {
        return newsDesc;
    }

    public void setNewsDesc(String newsDesc) {
        this.newsDesc = newsDesc;
    }

    public String getPlayAddress() {
        return playAddress;
    }

    public void setPlayAddress(String playAddress) {
        this.playAddress = playAddress;
    }

    public int getHasLike() {
        return hasLike;
    }

    public void setHasLike(int hasLike) {
        this.hasLike = hasLike;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public long getNewsTimestamp() {
        return newsTimestamp;
    }

    public void setNewsTimestamp(long newsTimestamp) {
        this.newsTimestamp = newsTimestamp;
    }

    public int getNewsComment() {
        return newsComment;
    }

    public void setNewsComment(int newsComment) {
        this.newsComment = newsComment;
    }

    public int getVoiceStates() {
        return voiceStates;
    }

    public void setVoiceStates(int voiceStates) {
        this.voiceStates = voiceStates;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public int getViewSettings() {
        return viewSettings;
    }

    public void setViewSettings(int viewSettings) {
        this.viewSettings = viewSettings;
    }

    public String getSpecialTopicCover() {
        // Picks the first non-empty of newsCover, then headImage, then the whole listImg string,
        // and otherwise returns "". For example, an empty newsCover with headImage "h.jpg" returns
        // "h.jpg". It never returns null, because TextUtils.isEmpty treats null as empty.
        return !TextUtils.isEmpty(newsCover) ? newsCover :
                !TextUtils.isEmpty(headImage) ? headImage :
                        !TextUtils.isEmpty(listImg) ? listImg : "";
    }

    public String getVideoNewsCover() {
        // Prefers listImg over newsCover, the reverse of getSpecialTopicCover, and takes the first
        // comma-separated piece as-is: listImg "a.jpg,b.jpg" returns "a.jpg". It returns "" when
        // both are empty.
        return !TextUtils.isEmpty(listImg) ? listImg.split(",")[0] :
                !TextUtils.isEmpty(newsCover) ? newsCover : "";
    }

    /**
     * Builds a new list on each call and never returns null. Pieces that are empty after splitting
     * on commas are dropped, so "a.jpg,,b.jpg" yields [a.jpg, b.jpg], and a null or empty listImg
     * yields an empty list.
     */
    public List<String> getImages() {
        if (!TextUtils.isEmpty(listImg)) {
            List<String> imageList = new ArrayList<>();
            String[] imageArr = listImg.split(",");
            for (int i = 0; i < imageArr.length; i++) {
                if (!TextUtils.isEmpty(imageArr[i])) {
                    imageList.add(imageArr[i]);
                }
            }
            return imageList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the first parsed image, or null when listImg holds none; for example, listImg
     * ",b.jpg" gives "b.jpg" because empty pieces are skipped.
     */
    public String getFirstListImage() {
        List<String> images = getImages();
        if (images == null) {
            return null;
        } else return !images.isEmpty() ? images.get(0) : null;
    }

    /**
     * Gives the same value as getFirstListImage: the first parsed image, or null when there is
     * none.
     */
    public String getShareImgUrl() {
        List<String> images = getImages();
        if (images == null) {
            return null;
        } else {
            return images != null && images.size() > 0 ? images.get(0) : null;
        }
    }

    @Override
    public int getItemType() {
        // Checks run in a fixed order and the first match wins. The order is these four newsType
        // values, then force2BigVideo, then a non-empty playAddress, then the newsType-specific
        // sub-switches, and finally the image count. Reordering changes the layout of items with
        // several flags; for example, newsType 14 with force2BigVideo set returns 103, not 7.
        if (getNewsType() == 2022)
            return 104;
        if (getNewsType() == 14)
            return 103;
        if (getNewsType() == 16)
            return 107;
        if (getNewsType() == 15)
            return 105;
        // This takes precedence over playAddress and over the newsType 1, 9, -1, 100 and 101
        // branches.
        if (force2BigVideo) {
            return 7;
        } else if (getPlayAddress() != null && !getPlayAddress().equals("")) {//无视newType，playAdress不为空，直接播放
            return 10;
        } else if (getNewsType() == 1) {
            // For newsType 1, showType picks the layout, and any showType not listed here returns
            // 6.
            if (showType == 1) {
                return 2;
            } else if (showType == 2) {
                return 1;
            } else if (showType == 9) {
                return 106;

            } else if (showType == 8) {
                // With a null or empty subNews, showType 8, 10 or 11 reaches no return in this
                // chain and drops through to the image-count rule at the end. That rule returns 1
                // for fewer than 3 images and 3 for 3 or more. For example, showType 8 with no
                // subNews and listImg "a,b,c" returns 3.
                if (subNews != null && !subNews.isEmpty()) {
                    return 11;
                }
            } else if (showType == 10) {
                if (subNews != null && !subNews.isEmpty()) {
                    return 16;
                }
            } else if (showType == 11) {
                if (subNews != null && !subNews.isEmpty()) {
                    return 19;
                }
            } else {
                return 6;
            }
        } else if (getNewsType() == 9) {
            // For newsType 9, viewSettings picks the layout: 2 and 4 share 13, and unlisted values
            // return 4.
            if (viewSettings == 1) {
                return 12;
            } else if (viewSettings == 2 || viewSettings == 4) {
                return 13;
            } else if (viewSettings == 3) {
                return 14;
            } else if (viewSettings == 5) {
                //赛事任务
                return 15;
            } else if (viewSettings == 6) {
                //周末计划
                return 17;
            } else if (viewSettings == 7) {
                //体育日历
                return 18;
            } else {
                return 4;
            }
        } else if (getNewsType() == -1)
            return 5;
        else if (getNewsType() == 100)
            return 8;
        else if (getNewsType() == 101)
            return 9;
        // 其余情况按图片数量决定显示类型
        if (getImages() != null && getImages().size() < 3)
            return 1;
        else if (getImages() != null && getImages().size() >= 3)
            return 3;
        else
            return 1;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch in order or type
     * shifts every later read. Fields not transferred keep their field initializers:
     * scrollInterval 3, subsectionAutoScrollInterval 0, isHomeBanner 0 and cluster null.
     */
    protected SimpleNews(Parcel in) {
        id = in.readString();
        channelName = in.readString();
        title = in.readString();
        newsTime = in.readString();
        newsTimestamp = in.readLong();
        sort = in.readString();
        listImg = in.readString();
        channelId = in.readString();
        tag = in.readString();
        newsFrom = in.readString();
        isTop = in.readInt();
        commentCount = in.readString();
        channelColor = in.readInt();
        newsCover = in.readString();
        isHeadImage = in.readInt();
        cid = in.readString();
        // createTypedArrayList pairs with writeTypedList. A list written as null comes back null,
        // and each element is rebuilt as a plain SimpleNews via CREATOR.
        cdata = in.createTypedArrayList(SimpleNews.CREATOR);
        subNews = in.createTypedArrayList(SimpleNews.CREATOR);
        isLargeImage = in.readInt();
        headImage = in.readString();
        homeTime = in.readString();
        newsType = in.readInt();
        shortUrl = in.readString();
        isLink = in.readInt();
        linkUrl = in.readString();
        clickCount = in.readString();
        clickCountVirtual = in.readLong();
        shareUrl = in.readString();
        showType = in.readInt();
        tagName = in.readString();
        tagCode = in.readString();
        tagId = in.readLong();
        newsDesc = in.readString();
        playAddress = in.readString();
        hasLike = in.readInt();
        likes = in.readString();
        newsComment = in.readInt();
        // Booleans travel as one byte each. Any non-zero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        showDateGroupName = in.readByte() != 0;
        isDivider2Group = in.readByte() != 0;
        force2BigVideo = in.readByte() != 0;
        isBanner = in.readInt();
        isFlashNews = in.readInt();
        homeTop = in.readInt();
        recommondTotalSize = in.readInt();
        readSize = in.readInt();
        voiceStates = in.readInt();
        timeSource = in.readString();
        rank = in.readInt();
        newsId = in.readString();
        viewSettings = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(channelName);
        dest.writeString(title);
        dest.writeString(newsTime);
        dest.writeLong(newsTimestamp);
        dest.writeString(sort);
        dest.writeString(listImg);
        dest.writeString(channelId);
        dest.writeString(tag);
        dest.writeString(newsFrom);
        dest.writeInt(isTop);
        dest.writeString(commentCount);
        dest.writeInt(channelColor);
        dest.writeString(newsCover);
        dest.writeInt(isHeadImage);
        dest.writeString(cid);
        dest.writeTypedList(cdata);
        dest.writeTypedList(subNews);
        dest.writeInt(isLargeImage);
        dest.writeString(headImage);
        dest.writeString(homeTime);
        dest.writeInt(newsType);
        dest.writeString(shortUrl);
        dest.writeInt(isLink);
        dest.writeString(linkUrl);
        dest.writeString(clickCount);
        dest.writeLong(clickCountVirtual);
        dest.writeString(shareUrl);
        dest.writeInt(showType);
        dest.writeString(tagName);
        dest.writeString(tagCode);
        dest.writeLong(tagId);
        dest.writeString(newsDesc);
        dest.writeString(playAddress);
        dest.writeInt(hasLike);
        dest.writeString(likes);
        dest.writeInt(newsComment);
        dest.writeByte(showDateGroupName ? (byte) 1 : (byte) 0);
        dest.writeByte(isDivider2Group ? (byte) 1 : (byte) 0);
        dest.writeByte(force2BigVideo ? (byte) 1 : (byte) 0);
        dest.writeInt(isBanner);
        dest.writeInt(isFlashNews);
        dest.writeInt(homeTop);
        dest.writeInt(recommondTotalSize);
        dest.writeInt(readSize);
        dest.writeInt(voiceStates);
        dest.writeString(timeSource);
        dest.writeInt(rank);
        dest.writeString(newsId);
        dest.writeInt(viewSettings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The system uses this to rebuild parcelled items, and the Parcel constructor uses it for
     * nested lists. Nested cdata and subNews entries are always rebuilt as SimpleNews, whatever
     * their type before writing.
     */
    public static final Parcelable.Creator<SimpleNews> CREATOR = new Parcelable.Creator<SimpleNews>() {
        public SimpleNews createFromParcel(Parcel in) {
            return new SimpleNews(in);
        }

        public SimpleNews[] newArray(int size) {
            return new SimpleNews[size];
        }
    };
}
