/*
 * Shows a row of section tabs for a special topic with one highlighted. selectPosition is the only
 * selection state: convert compares each row's layout position with it to pick a dark title with a
 * visible bar or a grey title with the bar hidden. A tap or setSelectPosition updates it and
 * rebinds every row. A tap is reported to the listener before the selection moves, and only when a
 * listener is set.
 */
package com.telratec.mvp.ui.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.news.SpecialDetailItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 自定专题头部
 */


public class ThemeGroupAdapter extends BaseQuickAdapter<SpecialDetailItemEntity, BaseViewHolder> {
    private Context context;
    /**
     * Adapter's own copy of the tabs, handed to replaceData on each setDatas.
     */
    private List<SpecialDetailItemEntity> mDatas=new ArrayList<>();
    /**
     * Starts at 0, so the first tab shows as selected until changed.
     */
    private int selectPosition;
    private OnItemClickListener onItemClickListener;
    public List<SpecialDetailItemEntity> getmDatas() {
        return mDatas;
    }

    public ThemeGroupAdapter() {
        super(R.layout.item_theme_group);
    }

    public void setDatas(List<SpecialDetailItemEntity> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        replaceData(this.mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialDetailItemEntity item) {


        TextView textView = helper.getView(R.id.tvTitle);
        View barView = helper.getView(R.id.bottomLine);
        textView.setText( item.getTagName());

        int i = helper.getLayoutPosition();


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(helper.getAdapterPosition(), item);
                    // Selection follows the tap only when a listener is set; notifyDataSetChanged
                    // redraws every tab so the old one loses its highlight.
                    selectPosition = helper.getAdapterPosition();
                    notifyDataSetChanged();
                }
            }
        });


        if (i == selectPosition){
            textView.setTextColor(Color.parseColor("#333333"));
            barView.setVisibility(View.VISIBLE);
        }else {
            textView.setTextColor(Color.parseColor("#999999"));
            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            barView.setVisibility(View.INVISIBLE);
        }



    }
    public interface OnItemClickListener {
         void onItemClick(int position, SpecialDetailItemEntity groupData);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
