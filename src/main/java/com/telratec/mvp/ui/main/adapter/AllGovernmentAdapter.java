/*
 * Shows a list of government accounts, each row with a round logo, a name parsed as HTML and a
 * subscribe icon. convert binds a row and attaches an OnOrderClickListener that captures the
 * item's id, row position and subscribed flag at bind time. A click only forwards those values to
 * the IOrderGoverm callback set through setOrderCallBack. The icon changes only after
 * notifyItemOrderChange writes the new flag into the item and redraws the list, which runs convert
 * and setOrder again.
 */
package com.telratec.mvp.ui.main.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.GovernmentNumber;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class AllGovernmentAdapter extends BaseQuickAdapter<GovernmentNumber, BaseViewHolder> {

    /**
     * Null until setOrderCallBack is called; while it is null, taps on the icon do nothing.
     */
    IOrderGoverm orderCallBack;

    public AllGovernmentAdapter() {
        super(R.layout.layout_item_all_government);
    }

    @Override
    protected void convert(BaseViewHolder helper, GovernmentNumber item) {
        int pos = helper.getLayoutPosition();
        ImageView logoView = helper.getView(R.id.iv_item_logo);
        ImageView ivOrder = helper.getView(R.id.iv_item_order);
        // A null or empty image or name becomes an empty string, so neither the loader nor
        // Html.fromHtml is handed null.
        String logoUrl = TextUtils.isEmpty(item.getImage()) ? "" : item.getImage();
        String name = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
        setOrder(item.isOrder(), ivOrder);
        ImageLoader.with(mContext)
                .load(logoUrl)
                .asCircle()
                .placeHolder(R.mipmap.icon_government_defult)
                .into(logoView);
        helper.setText(R.id.tv_item_name, Html.fromHtml(name));

        ivOrder.setOnClickListener(new OnOrderClickListener(item.getId(), pos, item.isOrder(), ivOrder));


    }

    /**
     * Sets both the background shape and the icon from the flag, so a recycled row always has both
     * reset.
     */
    private void setOrder(boolean isOrder, ImageView imageView) {

        if (isOrder) {
            imageView.setBackgroundResource(R.drawable.shape_government_orderde);
            imageView.setImageResource(R.mipmap.icon_item_ordered);

        } else {
            imageView.setBackgroundResource(R.drawable.shape_government_unorder);
            imageView.setImageResource(R.mipmap.icon_item_unorder);
        }
    }


    public void setOrderCallBack(IOrderGoverm orderCallBack) {
        this.orderCallBack = orderCallBack;
    }

    class OnOrderClickListener implements View.OnClickListener{
        private int position;
        private String id;
        private boolean isOrder;
        private ImageView ivOrder;

        public OnOrderClickListener(String id, int position, boolean isOrder, ImageView ivOrder) {
            this.position = position;
            this.id=id;
            this.isOrder=isOrder;
            this.ivOrder=ivOrder;

        }

        /**
         * Sends the flag as it was when the row was bound, not a toggled value; the callback
         * decides what to request.
         */
        @Override
        public void onClick(View v) {
            if (orderCallBack != null) {
                //请求订阅接口
                orderCallBack.orderGovern(id , isOrder, position);


            }
        }
    }

    public interface IOrderGoverm{
        void orderGovern(String id, boolean isOrder, int pos);
    }

    /**
     * pos is an index into the adapter's data; the whole list is redrawn, not just this row.
     */
    public void notifyItemOrderChange(int pos, boolean isOrder) {
        getItem(pos).setOrder(
                isOrder);
        notifyDataSetChanged();
    }
}
