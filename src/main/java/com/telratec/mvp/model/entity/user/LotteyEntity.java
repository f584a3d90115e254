/*
 * Serializable result of one draw, with a type, a prize id and title, and a win flag, each behind
 * a plain getter and setter.
 */
package com.telratec.mvp.model.entity.user;

import java.io.Serializable;

/**
 * Default Java serialization covers every field, since each one is a String or an int.
 */
public class LotteyEntity implements Serializable {

    /**
     * type : 1
     * myCouponId : 11
     * awardTitle : 手机支架
     * isWin : 1
     */

    private int type=1;//1 会员中奖后跳转会员专享页  2 非会员跳转内容和对应的付费栏目
    /**
     * Kept as a String even though the sample above shows a numeric id.
     */
    private String myCouponId;//奖品Id
    private String awardTitle;//奖品名称
    private int isWin;//是否中奖 0 否 1中奖

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMyCouponId() {
        return myCouponId;
    }

    public void setMyCouponId(String myCouponId) {
        this.myCouponId = myCouponId;
    }

    public String getAwardTitle() {
        return awardTitle;
    }

    public void setAwardTitle(String awardTitle) {
        this.awardTitle = awardTitle;
    }

    public int getIsWin() {
        return isWin;
    }

    public void setIsWin(int isWin) {
        this.isWin = isWin;
    }
}
