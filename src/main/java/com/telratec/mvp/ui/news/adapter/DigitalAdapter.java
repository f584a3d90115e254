/*
 * Shows each DigitalNewEntity as a single image, loading its image URL into the logo view with a
 * corner radius of 5 and a placeholder until the image arrives.
 */
package com.telratec.mvp.ui.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.news.DigitalNewEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class DigitalAdapter extends BaseQuickAdapter<DigitalNewEntity, BaseViewHolder> {

    public DigitalAdapter() {
        super(R.layout.digital_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DigitalNewEntity item) {
        ImageView sdv_logo = helper.getView(R.id.sdv_logo);

        ImageLoader
                .with(mContext)
                .placeHolder(R.mipmap.iv_default_1_1)
                .rectRoundCorner(5)
                .scale(1)
                .load(item.getImage())
                .into(sdv_logo);
    }
}
