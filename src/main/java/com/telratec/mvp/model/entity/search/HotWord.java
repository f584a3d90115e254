/*
 * Represents one hot search keyword row for a multi-type list adapter; keyword has no setter, so
 * it is filled from outside.
 */
package com.telratec.mvp.model.entity.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 热门搜索关键字
 */
public class HotWord implements MultiItemEntity {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    /**
     * HotWordsAdapter has the one item type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
