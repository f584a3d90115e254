/*
 * Crop engine for the picture selector that launches UCrop with a square 1:1 crop, hidden bottom
 * controls and a grey toolbar and status bar. An inline UCropImageEngine loads the crop screen's
 * images through Glide. One of its methods fills an ImageView directly. The other decodes a bitmap
 * bounded by the requested size and hands it to the caller's callback.
 */
package com.dravator.xinhuasdk.selectorimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.utils.ImageLoaderUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

public class ImageFileCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                            ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = buildOptions(fragment);
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        // Fixing the ratio at 1:1 makes every crop square, whatever the shape of the source image.
        uCrop.withAspectRatio(1F, 1F);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                if (!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                }
                // override(320, 320) caps the decoded size for this preview load.
                Glide.with(context).load(url).override(320, 320).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                Glide.with(context).asBitmap()
                        .load(url)
                        .override(maxWidth, maxHeight)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }
                        });
            }
        });

        // requireActivity throws IllegalStateException if the fragment is not attached; the crop
        // result comes back to this fragment under requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    /**
     * 配制UCrop，可根据需求自我扩展
     *
     */
    private UCrop.Options buildOptions(Fragment fragment) {
        // Colors are read through fragment.getContext(), so the fragment must be attached before
        // this runs.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.isCropDragSmoothToCenter(false);
        options.isForbidSkipMultipleCrop(false);
        // Lets the user zoom up to 100 times the base scale.
        options.setMaxScaleMultiplier(100);
        // 设置UI风格
        options.setStatusBarColor(ContextCompat.getColor(fragment.getContext(), R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(fragment.getContext(), R.color.ps_color_grey));

        options.setToolbarWidgetColor(ContextCompat.getColor(fragment.getContext(), R.color.ps_color_white));
        return options;
    }
}
