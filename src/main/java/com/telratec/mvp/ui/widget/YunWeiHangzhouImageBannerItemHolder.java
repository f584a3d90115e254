/*
 * Supplies banner pages for image URLs: createView inflates one page and keeps its ImageView, and
 * UpdateUI loads a URL into that view with a 16:9 placeholder, in grayscale when the flag is set.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.telratec.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class YunWeiHangzhouImageBannerItemHolder implements Holder<String> {
    private boolean isImageGrayScale;
    private ImageView imageView;
    protected Context mContext;

    /**
     * The Boolean is unboxed into the primitive field, so passing null throws.
     */
    public YunWeiHangzhouImageBannerItemHolder(Boolean isImageGrayScale) {
        this.isImageGrayScale = isImageGrayScale;
    }

    @Override
    public View createView(Context context) {

        // UpdateUI loads with this stored context rather than its own parameter, so createView
        // must run first for each holder.
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_yunweihangzhou_image_banner, null, false);
        imageView = (ImageView) view.findViewById(R.id.ivPicOne);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {

        // The grayscale filter is added to the builder before into() starts the load, so it
        // applies to this image.
        SingleConfig.ConfigBuilder load = ImageLoader.with(mContext).load(data).placeHolder(R.mipmap.iv_default_16_9);
        if (isImageGrayScale) {
            load.grayscaleFilter();
        }
        load.into(imageView);
    }
}
