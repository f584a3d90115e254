/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): type of a custom GL renderer. The
 * stand-in renders into a TextureView only; players pass their renderer field through to
 * GSYRenderView.addView, which ignores it.
 */
package com.shuyu.gsyvideoplayer.render.glrender;

/**
 * Empty in this stub; the library's GSYVideoGLViewBaseRender implements GLSurfaceView.Renderer.
 */
public abstract class GSYVideoGLViewBaseRender {
}
