package com.lantavel.picture_edit.listener;

import android.graphics.Bitmap;

/**
 * 编辑工具（Fragment）结束时回调编辑界面
 */
public interface OnBitmapEditFinishListener {

    /**
     * 完成编辑，bitmap 为编辑结果；没有改动时为传入的原图
     */
    void bitmapEditFinish(Bitmap bitmap);

    /**
     * 放弃编辑
     */
    void bitmapEditCancel();
}
