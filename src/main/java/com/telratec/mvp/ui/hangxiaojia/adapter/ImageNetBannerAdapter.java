/*
 * Supplies banner pages from a list of YunWeiHangZhouEntity items. Each page is an ImageView
 * inflated from a layout, and binding loads the item's list photo into it with Glide.
 */
package com.telratec.mvp.ui.hangxiaojia.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telratec.R;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageNetBannerAdapter extends BannerAdapter<YunWeiHangZhouEntity, ImageHolder> {

    public ImageNetBannerAdapter(List<YunWeiHangZhouEntity> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {

        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        // Below API 21 the view itself is not rounded, so only the bitmap corners applied in
        // onBindView remain.
        if (Build.VERSION.SDK_INT >= 21) {
            BannerUtils.setBannerRound(imageView, 20f);
        }
        return new ImageHolder(imageView);
    }


    @Override
    public void onBindView(ImageHolder holder, YunWeiHangZhouEntity data, int position, int size) {

        // The request is tied to the item view, and the 30-pixel corner transform rounds the
        // bitmap itself, separately from the 20f view rounding.
        Glide.with(holder.itemView)
                .load(data.getListPhoto())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(holder.imageView);
    }
}
