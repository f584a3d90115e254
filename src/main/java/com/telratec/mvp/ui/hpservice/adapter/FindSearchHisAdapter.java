/*
 * Shows search history as a multi-type list in which type 0 rows display a stored word and a type
 * 1 row acts as a footer. Both bind only the entity's word text. The list starts empty, and each
 * row's layout is chosen by the entity's getItemType.
 */
package com.telratec.mvp.ui.hpservice.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.hpservice.FindSearchHisEntity;

import java.util.ArrayList;

public class FindSearchHisAdapter extends BaseMultiItemQuickAdapter<FindSearchHisEntity, BaseViewHolder> {

    public FindSearchHisAdapter(Context mContext) {
        super(new ArrayList<>());
        this.mContext = mContext;

        // The same numbers 0 and 1 drive the switch in convert, so entity types and these
        // registrations must agree.
        addItemType(0, R.layout.recycler_item_search_his);
        addItemType(1, R.layout.recycler_item_search_his_footer);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FindSearchHisEntity findSearchHisEntity) {
        if (findSearchHisEntity == null) {
            return;
        }

        int itemType = findSearchHisEntity.getItemType();
        switch (itemType) {
            case 0:
                bindHis(baseViewHolder, findSearchHisEntity);
                break;
            case 1:
                bindClear(baseViewHolder, findSearchHisEntity);
                break;
            default:
                break;
        }
    }

    private void bindHis(BaseViewHolder holder, FindSearchHisEntity findServiceEntity) {
        holder.setText(R.id.nameTv, findServiceEntity.getWord());
    }

    /**
     * The footer's label text comes from the entity's word, not from a fixed resource.
     */
    private void bindClear(BaseViewHolder holder, FindSearchHisEntity findServiceEntity) {
        holder.setText(R.id.clearHisTv, findServiceEntity.getWord());
    }

}
