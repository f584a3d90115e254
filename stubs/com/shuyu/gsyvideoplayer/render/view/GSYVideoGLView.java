/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): holder of the GL effect type. The
 * stand-in renders into a TextureView only (no GL effects); players pass their effect field
 * through to GSYRenderView.addView, which ignores it.
 */
package com.shuyu.gsyvideoplayer.render.view;

/**
 * The library's GSYVideoGLView is a GLSurfaceView subclass; this stub cannot be created at all.
 */
public final class GSYVideoGLView {

    /** A GL shader effect. */
    public interface ShaderInterface {
    }

    private GSYVideoGLView() {
    }
}
