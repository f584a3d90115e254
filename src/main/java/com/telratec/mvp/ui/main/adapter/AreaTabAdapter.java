/*
 * Renders channel tabs in a RecyclerView with one highlighted tab. The adapter keeps its own copy
 * of the channel list and the selected index. replaceData swaps the list and setSelectedPosition
 * moves the highlight, and each notifies the rows that must redraw. A tap only reports the
 * position and channel to the OnTabClickListener, so the highlight moves only when the caller then
 * calls setSelectedPosition.
 */
package com.telratec.mvp.ui.main.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telratec.R;
import com.telratec.mvp.model.entity.main.ChannelEntity;

import java.util.ArrayList;
import java.util.List;

public class AreaTabAdapter extends RecyclerView.Adapter<AreaTabAdapter.VH> {

    public interface OnTabClickListener {
        void onTabClick(int position, ChannelEntity channel);
    }

    /**
     * Filled only through replaceData, which copies the elements in, so later additions or
     * removals in the caller's list do not reach the adapter.
     */
    private final List<ChannelEntity> data = new ArrayList<>();
    private final Context context;
    private OnTabClickListener listener;
    /**
     * Index of the highlighted tab; it starts at 0 and stays 0 while the list is empty.
     */
    private int selectedPosition = 0;

    public AreaTabAdapter(Context context) {
        this.context = context;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public void replaceData(List<ChannelEntity> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        // Keeps the index inside the new list: if tab 5 is selected and the new list has 3 tabs,
        // selection falls back to 0.
        if (selectedPosition >= data.size()) {
            selectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // An out-of-range index is ignored and the highlight stays where it was.
        if (position < 0 || position >= data.size()) {
            return;
        }
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Both the old and the new row are redrawn, so one loses the selected style and the other
        // gains it; selecting the current tab redraws it twice.
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public ChannelEntity getItem(int position) {
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_area_tab, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ChannelEntity item = data.get(position);
        holder.tvTab.setText(item == null ? "" : item.getName());

        boolean selected = position == selectedPosition;
        holder.tvTab.setBackgroundResource(selected
                ? R.drawable.shape_area_tab_selected
                : R.drawable.shape_area_tab_unselected);
        // A selected tab uses an opaque light color and 15sp text; the others use opaque grey at
        // 14sp.
        holder.tvTab.setTextColor(selected ? 0xFFFFEDD3 : 0xFF999999);
        holder.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 15 : 14);

        // The position and item captured here are the ones from this bind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView tvTab;

        VH(View itemView) {
            super(itemView);
            tvTab = itemView.findViewById(R.id.tv_tab);
        }
    }
}
