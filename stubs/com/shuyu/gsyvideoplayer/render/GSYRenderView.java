/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the view the video is drawn into. It
 * puts a TextureView into the player's surface container, reports its surface to the player and
 * sizes it with MeasureHelper. Rotation, GL effects, matrix, renderer and render mode are taken
 * and not used (TextureView only).
 */
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYRenderView {

    protected TextureView mShowView;

    /** Replaces whatever the container holds with a new TextureView. */
    public void addView(Context context, ViewGroup textureViewContainer, int rotate,
                        IGSYSurfaceListener gsySurfaceListener,
                        MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                        GSYVideoGLView.ShaderInterface effect, float[] transform,
                        GSYVideoGLViewBaseRender customRender, int renderMode) {
        mShowView = new RenderTextureView(context, gsySurfaceListener, videoParamsListener);
        textureViewContainer.removeAllViews();
        ViewGroup.LayoutParams params;
        if (textureViewContainer instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            params = lp;
        } else if (textureViewContainer instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        textureViewContainer.addView(mShowView, params);
    }

    public View getShowView() {
        return mShowView;
    }

    /** Measures again, after the video size changed. */
    public void requestLayout() {
        if (mShowView != null) {
            mShowView.requestLayout();
        }
    }

    /** Hands the frame on screen to the listener: a blank one of the view's size while nothing has been drawn (no decoding here). */
    public void taskShotPic(GSYVideoShotListener listener) {
        listener.getBitmap(mShowView == null ? null : mShowView.isAvailable() ? mShowView.getBitmap()
                : Bitmap.createBitmap(Math.max(1, mShowView.getWidth()), Math.max(1, mShowView.getHeight()), Bitmap.Config.ARGB_8888));
    }

    private static class RenderTextureView extends TextureView implements TextureView.SurfaceTextureListener {

        private final IGSYSurfaceListener mSurfaceListener;
        private final MeasureHelper.MeasureFormVideoParamsListener mParamsListener;
        private Surface mSurface;

        RenderTextureView(Context context, IGSYSurfaceListener surfaceListener,
                          MeasureHelper.MeasureFormVideoParamsListener paramsListener) {
            super(context);
            mSurfaceListener = surfaceListener;
            mParamsListener = paramsListener;
            setSurfaceTextureListener(this);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int[] size = MeasureHelper.measure(widthMeasureSpec, heightMeasureSpec,
                    mParamsListener.getCurrentVideoWidth(), mParamsListener.getCurrentVideoHeight());
            setMeasuredDimension(size[0], size[1]);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            mSurface = new Surface(surfaceTexture);
            mSurfaceListener.onSurfaceAvailable(mSurface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            mSurfaceListener.onSurfaceSizeChanged(mSurface, width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            boolean release = mSurfaceListener.onSurfaceDestroyed(mSurface);
            if (release && mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            return release;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            mSurfaceListener.onSurfaceUpdated(mSurface);
        }
    }
}
