/*
 * Binds one hot-search row: the title, with its rank in front unless the row is pinned, a pin mark
 * for pinned rows and a hot mark for the top three ranked rows.
 */
package com.telratec.mvp.ui.hotsearch.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.SimpleNews;

/**
 * 热搜榜条目：置顶条目带置顶标记，其余按排名编号，前三名带热门标记
 */
public class HotSearchNewsListAdapter extends BaseQuickAdapter<SimpleNews, BaseViewHolder> {

    public HotSearchNewsListAdapter() {
        super(R.layout.adapter_hot_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleNews item) {
        boolean pinned = item.getIsTop() != 0;
        int rank = item.getRank();
        // Example: an unpinned row of rank 2 reads "2  Title" with two spaces; a pinned row, or a
        // rank of 0 or below, shows the bare title.
        helper.setText(R.id.tv_title, !pinned && rank > 0 ? rank + "  " + item.getTitle() : item.getTitle());
        // both marks are set on every bind, because rows are recycled
        ImageView imgRank = helper.getView(R.id.imgRank);
        imgRank.setImageResource(R.drawable.index_hot_search_icon);
        imgRank.setVisibility(pinned ? View.VISIBLE : View.GONE);
        ImageView imgHot = helper.getView(R.id.img_hot);
        imgHot.setImageResource(R.drawable.index_hot_search_icon);
        // The hot mark needs an unpinned row ranked 1 to 3, so a pinned rank-1 row shows only the
        // pin mark.
        imgHot.setVisibility(!pinned && rank > 0 && rank <= 3 ? View.VISIBLE : View.GONE);
    }
}
