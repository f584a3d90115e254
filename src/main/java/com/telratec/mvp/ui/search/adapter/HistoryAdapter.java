/*
 * Shows saved search-history strings as rows, each with a delete icon. Tapping the icon removes
 * that entry, saves the shorter list under the history key, redraws the list and, once nothing is
 * left, calls the optional empty callback.
 */
package com.telratec.mvp.ui.search.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.dravator.xinhuasdk.utils.DataHelper;

public class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This callback is optional; it stays null until setOnHistoryEmpty is called.
     */
    private OnHistoryEmpty emptyCallBack;

    public HistoryAdapter() {
        super(R.layout.list_search_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String s) {
        // The position is read once when the row is bound, and the click listener below removes
        // the entry at that index.
        final int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_searchRecordItem, s)
                .getView(R.id.img_delete_record).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mData.remove(position);
                        // Saves the whole remaining list, so the stored history matches what is on
                        // screen.
                        DataHelper.saveDeviceData(mContext, "KEY_SEARCH_HISTORY", mData);
                        notifyDataSetChanged();
                        // If no callback is set, emptying the list only redraws it.
                        if (mData.size() == 0 && emptyCallBack != null)
                            emptyCallBack.onHistoryEmpty();
                    }
                });
    }

    public void setOnHistoryEmpty(OnHistoryEmpty emptyCallback) {
        this.emptyCallBack = emptyCallback;
    }


    public interface OnHistoryEmpty {
        void onHistoryEmpty();
    }
}
