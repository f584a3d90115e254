/*
 * Adds simple calls for photo and video capture to a camera view, and binds the camera to the host
 * screen's lifecycle when the context is a LifecycleOwner. Each recording goes to a new mp4 file
 * named with a timestamp in the cache directory.
 */
package com.telratec.mvp.ui.yunweihangzhou.activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.CameraView;

import java.io.File;

/**
 * 拍摄预览:随宿主页面的生命周期打开/关闭相机,可拍照、开始和停止录像(视频存在缓存目录)
 */
public class RecordView extends CameraView {

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof LifecycleOwner) {
            setLifecycleOwner((LifecycleOwner) context);
        }
    }

    public void startRecord() {
        // Falls back to the internal cache when there is no external cache directory.
        File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
        takeVideo(new File(dir, "record_" + System.currentTimeMillis() + ".mp4"));
    }

    public void stopRecord() {
        stopVideo();
    }

    public void startCapture() {
        takePicture();
    }
}
