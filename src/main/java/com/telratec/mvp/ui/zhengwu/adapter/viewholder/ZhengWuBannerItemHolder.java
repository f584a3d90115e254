/*
 * Builds and fills one page of a banner carousel. createView inflates the page layout, hides its
 * title, and keeps the image view and the context in fields. UpdateUI then loads each BannerBean's
 * image into that stored view. createView must run before UpdateUI, because UpdateUI relies on
 * those fields.
 */
package com.telratec.mvp.ui.zhengwu.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.telratec.R;
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuMainEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class ZhengWuBannerItemHolder implements Holder<ZhengWuMainEntity.BannerBean> {

    private ImageView imageView;

    protected Context mContext;

    @Override
    public View createView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_zhengwu_item_banner, null, false);
        imageView = (ImageView) view.findViewById(R.id.ivPicOne);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        // The title is hidden only when the layout contains one, so each page shows just the
        // picture.
        if (tvTitle != null)
            tvTitle.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, ZhengWuMainEntity.BannerBean data) {
        // A null or empty image becomes an empty string, so load always receives a non-null URL.
        String imgUrl = "";
        if (!TextUtils.isEmpty(data.getImage())) {
            imgUrl = data.getImage();
        }
        // The loader uses the context saved in createView, not the context passed to this method.
        ImageLoader.with(mContext).load(imgUrl).placeHolder(R.mipmap.iv_default_16_9).into(imageView);
    }
}
