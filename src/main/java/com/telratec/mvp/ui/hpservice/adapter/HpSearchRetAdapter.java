/*
 * Shows search results, each with its address highlighted for the current keyword through
 * TextViewUtils.setKeyWordsStyle and a count labeled by a find type fixed at construction.
 */
package com.telratec.mvp.ui.hpservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.hpservice.SearchPointRetEntity;
import com.telratec.mvp.ui.tools.TextViewUtils;

public class HpSearchRetAdapter extends BaseQuickAdapter<SearchPointRetEntity, BaseViewHolder> {
    private String mKeyword = "";
    /**
     * 查询类别 -- 1:停车场；2：公厕；3：自行车
     */
    private int mFindType = 1;

    public HpSearchRetAdapter(Context mContext, int findType) {
        super(R.layout.recycler_item_hp_search_ret);
        this.mContext = mContext;
        this.mFindType = findType;
    }

    /**
     * Only rows bound after this call use the new keyword, and rows already on screen keep the old
     * highlight until rebound.
     */
    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchPointRetEntity searchPointRetEntity) {
        if (searchPointRetEntity == null) {
            return;
        }
        TextViewUtils.setKeyWordsStyle(((TextView) holder.getView(R.id.tvName)), searchPointRetEntity.getAddress(), mKeyword, Color.BLACK);
        // Types 1 and 2 pick their own labels and any other value falls to the third; for example,
        // type 2 with getNum 5 shows 5个公厕.
        String unit = mFindType == 1 ? "停车场" : mFindType == 2 ? "公厕" : "自行车点";
        holder.setText(R.id.tvUnit, searchPointRetEntity.getNum() + "个" + unit);
    }
}
