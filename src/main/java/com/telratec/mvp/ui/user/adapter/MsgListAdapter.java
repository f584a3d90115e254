/*
 * Binds push-message groups. Each row takes a background and a government flag from showType,
 * shows a formatted push time, and holds a nested RecyclerView that lists the group's news through
 * MsgChildAdapter. The click listener passed to setSubViewOnItemClickListener is handed to each
 * child adapter while its row binds. It only reaches rows bound after it is set.
 */
package com.telratec.mvp.ui.user.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.user.PushMsgEntity;
import com.telratec.mvp.ui.tools.TimeTools;

import java.util.ArrayList;

public class MsgListAdapter extends BaseQuickAdapter<PushMsgEntity, BaseViewHolder> {

    public MsgListAdapter() {
        super(R.layout.recycler_item_msg_parent, new ArrayList<>());
    }

    /**
     * Listener forwarded to every nested child adapter. It stays null until
     * setSubViewOnItemClickListener is called.
     */
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener;

    @Override
    protected void convert(BaseViewHolder helper, PushMsgEntity item) {

        if (item.getShowType() == 1) {
            // 政务
            helper.getView(R.id.llContainer).setBackgroundResource(R.drawable.list_item_message_government_bg_shape);
            helper.getView(R.id.tvGovFlag).setVisibility(View.VISIBLE);
        } else {
            // 新闻
            helper.getView(R.id.llContainer).setBackgroundResource(R.drawable.list_item_message_news_bg_shape);
            helper.getView(R.id.tvGovFlag).setVisibility(View.GONE);
        }

        String pushTimeTxt = "";
        // A null push time leaves the time text blank instead of passing null to the formatter.
        if (item.getPushTime() == null) {
            pushTimeTxt = "";
        } else {
            pushTimeTxt = TimeTools.getAppFormatTime(item.getPushTime());
        }
        helper.setText(R.id.tvTime, pushTimeTxt);
        RecyclerView recyclerView = helper.getView(R.id.subRecyclerView);
        int childrenSize = 0;
        if (item.getNews() != null) {
            childrenSize = item.getNews().size();
        }
        // A null or empty news list hides the nested list, so a recycled row does not show another
        // group's news.
        if (childrenSize == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // A new child adapter is built on every binding, so the nested list always holds
            // exactly this item's news.
            MsgChildAdapter childAdapter = new MsgChildAdapter();
            childAdapter.replaceData(item.getNews());
            recyclerView.setAdapter(childAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            if (mOnItemClickListener != null) {
                childAdapter.setOnItemClickListener(mOnItemClickListener);
            }
        }
    }

    public void setSubViewOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
