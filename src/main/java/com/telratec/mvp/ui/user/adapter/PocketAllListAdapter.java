/*
 * Binds the red packets on offer into cards, styling each one by its expiry and remaining count.
 * convert first applies the style and button state through setUiStyleByValidate, then fills the
 * texts through bindData. setDarkUi and setLightUi repaint the same views on every binding, so a
 * recycled card never keeps another packet's colours. Clicking a packet that is not yet received
 * posts a RandomARedPocketEvent on the default EventBus. The event carries the entity stored in
 * the button's tag.
 */
package com.telratec.mvp.ui.user.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.event.RandomARedPocketEvent;
import com.telratec.mvp.model.entity.user.PocketEntity;
import com.telratec.mvp.ui.widget.FontSongToast;

import org.simple.eventbus.EventBus;

public class PocketAllListAdapter extends BaseQuickAdapter<PocketEntity, BaseViewHolder> {
    public PocketAllListAdapter(Context mContext) {
        super(R.layout.recycler_item_pocket);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PocketEntity item) {
        if (item == null) return;
        // Only an expired value of 0 counts as usable; any other value takes the expired branch.
        setUiStyleByValidate(item.getExpired() == 0, helper, item);
        bindData(helper, item);
    }

    private void setUiStyleByValidate(boolean isUse, BaseViewHolder helper, PocketEntity pocketEntity) {
        TextView view = helper.getView(R.id.tvGet);
        // The tag holds the entity, so the click handler reads the packet bound to this row at
        // click time.
        view.setTag(pocketEntity);
        final boolean isHaveRedPacket = pocketEntity.getSyNum() > 0;
        //isReceived: 是否已经领取过了
        final boolean isReceived = pocketEntity.getReceive() == 1;
        // Expired packets get the dark style and a label, and are made non-clickable. No new
        // listener is attached in this case.
        if (!isUse) {//已过期
            setDarkUi(helper);
            view.setText("已过期");
            view.setClickable(false);
        } else {
            setLightUi(helper);
            view.setClickable(true);
            //还有剩余红包
            if (isHaveRedPacket) {
                String txt = isReceived ? "已领取" : "点击领取";
                view.setText(txt);
            } else {//抢完了
                // The dark style here overrides the light style applied just above, because
                // nothing remains to claim.
                setDarkUi(helper);
                view.setText("全部抢完");
                view.setClickable(false);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isReceived) {
                        FontSongToast.showShort("您已领取过啦~");
                    } else {
                        RandomARedPocketEvent event = new RandomARedPocketEvent((PocketEntity) v.getTag());
                        EventBus.getDefault().post(event);
                    }
                }
            });
            // Setting a click listener makes a view clickable, so this line restores the intended
            // state: only packets with a remaining count respond. For example, syNum 0 is not
            // clickable and shows the all-gone label, while syNum 3 with receive 1 is clickable,
            // shows the received label and answers a click with a toast.
            view.setClickable(isHaveRedPacket);
        }
    }

    private void bindData(BaseViewHolder helper, PocketEntity item) {
        helper.setText(R.id.tvName, item.getRedPacketName());
        helper.setText(R.id.tvMemo, item.getUsingRules());
        helper.setText(R.id.tvValue, item.getAmount() + "");
        // The remaining count is wrapped in a font tag with colour #fff073, and Html.fromHtml
        // turns it into styled text.
        String left = "剩余：" + "<font color=\"#fff073\">" + item.getSyNum() + "</font>" + " 张";
        helper.setText(R.id.tvLeftCount, Html.fromHtml(left));
        helper.setText(R.id.tvValidate, "有效期：" + item.getStarttime() + "- -" + item.getEndtime());
    }

    /**
     * The grey look for expired or exhausted packets: normal backgrounds plus grey amount and
     * button colours.
     */
    private void setDarkUi(BaseViewHolder helper) {
        helper.getView(R.id.llMainInfo).setBackgroundResource(R.mipmap.bg_red_packet_normal);
        helper.getView(R.id.tvValidate).setBackgroundResource(R.drawable.bg_draw_red_packet_time_normal);
        ((TextView) helper.getView(R.id.tvValue)).setTextColor(mContext.getResources().getColor(R.color.red_packet_gray_text));
        ((TextView) helper.getView(R.id.tvMoneyFlag)).setTextColor(mContext.getResources().getColor(R.color.red_packet_gray_text));
        helper.getView(R.id.tvGet).setBackgroundResource(R.drawable.btn_draw_red_packet_get_normal);
        ((TextView) helper.getView(R.id.tvGet)).setTextColor(mContext.getResources().getColor(R.color.red_packet_btn_normal_text));
    }

    /**
     * The red look for packets that can still be claimed: pressed backgrounds plus red amount
     * text.
     */
    private void setLightUi(BaseViewHolder helper) {
        helper.getView(R.id.llMainInfo).setBackgroundResource(R.mipmap.bg_red_packet_press);
        helper.getView(R.id.tvValidate).setBackgroundResource(R.drawable.bg_draw_red_packet_time_press);
        ((TextView) helper.getView(R.id.tvValue)).setTextColor(mContext.getResources().getColor(R.color.red_packet_red_text));
        ((TextView) helper.getView(R.id.tvMoneyFlag)).setTextColor(mContext.getResources().getColor(R.color.red_packet_red_text));
        helper.getView(R.id.tvGet).setBackgroundResource(R.drawable.btn_draw_red_packet_get_press);
        ((TextView) helper.getView(R.id.tvGet)).setTextColor(mContext.getResources().getColor(R.color.red_packet_btn_press_text));
    }
}
