/*
 * Fills the list of all Hangzhou accounts with a circular logo, an HTML-rendered name and a
 * subscribe toggle icon. Tapping a row opens the account detail page. Tapping the toggle, when the
 * user is logged in, passes the account id, its current subscribed state and its row position to
 * the callback registered with setOrderCallBack. After the caller has handled the change, it calls
 * notifyItemOrderChange, which updates the item and rebinds the rows so the icon and listener
 * reflect the new state.
 */
package com.telratec.mvp.ui.hangzhou.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountDetailActivity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class AllHangzhouAdapter extends BaseQuickAdapter<HangzhouMainEntity.AppsBean, BaseViewHolder> {

    IOrderGoverm orderCallBack;

    public AllHangzhouAdapter() {
        super(R.layout.layout_item_all_government);
    }

    @Override
    protected void convert(BaseViewHolder helper, HangzhouMainEntity.AppsBean item) {
        // The position is taken at bind time and stored in the click listener;
        // notifyItemOrderChange relies on it to find the item again.
        int position = helper.getLayoutPosition();
        ImageView logo = helper.getView(R.id.iv_item_logo);
        ImageView order = helper.getView(R.id.iv_item_order);
        // A null or empty icon URL or name becomes "" so the image loader and Html.fromHtml never
        // receive null.
        String url = TextUtils.isEmpty(item.getHead_icon()) ? "" : item.getHead_icon();
        String name = TextUtils.isEmpty(item.getName()) ? "" : item.getName();

        setOrder(item.getSubscribe(), order);
        ImageLoader.with(mContext)
                .load(url)
                .asCircle()
                .placeHolder(R.mipmap.icon_government_defult)
                .into(logo);
        // The name goes through Html.fromHtml, so any markup in it is rendered rather than shown
        // as text.
        helper.setText(R.id.tv_item_name, Html.fromHtml(name));

        // A subscribe value of 1 is passed as isCancelOrder = true, so tapping a subscribed item
        // asks for a cancel.
        order.setOnClickListener(new OnOrderClickListener(item.getId(), position, item.getSubscribe() == 1, order));
        helper.itemView.setOnClickListener(v -> {
            HangzhouAccountDetailActivity.launcher(mContext, item);
        });
    }

    /**
     * Only the value 1 counts as subscribed; any other value gets the unsubscribed background and
     * icon.
     */
    private void setOrder(int isOrder, ImageView order) {
        if (isOrder == 1) {
            order.setBackgroundResource(R.drawable.shape_government_orderde);
            order.setImageResource(R.mipmap.icon_item_ordered);
        } else {
            order.setBackgroundResource(R.drawable.shape_government_unorder);
            order.setImageResource(R.mipmap.icon_item_unorder);
        }
    }


    public void setOrderCallBack(IOrderGoverm callback) {
        this.orderCallBack = callback;
    }

    public interface IOrderGoverm {
        void orderGovern(String id, boolean isCancelOrder, int position);
    }

    class OnOrderClickListener implements View.OnClickListener {
        private int position;
        private String id;
        private boolean isOrder;
        private ImageView ivOrder;

        public OnOrderClickListener(String id, int position, boolean isOrder, ImageView ivOrder) {
            this.position = position;
            this.id = id;
            this.isOrder = isOrder;
            this.ivOrder = ivOrder;
        }

        @Override
        public void onClick(View v) {
            // Taps made while logged out are dropped, and a missing callback also makes the tap do
            // nothing.
            if (HPUtils.isLogin(mContext)) {
                if (orderCallBack != null) {
                    orderCallBack.orderGovern(id, isOrder, position);
                }
            }
        }
    }


    /**
     * The whole list is refreshed rather than one row, so every row is rebound and every toggle
     * listener picks up the new state.
     */
    public void notifyItemOrderChange(int position, boolean isOrder) {
        HangzhouMainEntity.AppsBean appsBean = getItem(position);
        appsBean.setSubscribe(isOrder ? 1 : 0);
        notifyDataSetChanged();
    }
}
