/*
 * Describes one row of the search-history list; getItemType hands back the stored type, so a
 * multi-item adapter picks the row layout from TYPE_HIS or TYPE_FOOTER.
 */
package com.telratec.mvp.model.entity.hpservice;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 服务点搜索历史的一行:type 0 为历史词条,1 为底部的清空项
 */
public class FindSearchHisEntity implements MultiItemEntity, Serializable {
    public static final int TYPE_HIS = 0;
    public static final int TYPE_FOOTER = 1;

    private String word;
    private int type;

    /**
     * The type is stored as given, so a value other than the two constants reaches the adapter
     * unchanged.
     */
    public FindSearchHisEntity(String word, int type) {
        this.word = word;
        this.type = type;
    }

    public String getWord() {
        return word;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
