/*
 * Binds the user's own red packets into cards. The expired flag picks the dark or light style and
 * the button label. The button then either shows a timeout toast or uses ARouter to open
 * "/user/PocketDetail", passing the packet id as "pid". bindData fills the shop name, packet name,
 * rules, amount and validity range.
 */
package com.telratec.mvp.ui.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.user.PocketEntity;
import com.telratec.mvp.ui.widget.FontSongToast;

public class PocketMyListAdapter extends BaseQuickAdapter<PocketEntity, BaseViewHolder> {
    public PocketMyListAdapter(Context mContext) {
        super(R.layout.recycler_item_pocket_my);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PocketEntity item) {
        if (item == null) return;
        setUiStyleByValidate(item.getExpired() == 0, helper, item);
        bindData(helper, item);
    }

    private boolean isInValidate(int i) {
        return i == 1;
    }

    private void setUiStyleByValidate(boolean isUse, BaseViewHolder helper, PocketEntity data) {
        TextView view = helper.getView(R.id.tvGoDetail);
        view.setTag(data);
        // Only an expired value of 0 counts as usable. Any other value shows the timeout string
        // from resources on the button.
        if (!isUse) {//已过期
            setDarkUi(helper);
            view.setText(mContext.getResources().getString(R.string.pocket_use_time_out));
            view.setClickable(false);
        } else {
            setLightUi(helper);
            view.setText("查看详情");
        }
        // A listener is attached for every row, expired ones included. Setting a listener makes
        // the view clickable again, which cancels the earlier setClickable(false), so the handler
        // decides by the label instead. The timeout text gives a toast, and any other text opens
        // the detail page.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = ((TextView) v).getText().toString();
                // The label is compared with the same string resource written for expired rows, so
                // the two always match and cannot drift apart.
                if (str != null && mContext.getString(R.string.pocket_use_time_out).equals(str)) {
                    FontSongToast.showShort(R.string.pocket_detail_time_out_tips);
                } else {
                    ARouter.getInstance()
                            .build("/user/PocketDetail")
                            .withString("pid", data.getId())
                            .navigation(mContext);
                }
            }
        });
    }

    private void bindData(BaseViewHolder helper, PocketEntity item) {
        helper.setText(R.id.tvShopName, item.getBusinessName());
        helper.setText(R.id.tvName, item.getRedPacketName());
        helper.setText(R.id.tvMemo, item.getUsingRules());
        helper.setText(R.id.tvValue, item.getAmount() + "");
        helper.setText(R.id.tvValidate, "有效期：" + item.getStarttime() + "- -" + item.getEndtime());
    }

    /**
     * The grey look for expired packets: normal backgrounds and grey amount colours. Unlike the
     * offer list, the button's colours are not changed.
     */
    private void setDarkUi(BaseViewHolder helper) {
        helper.getView(R.id.llMainInfo).setBackgroundResource(R.mipmap.bg_red_packet_normal);
        helper.getView(R.id.tvValidate).setBackgroundResource(R.drawable.bg_draw_red_packet_time_normal);
        ((TextView) helper.getView(R.id.tvValue)).setTextColor(mContext.getResources().getColor(R.color.red_packet_gray_text));
        ((TextView) helper.getView(R.id.tvMoneyFlag)).setTextColor(mContext.getResources().getColor(R.color.red_packet_gray_text));
    }

    /**
     * The red look for usable packets: pressed backgrounds and red amount colours.
     */
    private void setLightUi(BaseViewHolder helper) {
        helper.getView(R.id.llMainInfo).setBackgroundResource(R.mipmap.bg_red_packet_press);
        helper.getView(R.id.tvValidate).setBackgroundResource(R.drawable.bg_draw_red_packet_time_press);
        ((TextView) helper.getView(R.id.tvValue)).setTextColor(mContext.getResources().getColor(R.color.red_packet_red_text));
        ((TextView) helper.getView(R.id.tvMoneyFlag)).setTextColor(mContext.getResources().getColor(R.color.red_packet_red_text));
    }
}
