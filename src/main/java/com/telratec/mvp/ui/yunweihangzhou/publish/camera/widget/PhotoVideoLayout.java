/*
 * A FrameLayout whose only content is the operate layout, inflated through its view binding and
 * attached as a child of this view. The two shorter constructors chain into the three-argument
 * one, so the inflation runs whether the view is created from code or from XML.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telratec.databinding.LayoutPhotovideoOperateZjhBinding;

/**
 * 拍照/录像页底部的操作区:取消、拍摄(点击或长按)、确认
 */
public class PhotoVideoLayout extends FrameLayout {

    public PhotoVideoLayout(Context context) {
        this(context, null);
    }

    public PhotoVideoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutPhotovideoOperateZjhBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
