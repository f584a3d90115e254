/*
 * Pairs a red-dot switch (showRed) with a nested subscription count. getPointValue reads that
 * count and falls back to 0 when data is null.
 */
package com.telratec.mvp.model.entity.main;

public class RedDotEntity {
    /**
     * 服务器红点开关，0不显示，1显示
     */
    private int showRed;

    private SubDotEntity data;

    /**
     * This is a non-static inner class, so constructing one needs an enclosing RedDotEntity; mySub
     * is fixed by the constructor and has no setter.
     */
    public class SubDotEntity {
        /**
         * 订阅红点，和点击后清掉，0：无，大于0则显示
         */
        int mySub;


        public SubDotEntity(int mySub) {
            this.mySub = mySub;
        }

        public int getMySub() {
            return mySub;
        }
    }

    public int getShowRed() {
        return showRed;
    }

    public void setShowRed(int showRed) {
        this.showRed = showRed;
    }

    public SubDotEntity getData() {
        return data;
    }

    public void setData(SubDotEntity data) {
        this.data = data;
    }

    public int getPointValue() {
        return data != null ? data.getMySub() : 0;
    }
}
