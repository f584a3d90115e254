/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): sizes the render view from the video
 * size and GSYVideoType's show type.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.view.View;

/**
 * The library's MeasureHelper is an object made per view (prepareMeasure, then getMeasuredWidth
 * and getMeasuredHeight); this stub offers only a static measure.
 */
public class MeasureHelper {

    /** Supplies the current video size (0 when unknown). */
    public interface MeasureFormVideoParamsListener {

        int getCurrentVideoWidth();

        int getCurrentVideoHeight();
    }

    /** Returns {width, height} for the render view inside the given measure specs. */
    public static int[] measure(int widthMeasureSpec, int heightMeasureSpec, int videoWidth, int videoHeight) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int type = GSYVideoType.getShowType();
        if (type == GSYVideoType.SCREEN_MATCH_FULL || videoWidth <= 0 || videoHeight <= 0) {
            return new int[]{width, height};
        }
        float ratio = type == GSYVideoType.SCREEN_TYPE_16_9 ? 16f / 9f
                : type == GSYVideoType.SCREEN_TYPE_4_3 ? 4f / 3f
                : (float) videoWidth / videoHeight;
        if (height == 0) {
            return new int[]{width, Math.round(width / ratio)};
        }
        // Fitting narrows the wider side; filling grows the other side past the container.
        boolean fill = type == GSYVideoType.SCREEN_TYPE_FULL;
        if (((float) width / height > ratio) != fill) {
            width = Math.round(height * ratio);
        } else {
            height = Math.round(width / ratio);
        }
        return new int[]{width, height};
    }
}
