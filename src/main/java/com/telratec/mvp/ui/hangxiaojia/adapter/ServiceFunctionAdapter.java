/*
 * Binds ChannelEntity items into recycler_item_hpservice_function cells that show a title and an
 * icon. A bundled drawable resource is used for the icon when the item has one; otherwise the
 * item's image is loaded through ImageLoader.
 */
package com.telratec.mvp.ui.hangxiaojia.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class ServiceFunctionAdapter extends BaseQuickAdapter<ChannelEntity, BaseViewHolder> {

    public ServiceFunctionAdapter(Context mContext) {
        super(R.layout.recycler_item_hpservice_function);
        // mContext is the inherited adapter field that convert later passes to ImageLoader.
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ChannelEntity item) {
        helper.setText(R.id.tvTitle, item.getName());

        ImageView imgIcon = helper.getView(R.id.imgIcon);

        // A resource id of zero or below means there is no local icon, so the remote image is
        // loaded with a placeholder shown meanwhile.
        if (item.getImageResId() > 0) {
            imgIcon.setImageResource(item.getImageResId());
        } else {
            ImageLoader.with(mContext).placeHolder(R.mipmap.iv_default_1_1)
                    .load(item.getImage()).into(imgIcon);
        }
    }
}
