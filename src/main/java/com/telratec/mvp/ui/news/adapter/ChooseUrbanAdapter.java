/*
 * Shows a list of names with one row marked as chosen. convert compares each row's data index with
 * currentPosition and sets the highlight color and check icon to match.
 */
package com.telratec.mvp.ui.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;

public class ChooseUrbanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no row is chosen, since no data index is negative.
     */
    private int currentPosition = -1;

    public ChooseUrbanAdapter() {
        super(R.layout.list_item_choose_urban);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout llChooseUrbanItemContent = helper.getView(R.id.llChooseUrbanItemContent);
        TextView tvUrbanName = helper.getView(R.id.tvUrbanName);
        ImageView ivChoosed = helper.getView(R.id.ivChoosed);

        // Header rows are subtracted so the index matches the data list; with one header, layout
        // position 3 becomes data index 2.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        tvUrbanName.setText(item);
        if (position == currentPosition) {
            tvUrbanName.setTextColor(ContextCompat.getColor(mContext, R.color.urban_select));
            ivChoosed.setVisibility(View.VISIBLE);
        } else {
            tvUrbanName.setTextColor(ContextCompat.getColor(mContext, R.color.urban_unselect));
            ivChoosed.setVisibility(View.INVISIBLE);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        // Only stores the index; rows show the new choice once the caller refreshes the adapter.
        this.currentPosition = currentPosition;
    }
}
