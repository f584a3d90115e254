/*
 * Binds each news item of the Hangzhou list to an item_hangzhou_news row showing a picture, title,
 * source app name and time. Null or empty fields become "". Tapping a row hands the item to
 * NewsSkipUtils.hangzhouSkipOuterLink, which handles the navigation.
 */
package com.telratec.mvp.ui.hangzhou.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.ui.widget.AspectRatioImageView;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class HangzhouNewsAdapter extends BaseQuickAdapter<HangzhouMainEntity.NewsListBean, BaseViewHolder> {

    public HangzhouNewsAdapter() {
        super(R.layout.item_hangzhou_news);
    }

    @Override
    protected void convert(BaseViewHolder holder, HangzhouMainEntity.NewsListBean item) {
        // An empty URL still goes to the loader, so the 4:3 placeholder image is shown instead.
        String ivUrl = TextUtils.isEmpty(item.getImage()) ? "" : item.getImage();
        String title = TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();

        AspectRatioImageView ivPicOne = holder.getView(R.id.ivPicOne);
        ImageLoader.with(mContext)
                .load(ivUrl)
                .placeHolder(R.mipmap.iv_default_4_3)
                .into(ivPicOne);

        // The three setText calls are chained because each one returns the holder.
        holder.setText(R.id.tvTitle, title)
                .setText(R.id.tvFormSource, TextUtils.isEmpty(item.getApp_name()) ? "" : item.getApp_name())
                .setText(R.id.tvTime, TextUtils.isEmpty(item.getTime()) ? "" : item.getTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsSkipUtils.hangzhouSkipOuterLink(mContext, item);
            }
        });
    }
}
