/*
 * Builds and fills one slide of a news banner. createView inflates the slide layout and keeps the
 * context, the image view and the title view in fields. UpdateUI then picks a cover URL from a
 * SimpleNews item, loads it with a placeholder and an optional grayscale filter, and sets the
 * title. UpdateUI relies on the fields that createView sets, so createView must run first on the
 * same instance.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class BannerItemHolder implements Holder<SimpleNews> {
    long lastClick = 0L;
    protected Context mContext;
    private AspectRatioImageView imageView;
    private TextView tvTitle;
    private boolean isImageGrayScale;

    /**
     * The flag is unboxed here, so passing null throws a NullPointerException.
     */
    public BannerItemHolder(Boolean imageGrayScale) {
        isImageGrayScale = imageGrayScale;
    }

    @Override
    public View createView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_banner, null, false);
        imageView = view.findViewById(R.id.ivPicOne);
        tvTitle = view.findViewById(R.id.tvTitle);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, SimpleNews data) {
        // Cover image falls back to the head image, then to the first image
        String coverUrl = "";
        // Blank strings count as missing. For example, with no news cover, an empty head image and
        // images ["a.jpg"], coverUrl ends as "a.jpg". With all three absent it stays the empty
        // string, and that is what load receives.
        if (!TextUtils.isEmpty(data.getNewsCover())) {
            coverUrl = data.getNewsCover();
        } else if (!TextUtils.isEmpty(data.getHeadImage())) {
            coverUrl = data.getHeadImage();
        } else if (data.getImages() != null && data.getImages().size() > 0 && !TextUtils.isEmpty(data.getImages().get(0))) {
            coverUrl = data.getImages().get(0);
        }

        final SingleConfig.ConfigBuilder config = ImageLoader.with(mContext)
                .load(coverUrl)
                .placeHolder(R.mipmap.iv_default_1_1);

        if (isImageGrayScale) {
            config.grayscaleFilter();
        }

        config.into(imageView);
        tvTitle.setText(data.getTitle());
    }
}
