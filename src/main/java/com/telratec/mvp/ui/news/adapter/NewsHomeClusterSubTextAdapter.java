/*
 * Shows each cluster as a block of its item titles, each prefixed with a dot and a space, and
 * forwards any tap on a block to the listener with that block's position.
 */
package com.telratec.mvp.ui.news.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.ClusterNews;

public class NewsHomeClusterSubTextAdapter extends BaseQuickAdapter<ClusterNews, BaseViewHolder> {

    private OnClickItemListener onClickItemListener;
    private boolean isImageGrayScale;
    private String textColor;

    /**
     * The listener must be non-null, because the click handler calls it without a check.
     */
    public NewsHomeClusterSubTextAdapter(String textColor, boolean isImageGrayScale,OnClickItemListener onClickItemListener) {
        super(R.layout.adapter_cluster_text);
        this.onClickItemListener = onClickItemListener;
        this.textColor = textColor;
        this.isImageGrayScale = isImageGrayScale;
    }


    @Override
    protected void convert(BaseViewHolder helper, ClusterNews item) {

        TextView tvTitleOne = helper.getView(R.id.tv_title_one);
        TextView tvTitleTwo = helper.getView(R.id.tv_title_two);
        TextView tvTitleThree = helper.getView(R.id.tv_title_three);

        // A list of two titles shows two rows of up to two lines each; a list of three shows three
        // rows of one line each, with the third row hidden or shown on every bind so a recycled
        // view matches.
        if(item.getItems()==null||item.getItems().size()<2){

        }else{
            if(item.getItems().size()==2){
                tvTitleOne.setVisibility(View.VISIBLE);
                tvTitleTwo.setVisibility(View.VISIBLE);
                tvTitleThree.setVisibility(View.GONE);

                tvTitleOne.setMaxLines(2);
                tvTitleTwo.setMaxLines(2);

                // For example an item "Rates rise" is shown as "· Rates rise".
                tvTitleOne.setText(String.format("· %s",item.getItems().get(0)));
                tvTitleTwo.setText(String.format("· %s",item.getItems().get(1)));
            }else if(item.getItems().size()==3){
                tvTitleOne.setVisibility(View.VISIBLE);
                tvTitleTwo.setVisibility(View.VISIBLE);
                tvTitleThree.setVisibility(View.VISIBLE);

                tvTitleOne.setMaxLines(1);
                tvTitleTwo.setMaxLines(1);
                tvTitleThree.setMaxLines(1);

                tvTitleOne.setText(String.format("· %s",item.getItems().get(0)));
                tvTitleTwo.setText(String.format("· %s",item.getItems().get(1)));
                tvTitleThree.setText(String.format("· %s",item.getItems().get(2)));
            }
        }

        // The position is captured when the row is bound and passed unchanged to onClickItem on
        // every tap.
        int index = helper.getAdapterPosition();

        helper.itemView.setOnClickListener(v -> {
            onClickItemListener.onClickItem(index);
        });

    }

    public interface OnClickItemListener {

        void onClickItem(int index);
    }
}
