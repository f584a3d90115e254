/*
 * Describes one channel or service entry, mixing server fields (id, name, linkUrl, isLink,
 * showtype and more) with local ones (sort, area, fixed). Ordering uses sort alone, while equality
 * and hashing use only the five server fields that shape the page, so a reordered or pinned copy
 * still equals the original. Parcelable writes and reads every field in one fixed sequence, and
 * Serializable gives a second way to pass it.
 */
package com.telratec.mvp.model.entity.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 栏目(频道)实体类,也用于便民服务的功能项
 */
public class ChannelEntity implements Serializable, Parcelable, Comparable<ChannelEntity> {

    private String id;
    private String name;
    /**
     * 图标地址
     */
    private String image;
    /**
     * 本地图标资源,大于0时优先于image
     */
    private int imageResId;
    private String description;
    /**
     * 0不是外链; 1网页链接; 2本地功能(按actionName); 9其他
     */
    private int isLink;
    private String linkUrl;
    /**
     * 本地功能名称
     */
    private String actionName;
    /**
     * 列表样式,3为视频栏目
     */
    private int showtype;
    /**
     * 排序序号,频道排序(用户调整后的顺序)按它比较
     */
    private int sort;
    /**
     * 是否是地区栏目(本地设置)
     */
    private boolean area;
    /**
     * 是否固定位置,不能在频道编辑中移动(本地设置)
     */
    private boolean fixed;

    public ChannelEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getShowtype() {
        return showtype;
    }

    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isArea() {
        return area;
    }

    public void setArea(boolean area) {
        this.area = area;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    /**
     * 按sort排序
     */
    @Override
    public int compareTo(ChannelEntity o) {
        // Integer.compare avoids the overflow that sort - o.sort could hit; for sort 3 against 5
        // it returns a negative number, so 3 comes first. Channels with equal sort compare as 0,
        // and a stable sort keeps their existing order.
        return Integer.compare(sort, o.sort);
    }

    /**
     * Two channels are the same when the server data that drives their page is the same; the
     * local order and flags do not count.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance returns early; instanceof also turns away null.
        if (this == o) return true;
        if (!(o instanceof ChannelEntity)) return false;
        ChannelEntity that = (ChannelEntity) o;
        // TextUtils.equals counts two nulls as equal; image, description, actionName, imageResId,
        // sort, area and fixed are ignored, so two copies that differ only in sort, 1 against 7,
        // are equal.
        return isLink == that.isLink
                && showtype == that.showtype
                && TextUtils.equals(id, that.id)
                && TextUtils.equals(name, that.name)
                && TextUtils.equals(linkUrl, that.linkUrl);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal channels always share a hash, and
        // null strings add 0. With all three strings null, isLink 1 and showtype 3, the steps give
        // 0, 0, 0, 1, then 31*1+3 = 34.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
        result = 31 * result + isLink;
        result = 31 * result + showtype;
        return result;
    }

    @Override
    public int describeContents() {
        // 0 marks the parcel as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field; a field added on one side only shifts every later read.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeInt(this.imageResId);
        dest.writeString(this.description);
        dest.writeInt(this.isLink);
        dest.writeString(this.linkUrl);
        dest.writeString(this.actionName);
        dest.writeInt(this.showtype);
        dest.writeInt(this.sort);
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.area ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fixed ? (byte) 1 : (byte) 0);
    }

    protected ChannelEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
        this.imageResId = in.readInt();
        this.description = in.readString();
        this.isLink = in.readInt();
        this.linkUrl = in.readString();
        this.actionName = in.readString();
        this.showtype = in.readInt();
        this.sort = in.readInt();
        this.area = in.readByte() != 0;
        this.fixed = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel; newArray only allocates
     * an empty array of the given size.
     */
    public static final Creator<ChannelEntity> CREATOR = new Creator<ChannelEntity>() {
        @Override
        public ChannelEntity createFromParcel(Parcel source) {
            return new ChannelEntity(source);
        }

        @Override
        public ChannelEntity[] newArray(int size) {
            return new ChannelEntity[size];
        }
    };
}
