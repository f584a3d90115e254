/*
 * Shows a list of selectable condition labels and reports which one is checked. convert mirrors
 * each entity's checked flag onto the label's selected state and text color. getSelectKey and
 * getSelectValue scan the same data for the first checked entry, and the adapter itself never
 * changes that flag.
 */
package com.telratec.mvp.ui.hpservice.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.hpservice.FindParkConditionEntity;

public class FindParkConditionsAdapter extends BaseQuickAdapter<FindParkConditionEntity, BaseViewHolder> {
    public FindParkConditionsAdapter(Context mContext) {
        super(R.layout.recycer_item_service_condition);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder holder, FindParkConditionEntity findParkConditionEntity) {
        if (findParkConditionEntity == null) {
            return;
        }
        holder.setText(R.id.textView, findParkConditionEntity.getValue());
        // Selected state and text color both follow isChecked: white text when checked, the main
        // black color otherwise.
        holder.getView(R.id.textView).setSelected(findParkConditionEntity.isChecked());
        holder.setTextColor(R.id.textView, findParkConditionEntity.isChecked()?
                mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.main_black_txt_color));
    }

    /**
     * Returns the key of the first checked entry in list order, or null when the list is null,
     * empty or has nothing checked.
     */
    public String getSelectKey() {
        if (mData == null || mData.size() == 0) {
            return null;
        }

        for (FindParkConditionEntity entity : mData) {
            if (entity.isChecked()) {
                return entity.getKey();
            }
        }

        return null;
    }

    public String getSelectValue() {
        if (mData == null || mData.size() == 0) {
            return null;
        }

        for (FindParkConditionEntity entity : mData) {
            if (entity.isChecked()) {
                return entity.getValue();
            }
        }

        return null;
    }
}
