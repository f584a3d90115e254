/*
 * Names what the user wants blocked by its id and an int type, both set after construction and
 * both readable.
 */
package com.telratec.mvp.model.entity.yunweihangzhou.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 内容屏蔽参数:被屏蔽对象的id与类型
 */
public class BlockParams extends BaseCommParam {
    private String blockId;
    /**
     * Defaults to 0 when setBlockType is not called, and the values it can take are not defined
     * here.
     */
    private int blockType;

    public BlockParams(Context context) {
        super(context);
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public int getBlockType() {
        return blockType;
    }

    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }
}
