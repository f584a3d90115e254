/*
 * Binds lottery award records into rows with the award image (a square placeholder shows while it
 * loads), the award title and the creation time formatted by TimeTools.getAppFormatTime.
 */
package com.telratec.mvp.ui.user.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.user.LotteryRecsEntity;
import com.telratec.mvp.ui.tools.TimeTools;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class LotteryRecordsAdapter extends BaseQuickAdapter<LotteryRecsEntity, BaseViewHolder> {

    public LotteryRecordsAdapter(Context mContext) {
        super(R.layout.recycler_item_lottery_recs);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryRecsEntity item) {
        // A null item is skipped, so a recycled row keeps the image and texts of the item it
        // showed before.
        if (item == null) return;
        ImageLoader.with(mContext)
                .placeHolder(R.mipmap.iv_default_1_1)
                .load(item.getImgUrl())
                .into(helper.getView(R.id.imageView));
        helper.setText(R.id.tvTitle, item.getAwardTitle());
        helper.setText(R.id.tvTime, TimeTools.getAppFormatTime(item.getCreateTime()));
    }
}
