/*
 * Binds one subscribed account's articles to rows showing a title and a banner image. Tapping a
 * row builds WapDetailParams from the article and opens WapDetailActivity, marked as an outer link
 * with bottom navigation and a close button.
 */
package com.telratec.mvp.ui.hangzhou.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.hangzhou.res.MyOrderHangzhouNumberParam;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class MyOrderHangzhouNumberChildAdapter extends BaseQuickAdapter<MyOrderHangzhouNumberParam.ArticlesBean, BaseViewHolder> {

    public MyOrderHangzhouNumberChildAdapter() {
        super(R.layout.item_order_hangzhou_number_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderHangzhouNumberParam.ArticlesBean item) {
        // Only a null title is replaced with the fixed placeholder text; an empty title is shown
        // as empty.
        helper.setText(R.id.tv_des, null == item.getTitle() ? "无标题" : item.getTitle());
        ImageView imgBanner = helper.getView(R.id.img_banner);
        ImageLoader.with(mContext).load(item.getImage()).placeHolder(R.mipmap.icon_government_defult).into(imgBanner);
        helper.itemView.setOnClickListener(v -> {
            // The article URL is used both as the page to load and as the share URL.
            WapDetailParams params = new WapDetailParams();
            params.setNewsDesc(item.getDesc());
            params.setShareUrl(item.getUrl());
            params.setTitle(item.getTitle());
            params.setUrl(item.getUrl());
            params.setShowBottomNav(true);
            params.setShowWapClose(true);
            params.setOutLink(true);
            // newsId is set on the public field directly; the other values go through setters.
            params.newsId= item.getId();
            WapDetailActivity.launcher(mContext, params);
        });
    }
}
