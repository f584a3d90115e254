/*
 * Shows a row of channel images with rounded corners and a placeholder, adding a spacer view
 * before the first item and another after the last.
 */
package com.telratec.mvp.ui.hpservice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class PapersAdapter extends BaseQuickAdapter<ChannelEntity, BaseViewHolder> {
    public PapersAdapter(Context mContext) {
        super(R.layout.recycler_item_hp_paper);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelEntity channelEntity) {
        if (channelEntity == null) {
            return;
        }
        // Both spacers are recomputed on every bind, so a recycled view does not carry a spacer to
        // a middle position.
        holder.getView(R.id.viewLeftSpace).setVisibility((holder.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE));
        ImageLoader.with(mContext)
                .placeHolder(R.mipmap.iv_default_3_2)
                .load(channelEntity.getImage())
                .rectRoundCorner(5)
                .into(((ImageView) holder.getView(R.id.icon)));

        // With three items, only the item at layout position 2 shows the right spacer.
        holder.getView(R.id.vieRightSpace).setVisibility(holder.getLayoutPosition() == getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }
}
