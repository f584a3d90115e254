/*
 * Gives a read-only view of one red packet: names, amount, validity window, rules, the code and
 * how to render it, and three state values.
 */
package com.telratec.mvp.model.entity.user;

/**
 * 红包
 */
public class PocketEntity {
    private String id;//红包ID
    private String redPacketName;//红包名称
    private String businessName;//商家名称
    /**
     * Kept as a string, so it is shown as the server sent it and is not used in arithmetic here.
     */
    private String amount;//金额
    private String starttime;//有效期开始
    private String endtime;//有效期结束
    private String usingRules;//使用规则
    private String detail;//使用说明
    private String headImg;//商家图片
    /**
     * Decides how url and code are rendered: 0 for a QR code, 1 for a barcode; other values are
     * not defined here.
     */
    private int builtType;//券码形式 0 二维码 1 条形码
    private String url;//券码图片地址
    private String code;//券码
    /**
     * SyNum, receive and expired are independent, so a packet can be received yet expired, or show
     * syNum 0 while receive is still 0.
     */
    private int syNum;//剩余数量
    private int receive;//是否已领取 0 否 1 是
    private int expired;//是否过期 0 否 1 是

    public String getId() {
        return id;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getAmount() {
        return amount;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getUsingRules() {
        return usingRules;
    }

    public String getDetail() {
        return detail;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getBuiltType() {
        return builtType;
    }

    public String getUrl() {
        return url;
    }

    public String getCode() {
        return code;
    }

    public int getSyNum() {
        return syNum;
    }

    public int getReceive() {
        return receive;
    }

    public int getExpired() {
        return expired;
    }
}
