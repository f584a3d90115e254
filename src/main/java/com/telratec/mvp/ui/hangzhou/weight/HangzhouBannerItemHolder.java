/*
 * Binds one NewsListBean to a banner page. createView inflates the page and caches its image and
 * title views, and UpdateUI fills them from the bean. createView must run first, because UpdateUI
 * uses the cached views and the context stored there, not the context passed to it.
 */
package com.telratec.mvp.ui.hangzhou.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.telratec.R;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.ui.widget.AspectRatioImageView;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class HangzhouBannerItemHolder implements Holder<HangzhouMainEntity.NewsListBean> {
    protected Context mContext;
    private AspectRatioImageView imageView;
    long lastClick = 0;
    private TextView tvTitle;

    @Override
    public View createView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_banner, null, false);

        imageView = view.findViewById(R.id.ivPicOne);
        tvTitle=view.findViewById(R.id.tvTitle);
        return view;
    }

    @Override
    public void UpdateUI(Context context, final int position, HangzhouMainEntity.NewsListBean data) {
        // A null or empty image URL becomes an empty string before loading, and the 16:9
        // placeholder is set for the load.
        String url=!TextUtils.isEmpty(data.getImage())?data.getImage():"";
        ImageLoader.with(mContext).load(url).placeHolder(R.mipmap.iv_default_16_9).into(imageView);
        tvTitle.setText(data.getTitle());

    }

}
