/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): what a render view reports about its
 * surface to the player.
 */
package com.shuyu.gsyvideoplayer.render.view.listener;

import android.view.Surface;

public interface IGSYSurfaceListener {

    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    /** Returns true when the surface may be released. */
    boolean onSurfaceDestroyed(Surface surface);

    /** A new frame was drawn. */
    void onSurfaceUpdated(Surface surface);
}
