/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): receives the frame taken by
 * taskShotPic (null when no frame has been drawn).
 */
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {

    void getBitmap(Bitmap bitmap);
}
