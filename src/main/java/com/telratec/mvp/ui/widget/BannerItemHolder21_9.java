/*
 * Builds one wide banner slide that shows only an image, with no title. createView inflates the
 * slide layout and stores the context and the image view. UpdateUI chooses a cover URL from a
 * SimpleNews item and loads it with a placeholder. It adds a grayscale filter when the constructor
 * flag is set. UpdateUI reads the fields that createView stores, so the two calls must come in
 * that order.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class BannerItemHolder21_9 implements Holder<SimpleNews> {
    protected Context mContext;
    private AspectRatioImageView imageView;
    private boolean isImageGrayScale;

    public BannerItemHolder21_9(Boolean imageGrayScale) {
        isImageGrayScale = imageGrayScale;
    }

    @Override
    public View createView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_banner_21_9, null, false);
        imageView = view.findViewById(R.id.ivPicOne);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, SimpleNews data) {
        // Cover image falls back to the head image, then to the first image
        String coverUrl = "";
        // An empty news cover falls through to the head image, and then to the first list entry
        // only if that entry is non-empty. If nothing qualifies, load is given "".
        if (!TextUtils.isEmpty(data.getNewsCover())) {
            coverUrl = data.getNewsCover();
        } else if (!TextUtils.isEmpty(data.getHeadImage())) {
            coverUrl = data.getHeadImage();
        } else if (data.getImages() != null && data.getImages().size() > 0 && !TextUtils.isEmpty(data.getImages().get(0))) {
            coverUrl = data.getImages().get(0);
        }

        // The builder is held in a local variable so the grayscale filter can be added
        // conditionally before into() starts the load.
        final SingleConfig.ConfigBuilder config = ImageLoader.with(mContext)
                .load(coverUrl)
                .placeHolder(R.mipmap.iv_defult_3_1);

        if (isImageGrayScale) {
            config.grayscaleFilter();
        }

        config.into(imageView);
    }
}
