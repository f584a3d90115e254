/*
 * Shows each tag as clickable text in an item_tag row, colored with the tag's color string when it
 * has one. A tap passes the tag's nameAround text to the listener given at construction.
 */
package com.telratec.mvp.ui.yunweihangzhou.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.yunweihangzhou.TagEntity;

public class TagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {

    private SelectTagListener selectTagListener;

    public TagAdapter(SelectTagListener selectTagListener) {
        super(R.layout.item_tag);
        this.selectTagListener = selectTagListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TagEntity item) {
        TextView tvTag = helper.getView(R.id.tvTag);
        if (item.getColor() != null) {
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // on a string it cannot parse.
            tvTag.setTextColor(Color.parseColor(item.getColor()));
        }
        tvTag.setText(item.getNameAround());

        tvTag.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               selectTagListener.selectTag(item.getNameAround());
           }
        });
    }

    /**
     * Callback that receives the text of the tapped tag.
     */
    public interface SelectTagListener {
        void selectTag(String tag);
    }
}
