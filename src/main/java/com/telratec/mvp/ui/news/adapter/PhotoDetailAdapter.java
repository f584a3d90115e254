/*
 * Pages through atlas images in a ViewPager, each page holding a zoomable PhotoView and a
 * SubsamplingScaleImageView for very tall images. instantiateItem cuts any suffix starting at "@"
 * off the URL, loads GIFs through the SDK ImageLoader and other images as bitmaps through Glide.
 * When a bitmap arrives, one more than three times taller than wide is written to a file in
 * Glide's photo cache directory and shown in the subsampling view; others go straight into the
 * PhotoView. Tap and long-click listeners are stored by their setters and attached to each page's
 * PhotoView as it is created.
 */
package com.telratec.mvp.ui.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.telratec.R;
import com.telratec.mvp.model.entity.news.NewsAtlasEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.MD5;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片
 */
public class PhotoDetailAdapter extends PagerAdapter {

    /**
     * Adapter's own list; setPhotoDatas replaces its contents instead of taking the caller's
     * reference.
     */
    private ArrayList<NewsAtlasEntity> photoDatas = new ArrayList<>();
    private Context mContext;
    private OnViewTapListener mListener;

    private View.OnLongClickListener longClickListener;
    /**
     * Overwritten by every instantiateItem call; the Glide callback uses the final pagePath copy
     * instead.
     */
    String imgPath="";

    public PhotoDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setPhotoDatas(List<NewsAtlasEntity> datas) {
        photoDatas.clear();
        photoDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setOnPhotoTapListener(OnViewTapListener listener) {
        mListener = listener;
    }

    public NewsAtlasEntity getItemData(int position) {
        // Returns null instead of throwing for an empty list or a position at or past the end.
        if (photoDatas == null || photoDatas.size() <= 0 ||position>=photoDatas.size()) {
            return null;
        }
        return photoDatas.get(position);
    }

    @Override
    public int getCount() {
        return photoDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their root view, which instantiateItem returns as the key object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the root view that instantiateItem added to the container.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View imageView = LayoutInflater.from(mContext).inflate(R.layout.picture_image_preview, container, false);

        final PhotoView photoView =  imageView.findViewById(R.id.preview_image);
        photoView.setZoomable(true);
        final SubsamplingScaleImageView ivLong =  imageView.findViewById(R.id.longImg);
        imgPath = photoDatas.get(position).getImgUrl();
        // indexOf gives -1 when there is no "@", and an index of 0 is also skipped so the path is
        // not cut to an empty string. Example: "a.jpg@200w" gives 5 and becomes "a.jpg".
        int defaultIndex = 0;
        try {
            defaultIndex = imgPath.indexOf("@");
        }catch (Exception e){

        }
        if (defaultIndex != 0 && defaultIndex != -1) {
            imgPath = imgPath.substring(0, defaultIndex);
        }

        photoView.setTag(imgPath);
        // Final copy for the Glide callback, which runs later, when imgPath may already hold
        // another page's URL.
        final String pagePath = imgPath;
        // Any URL containing ".gif" skips the long-image check and is always shown in the
        // PhotoView.
        if(imgPath.contains(".gif")){
            ivLong.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            ImageLoader.with(mContext).load(imgPath).into(photoView);
        }else {
            // DiskCacheStrategy.ALL makes Glide cache both the source data and the decoded result.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).asBitmap().load(imgPath).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    //高宽比大于3，记为长图
                    boolean isLongPic = height > width * 3;
                    photoView.setVisibility(isLongPic?View.GONE:View.VISIBLE);
                    ivLong.setVisibility(isLongPic?View.VISIBLE:View.GONE) ;
                    if (isLongPic) {
                        /**
                         * 显示长图
                         */
                        String filePath = Glide.getPhotoCacheDir(mContext).getPath() + "/" + MD5.get32MD5Str(pagePath);
                        File file = new File(filePath);
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The bitmap must be on disk before displayLongPic hands its file URI to
                        // the subsampling view, which decodes from that file.
                        saveBitmap(resource, file);
                        displayLongPic(Uri.fromFile(file), ivLong, width);
                    }else {
                        photoView.setImageBitmap(resource);
                    }
                }
            });
        }

        // Attached on every page, even while mListener is null.
        photoView.setOnViewTapListener(mListener);
        if (longClickListener != null) {
            photoView.setOnLongClickListener(longClickListener);
        }
        // Consumes taps on the long-image view so they do nothing.
        ivLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               //拦截点击，不做处理
            }
        });

        // Adds the page as the container's first child; the same view is returned as the key
        // checked by isViewFromObject.
        container.addView(imageView, 0);
        return imageView;
    }



    /**
     * Writes the bitmap as JPEG at quality 100 over the file's contents; a null or recycled bitmap
     * leaves the file untouched.
     */
    public static void saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示超长图
     */
    private void displayLongPic(Uri uri, SubsamplingScaleImageView ivLongPic, int imageW) {
        ivLongPic.setQuickScaleEnabled(true);
        ivLongPic.setZoomEnabled(true);
        ivLongPic.setPanEnabled(true);
        ivLongPic.setDoubleTapZoomDuration(100);
        ivLongPic.setMinimumScaleType(3);
        ivLongPic.setMinScale(1.0F);
        ivLongPic.setMaxScale(5.0F);
        ivLongPic.setDoubleTapZoomDpi(2);
        float scale = getSuitableScale(imageW);
        // Opens the image at the computed scale with centre point (0, 0) and orientation 0.
        ivLongPic.setImage(ImageSource.uri(uri), new ImageViewState(scale, new PointF(0, 0), 0));
    }
    /**
     * Takes the smaller of the screen width and dip2px of the image width, then divides it by the
     * image width. Example: if dip2px gives 1500 for imageW 500 on a screen 1080 px wide,
     * widthSize is 1080 and the scale is 1080 / 500 = 2.16.
     */
    private float getSuitableScale(int imageW) {
        int imageSampleW = UiUtils.dip2px(mContext,imageW);
        int screenWidth = UiUtils.getScreenWidth(mContext);

        int widthSize = imageSampleW > screenWidth ? screenWidth : imageSampleW;
        float scale = widthSize * 1.0F / imageW;
        return scale;
    }



}
