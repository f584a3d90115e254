/*
 * Binds special-topic news rows showing the first image in a 16:9 slot, the title, the time, and
 * comment and like counts. convert always calls bindItemTags with needChannelName false, so the
 * source view ends up hidden for every row bound here. bindItemTags still honors true for any
 * caller that passes it.
 */
package com.telratec.mvp.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.tools.TimeTools;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class TabSpecialAdapter extends BaseQuickAdapter<SimpleNews, BaseViewHolder> {


    public TabSpecialAdapter() {
        super(R.layout.list_item_tab_special);
    }


    @Override
    protected void convert(BaseViewHolder helper, SimpleNews item) {
        //添加标签控件
        bindItemTags(helper, item,false);

        ImageView picView = helper.getView(R.id.ivWelfare);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        String picUrl = "";
        if (item.getImages() != null && item.getImages().size() > 0) {
            picUrl = item.getImages().get(0);
        }
        ImageLoader.with(mContext)
                .load(picUrl)
                .placeHolder(R.mipmap.iv_default_16_9)
                .into(picView);
        tvTitle.setText(item.getTitle());

    }

    /**
     * Returns early if the layout has no ll_item_contain; otherwise it sets every tag view on each
     * bind, so recycled rows carry nothing over.
     */
    protected void bindItemTags(BaseViewHolder helper, SimpleNews item,boolean needChannelName) {

        //添加标签控件
        RelativeLayout llContain = helper.getView(R.id.ll_item_contain);
        if (llContain == null) {
            return;
        }

        TextView formSourceTv = helper.getView(R.id.tvFormSource);
        TextView shareTamp = helper.getView(R.id.tvTime);
        TextView tvCommentCount = helper.getView(R.id.tvCommentCount);
        TextView tvPvCount = helper.getView(R.id.tvPvCount);

        //设置信息来源
        if (TextUtils.isEmpty(item.getNewsFrom())) {
            formSourceTv.setVisibility(View.GONE);
        } else {
            formSourceTv.setText(item.getNewsFrom());
            formSourceTv.setVisibility(View.VISIBLE);
        }
        // Overrides the source visibility set just above whenever the channel name is not wanted.
        if (!needChannelName){
            formSourceTv.setVisibility(View.GONE);
        }


        //设置分享时间
        shareTamp.setText(TimeTools.getAppFormatTime(item.getNewsTimestamp(), item.getNewsTime()));

        //设置评论数

        if (TextUtils.isEmpty(item.getCommentCount()) || item.getCommentCount().equals("0")) {
            tvCommentCount.setVisibility(View.GONE);
        }
        else {
            tvCommentCount.setText(item.getCommentCount() + "评");
            tvCommentCount.setVisibility(View.VISIBLE);
        }

        //设置赞数
        if (TextUtils.isEmpty(item.getLikes()) || item.getLikes().equals("0")) {
            tvPvCount.setVisibility(View.GONE);
        }
        else {
            tvPvCount.setText(item.getLikes() + "赞");
            tvPvCount.setVisibility(View.VISIBLE);
        }



    }
}
