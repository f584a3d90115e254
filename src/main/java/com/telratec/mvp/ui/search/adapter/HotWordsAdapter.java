/*
 * Binds hot-search keywords to one row layout, registered as item type 0, and shows or hides each
 * row's right divider according to its position.
 */
package com.telratec.mvp.ui.search.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.search.HotWord;

import java.util.List;

public class HotWordsAdapter extends BaseMultiItemQuickAdapter<HotWord, BaseViewHolder> {

    public HotWordsAdapter(List data) {
        super(data);
        // Type 0 is the only registered type, so each HotWord must report type 0 to get this
        // layout.
        addItemType(0, R.layout.hot_search_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotWord item) {
        // hide the right divider on items in the second column
        if (helper.getLayoutPosition() % 2 == 1) {
            helper.getView(R.id.id_line_right).setVisibility(View.GONE);
        } else {
            // The divider has to be set back to visible because a recycled holder may still carry
            // GONE from an odd position. For example, position 3 hides it and position 4 shows it
            // again.
            helper.getView(R.id.id_line_right).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_hotSearchItem, item.getKeyword());
    }
}
