/*
 * Shows a row of cluster tabs, each a round icon with a title, where at most one item is marked
 * selected. convert colors a selected tab's title and card differently from the others and wires a
 * click that either selects the tab or reports a click on the already selected one. The selection
 * flag lives on each ClusterNews, and check rewrites it across the whole list before rebinding
 * every row.
 */
package com.telratec.mvp.ui.news.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.ClusterNews;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class NewsHomeClusterSubAdapter extends BaseQuickAdapter<ClusterNews, BaseViewHolder> {

    private OnClickItemListener onClickItemListener;
    private boolean isImageGrayScale;
    private String textColor;

    /**
     * textColor is used for a selected title unless it is null or empty; when given it must be a
     * string Color.parseColor accepts, such as "#FF3300", or parseColor throws.
     */
    public NewsHomeClusterSubAdapter(String textColor,OnClickItemListener onClickItemListener,boolean isImageGrayScale) {
        super(R.layout.adapter_cluster_sub);
        this.onClickItemListener = onClickItemListener;
        this.isImageGrayScale = isImageGrayScale;
        this.textColor = textColor;
    }


    @Override
    protected void convert(BaseViewHolder helper, ClusterNews item) {
        CardView cardView = helper.getView(R.id.cardView);
        LinearLayout linCluster = helper.getView(R.id.lin_cluster);
        ImageView imgBanner = helper.getView(R.id.img_banner);
        // The icon is loaded as a circle, with a grayscale filter added before loading when
        // grayscale mode is on.
        SingleConfig.ConfigBuilder configBuilder = ImageLoader.with(mContext)
                .asCircle()
                .load(item.getIcon())
                .placeHolder(R.mipmap.iv_default_16_9);
        if (isImageGrayScale) {
            configBuilder.grayscaleFilter();
        }
        configBuilder.into(imgBanner);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        // In grayscale mode a selected title is gray whatever textColor holds; unselected titles
        // are always black on a different card color.
        if (item.isSelect()) {
            if (isImageGrayScale) {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray));
            } else {
                if (textColor == null || textColor.equals("")) {
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
                } else {
                    tvTitle.setTextColor(Color.parseColor(textColor));
                }
            }
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.app_color_white));
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.color_EFEDF2));
        }

        // The position is read at bind time and captured by the click handler; check rebinds every
        // row, so the captured positions are refreshed after each selection.
        int index = helper.getAdapterPosition();

        helper.itemView.setOnClickListener(v -> {
            // A tap on an unselected tab first moves the selection and then calls onSelectItem; a
            // tap on the selected tab only calls onClickItem.
            if (!item.isSelect()) {
                check(index);
                onClickItemListener.onSelectItem(index);
            } else {
                onClickItemListener.onClickItem(index);
            }

        });

    }

    /**
     * Clears the flag on every item, sets it on the item at position, then rebinds all rows;
     * position must be a valid index into getData or the get call throws.
     */
    public void check(int position) {

        for (int i = 0; i < getData().size(); i++) {
            ClusterNews item = getData().get(i);
            item.setSelect(false);
        }
        ClusterNews tagBean = getData().get(position);
        tagBean.setSelect(true);
        notifyDataSetChanged();
    }

    public interface OnClickItemListener {

        void onSelectItem(int index);

        void onClickItem(int index);
    }
}
