/*
 * Adapts a list of barrage messages for a ListView, reusing row views and fading a row in only the
 * first time its position is bound. The adapter holds the list by reference, so callers change it
 * directly and then notify the adapter.
 */
package com.telratec.mvp.ui.widget.player.barrange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telratec.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 弹幕列表：每条弹幕第一次显示时淡入。已显示过的位置记在map里，列表头部被删掉后须clearMap。
 */
public class BarrageAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<BarrageBean> mDatas;
    /**
     * Positions already faded in, keyed by index rather than by message; after items are removed
     * from the front the old keys point at other messages, so clearMap must be called.
     */
    private final Map<Integer, Boolean> mShownMap = new HashMap<>();

    public BarrageAdapter(Context context, List<BarrageBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    public void clearMap() {
        mShownMap.clear();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public BarrageBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lv_barrage, parent, false);
        }
        TextView tvItem = convertView.findViewById(R.id.tv_item);
        tvItem.setText(getItem(position).getContent());
        // A reused row that scrolls back to a position already seen gets no animation.
        if (!mShownMap.containsKey(position)) {
            mShownMap.put(position, true);
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(500);
            convertView.startAnimation(fadeIn);
        }
        return convertView;
    }
}
