/*
 * Lists service points of three kinds, choosing a layout and binder by each entity's item type: 1
 * for parking, 2 for wc and 3 for bike. Every kind shows a name and the getJuli value formatted by
 * StringUtil.formatServiceDis. Bike rows add lend and return counts, and parking rows add a status
 * icon picked by getImgResId. The list starts empty.
 */
package com.telratec.mvp.ui.hpservice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.hpservice.FindServiceEntity;
import com.telratec.mvp.ui.tools.StringUtil;

import java.util.ArrayList;

public class FindServiceAdapter extends BaseMultiItemQuickAdapter<FindServiceEntity, BaseViewHolder> {

    public FindServiceAdapter(Context mContext) {
        super(new ArrayList<>());
        this.mContext = mContext;

        // Registration order does not matter, because layouts are keyed by the type number.
        addItemType(2, R.layout.recycer_item_hp_find_wc);
        addItemType(3, R.layout.recycer_item_hp_find_bike);
        addItemType(1, R.layout.recycer_item_hp_find_parking);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FindServiceEntity findServiceEntity) {
        if (findServiceEntity == null) {
            return;
        }

        int itemType = findServiceEntity.getItemType();
        switch (itemType) {
            case 1:
                bindParking(baseViewHolder, findServiceEntity);
                break;
            case 2:
                bindWc(baseViewHolder, findServiceEntity);
                break;
            case 3:
                bindBike(baseViewHolder, findServiceEntity);
                break;
            // Any other item type binds nothing, leaving whatever the reused view held.
            default:
                break;
        }
    }

    private void bindWc(BaseViewHolder holder, FindServiceEntity findServiceEntity) {
        holder.setText(R.id.nameTv, findServiceEntity.getLatrineName());
        holder.setText(R.id.disTv, StringUtil.formatServiceDis(findServiceEntity.getJuli()));
    }

    private void bindBike(BaseViewHolder holder, FindServiceEntity findServiceEntity) {
        holder.setText(R.id.nameTv, findServiceEntity.getStationName());
        holder.setText(R.id.disTv, StringUtil.formatServiceDis(findServiceEntity.getJuli()));

        // Counts are shown only when both are positive: canAvailable 3 with canReturn 0 hides the
        // whole block, while 3 and 2 shows both lines.
        boolean canLeftCount = (findServiceEntity.getCanAvailable() > 0) && (findServiceEntity.getCanReturn() > 0);
        holder.getView(R.id.llLeftCount).setVisibility(canLeftCount ? View.VISIBLE : View.GONE);
        if (canLeftCount) {
            // Each count is concatenated into a String before formatting, so the resource's format
            // must accept a string argument.
            holder.setText(R.id.tvLendOutCount, String.format(mContext.getString(R.string.hp_bike_lend_out_count), "" + findServiceEntity.getCanAvailable()));
            holder.setText(R.id.tvLeftEmptyCount, String.format(mContext.getString(R.string.hp_bike_left_empty_count), "" + findServiceEntity.getCanReturn()));
        }
    }

    private void bindParking(BaseViewHolder holder, FindServiceEntity findServiceEntity) {
        holder.setText(R.id.nameTv, findServiceEntity.getParkName());
        holder.setText(R.id.disTv, StringUtil.formatServiceDis(findServiceEntity.getJuli()));
        ImageView ivStatus = holder.getView(R.id.ivStatus);
        ivStatus.setImageResource(getImgResId(findServiceEntity.getFreeType()));
    }

    /**
     * Maps freeType 1, 2 and 3 to their matching state icon, while 0 and every other value,
     * negatives included, fall back to ic_park_state_0.
     */
    private int getImgResId(int freeType) {
        int res = R.mipmap.ic_park_state_0;
        switch (freeType) {
            case 1:
                res = R.mipmap.ic_park_state_1;
                break;
            case 2:
                res = R.mipmap.ic_park_state_2;
                break;
            case 3:
                res = R.mipmap.ic_park_state_3;
                break;
        }

        return res;
    }
}
