/*
 * Shows each item's title and photo, loading the photo through ImageLoader with a placeholder, and
 * opens HangxiaojiaActivity for a tapped row.
 */
package com.telratec.mvp.ui.hpservice.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity;
import com.telratec.mvp.ui.hangxiaojia.HangxiaojiaActivity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

/**
 * <pre>
 * des   : 航友圈
 * </pre>
 */

public class HangyouquanAdapter extends BaseQuickAdapter<HangyouquanEntity, BaseViewHolder> {
    public HangyouquanAdapter(Context mContext) {
        super(R.layout.item_hangyouquan);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HangyouquanEntity item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tvTitle, item.getTitle());
        ImageView imgIcon = helper.getView(R.id.imgIcon);
        ImageLoader.with(mContext)
                .placeHolder(R.mipmap.iv_default_1_1)
                .load(item.getPhoto())
                .into(imgIcon);
        // The click listener is replaced on every bind, so a reused view never keeps an earlier
        // item's handler.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects where the row currently sits.
                // The cast requires mContext to be an Activity, otherwise the click throws
                // ClassCastException.
                HangxiaojiaActivity.Companion.actionStart((Activity) mContext, helper.getBindingAdapterPosition());
            }
        });
    }
}
