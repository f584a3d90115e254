/*
 * Shows a government news feed as a flat list that mixes section header rows with news rows. Item
 * type 101 uses the tag layout and shows only the channel name. Every other type uses the news
 * layout with the first image, title, source and time. replaceDatas builds that list: each
 * non-empty news list is preceded by a new GoverItemNews header flagged with setGoverTitle(true)
 * and carrying the section name. The whole list then replaces the adapter's data.
 */
package com.telratec.mvp.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.FocusTag;
import com.telratec.mvp.model.entity.main.GoverItemNews;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.tools.TimeTools;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 政务
 */
public class GoverAdapter extends BaseMultiItemQuickAdapter<SimpleNews, BaseViewHolder> {


    public GoverAdapter() {
        // Starts with no data; rows arrive through replaceDatas or the base replaceData.
        super(null);
        addItemType(102, R.layout.item_gover_item);

        addItemType(101, R.layout.layout_item_government_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleNews item) {
        int type = item.getItemType();
        switch (type) {

            case 101:
                helper.setText(R.id.tv_governmentName, !TextUtils.isEmpty(item.getChannelName()) ? item.getChannelName() : "");
                break;
            // Any item type other than 101 lands here, including 102.
            default:
                ImageView picView1 = helper.getView(R.id.ivPicOne);
                TextView tvTitle = helper.getView(R.id.tvTitle);
                // Only the first image is shown; with no images, the empty URL goes to the loader
                // along with the 4:3 placeholder.
                String picUrl = "";
                if (item.getImages() != null && item.getImages().size() > 0) {
                    picUrl = item.getImages().get(0);
                }
                ImageLoader.with(mContext)
                        .load(picUrl)
                        .placeHolder(R.mipmap.iv_default_4_3)
                        .into(picView1);
                tvTitle.setText(item.getTitle());

                //绑定news的tag
                bindItemTags(helper, item);


                break;
        }

    }



    /**
     * Fills the source and time for a news row, and returns early if the bound layout has no
     * ll_item_contain.
     */
    protected void bindItemTags(BaseViewHolder helper, SimpleNews item) {

        //添加标签控件
        LinearLayout llContain = helper.getView(R.id.ll_item_contain);
        if (llContain == null) {
            return;
        }

        TextView formSourceTv = helper.getView(R.id.tvFormSource);
        TextView shareTamp = helper.getView(R.id.tvTime);
        TextView tvCommentCount = helper.getView(R.id.tvCommentCount);
        TextView tvPvCount = helper.getView(R.id.tvPvCount);

        //设置信息来源
        if (TextUtils.isEmpty(item.getChannelName())) {
            formSourceTv.setVisibility(View.GONE);
        } else {
            formSourceTv.setText(item.getChannelName());
            formSourceTv.setVisibility(View.VISIBLE);
        }

        //设置分享时间
        shareTamp.setText(TimeTools.getAppFormatTime(item.getNewsTimestamp(), item.getNewsTime()));

    }






    public void replaceDatas(List<FocusTag> tabs, List<GoverItemNews> digestNews, List<GoverItemNews> firstPublishNews){

        List<SimpleNews> data=new ArrayList<>();

        // Digest items come first under their header, then the newest items under theirs; a null
        // or empty list adds neither its header nor its items.
        if (digestNews!=null&&digestNews.size()>0){
            //添加精选头
            GoverItemNews goverItemNews1=new GoverItemNews();
            goverItemNews1.setGoverTitle(true);
            goverItemNews1.setChannelName("今日精选");
            data.add(goverItemNews1);
            data.addAll(digestNews);
        }
        if (firstPublishNews!=null&&firstPublishNews.size()>0){
            //添加最新头
            GoverItemNews goverItemNews2=new GoverItemNews();
            goverItemNews2.setGoverTitle(true);
            goverItemNews2.setChannelName("最新发布");
            data.add(goverItemNews2);
            data.addAll(firstPublishNews);

        }
        // When both lists are null or empty, this clears the adapter.
        replaceData(data);
    }
}
