/*
 * Records one lottery win with the prize name, prize image and a long timestamp; there are no
 * setters.
 */
package com.telratec.mvp.model.entity.user;

/**
 * 中奖记录
 */
public class LotteryRecsEntity {
    private String awardTitle;//奖品名称
    private String imgUrl;//奖品图片
    private long createTime;//抽奖时间

    public String getAwardTitle() {
        return awardTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getCreateTime() {
        return createTime;
    }
}
