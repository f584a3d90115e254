/*
 * Adapts Glide to the picture selector's ImageEngine interface, so the selector asks one shared
 * instance for every image it shows. Every method first hands its context to
 * ImageLoaderUtils.assertValidRequest and returns without touching Glide when that check fails.
 * The engine keeps no state beyond the singleton. Each request is bound by Glide.with to the
 * lifecycle of the given context, so pauseRequests and resumeRequests act on the same request
 * manager that the loads used.
 */
package com.dravator.xinhuasdk.selectorimage;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.utils.ImageLoaderUtils;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Glide image loading for the picture selector: previews at full size, grid cells and album
 * covers as small centre-cropped thumbnails. Loads for a finishing or destroyed Activity are
 * skipped.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Grid thumbnails are decoded at this fixed pixel edge rather than at full size, which keeps
     * each scrolling cell's bitmap small.
     */
    private static final int GRID_SIZE = 200;
    private static final int ALBUM_COVER_SIZE = 180;
    private static final int ALBUM_COVER_RADIUS = 8;

    /**
     * volatile so that the double-checked locking in createGlideEngine hands other threads a fully
     * built instance.
     */
    private static volatile GlideEngine sInstance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (sInstance == null) {
            synchronized (GlideEngine.class) {
                // The second check inside the lock means two threads that both saw null outside it
                // still build only one instance.
                if (sInstance == null) {
                    sInstance = new GlideEngine();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // override caps the decoded size at maxWidth by maxHeight instead of letting Glide size
        // the image to the view.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // asBitmap decodes a single frame, so an animated cover shows as a still image. CenterCrop
        // runs before RoundedCorners, so the corners are rounded on the cropped square.
        Glide.with(context).asBitmap().load(url)
                .override(ALBUM_COVER_SIZE, ALBUM_COVER_SIZE)
                .transform(new CenterCrop(), new RoundedCorners(ALBUM_COVER_RADIUS))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url)
                .override(GRID_SIZE, GRID_SIZE)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // An invalid context skips pausing quietly, the same way the load methods skip loading.
        if (ImageLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (ImageLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
