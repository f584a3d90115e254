/*
 * Stand-in for StfalconImageViewer (com.stfalcon.imageviewer): a full-screen dialog paging
 * through the images, each in a zoomable PhotoView filled by the ImageLoader. Back closes it.
 */
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {

    private final Context mContext;
    private final List<T> mImages;
    private final ImageLoader<T> mImageLoader;
    private Dialog mDialog;
    private ViewPager mPager;
    private int mCurrentPosition;

    private StfalconImageViewer(Builder<T> builder) {
        mContext = builder.mContext;
        mImages = builder.mImages;
        mImageLoader = builder.mImageLoader;
    }

    /**
     * Only the back key closes this dialog, and it has no swipe-to-dismiss, no open or close
     * animation from a transition image and no overlay view, all of which the library's Builder
     * offers.
     */
    public void show() {
        if (mDialog == null) {
            mPager = new ViewPager(mContext);
            mPager.setId(View.generateViewId());
            mPager.setBackgroundColor(Color.BLACK);
            mPager.setAdapter(new ImagesAdapter());
            mPager.setCurrentItem(mCurrentPosition, false);
            mDialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            mDialog.setContentView(mPager);
        }
        mDialog.show();
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        if (mPager != null) {
            mPager.setCurrentItem(position, false);
        }
    }

    private class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages == null ? 0 : mImages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mImageLoader.loadImage(photoView, mImages.get(position));
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    public static class Builder<T> {

        private final Context mContext;
        private final List<T> mImages;
        private final ImageLoader<T> mImageLoader;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            mContext = context;
            mImages = images;
            mImageLoader = imageLoader;
        }

        public StfalconImageViewer<T> build() {
            return new StfalconImageViewer<>(this);
        }

        /** Builds the viewer and shows it. */
        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = build();
            viewer.show();
            return viewer;
        }
    }
}
