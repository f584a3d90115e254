/*
 * Serializable value holding an entry id, its list position and a subscribed flag. The two static
 * constants tell the two page kinds apart, but no field here stores which kind applies.
 */
package com.telratec.mvp.model.entity.news;

import java.io.Serializable;

/**
 * 当切换 【全部】或者【长期订阅】界面的时候，需要定位到之前进入的位置，用于记录进入的条目id，如果没有点击条目进入则为-1
 */
public class OnEventOrderPosition implements Serializable {

    /**
     * 区域政务类型
     */
    public static final int  ALL_GOVERNMENT_CLASS_PAGE_ID = 1;
    /**
     * 我的订阅类型
     */
    public static final int  MINE_ORDER_CLASS_PAGE_ID = 2;

    /**
     * 记录最后进入的条目id，如果没有点击条目进入则为-1
     */
    private int enterClassId;
    /**
     * 条目在列表中位置
     */
    private int position;

    /**
     * 是否已经被订阅
     */
    private boolean hasOrder;

    /**
     * A new instance reports 0, not -1, so the no-entry value has to be set explicitly with
     * setEnterClassId(-1).
     */
    public int getEnterClassId() {
        return enterClassId;
    }

    public void setEnterClassId(int enterClassId) {
        this.enterClassId = enterClassId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHasOrder() {
        return hasOrder;
    }

    public void setHasOrder(boolean hasOrder) {
        this.hasOrder = hasOrder;
    }
}
