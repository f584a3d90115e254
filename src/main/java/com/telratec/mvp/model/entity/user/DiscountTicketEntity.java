/*
 * Gives a read-only view of one coupon the user holds: names, validity window, images, code and
 * two int flags.
 */
package com.telratec.mvp.model.entity.user;

/**
 * 优惠券
 */
public class DiscountTicketEntity {
    private String id;//我的优惠券ID
    private String detailId;//使用规则页面地址（“查看详情”打开的网页）
    private String couponName;//优惠券名称
    private String businessName;//商家名称
    private String starttime;//有效期开始
    /**
     * Both validity bounds are kept as the server's strings, and nothing here parses or compares
     * them.
     */
    private String endtime;//有效期结束
    private String headImg;//商家图片
    private String viewImg;//优惠券图片
    private String serialNo;//券码
    /**
     * Status and expired are separate flags, so an unused coupon can still be expired, for example
     * status 0 with expired 1.
     */
    private int status;//使用状态 0 未使用 1 已使用
    private int expired;//是否过期 0 否 1 是

    public String getId() {
        return id;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getViewImg() {
        return viewImg;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public int getStatus() {
        return status;
    }

    public int getExpired() {
        return expired;
    }
}
