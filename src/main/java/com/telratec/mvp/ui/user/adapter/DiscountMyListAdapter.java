/*
 * Binds the user's discount tickets into list rows, showing the business name, the usable date
 * range and a cover image, and colouring the date strip by whether the ticket can still be used.
 */
package com.telratec.mvp.ui.user.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.user.DiscountTicketEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class DiscountMyListAdapter extends BaseQuickAdapter<DiscountTicketEntity, BaseViewHolder> {

    public DiscountMyListAdapter(Context mContext) {
        super(R.layout.recycler_item_discount_ticket);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountTicketEntity item) {
        // A null item returns early, so the recycled row keeps whatever the previous binding left
        // in it.
        if (item == null) return;
        helper.setText(R.id.tvTitle, item.getBusinessName());
        // Start and end times are joined with "- -", so a row reads "start- -end" with each part
        // printed exactly as the entity returns it.
        helper.setText(R.id.tvUseDate, item.getStarttime() + "- -" + item.getEndtime());
        TextView dateTv = helper.getView(R.id.tvUseDate);
        // A ticket counts as unusable when its status is not 0 or its expired flag is 1. For
        // example, status 0 and expired 0 gives the valid background, and status 0 with expired 1
        // gives the invalid one.
        if (item.getStatus() != 0 || item.getExpired() == 1) {
            dateTv.setBackgroundResource(R.drawable.bg_discount_invalidate);
        } else {
            dateTv.setBackgroundResource(R.drawable.bg_discount_validate);
        }
        ImageLoader.with(mContext)
                .load(item.getViewImg())
                .placeHolder(R.mipmap.iv_default_3_2)
                .into(helper.getView(R.id.imageView));
    }

}
