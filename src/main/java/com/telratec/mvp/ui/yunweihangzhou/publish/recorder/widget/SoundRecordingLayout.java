/*
 * A FrameLayout whose only content is the sound-recording operate layout, inflated through its
 * view binding and attached as a child of this view. The shorter constructors chain into the
 * three-argument one, so the inflation happens however the view is created.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.recorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telratec.databinding.LayoutSoundrecordingOperateZjhBinding;

/**
 * 录音页底部的操作区:取消、录音(长按)、确认
 */
public class SoundRecordingLayout extends FrameLayout {

    public SoundRecordingLayout(Context context) {
        this(context, null);
    }

    public SoundRecordingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundRecordingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutSoundrecordingOperateZjhBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
