/*
 * Shows each subscribed account as a card with a logo and a name, above a nested vertical list of
 * its articles. Tapping the card copies the account's fields into a HangzhouMainEntity.AppsBean so
 * the same detail launcher used by the all-accounts list can open it.
 */
package com.telratec.mvp.ui.hangzhou.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.model.entity.hangzhou.res.MyOrderHangzhouNumberParam;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountDetailActivity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class MyOrderHangzhouNumberAdapter extends BaseQuickAdapter<MyOrderHangzhouNumberParam, BaseViewHolder> {
    private MyOrderHangzhouNumberChildAdapter childAdapter;

    public MyOrderHangzhouNumberAdapter() {
        super(R.layout.item_order_hangzhou_number);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderHangzhouNumberParam item) {
        // The name and icon are passed as they are, with no null or empty fallback here.
        helper.setText(R.id.tv_title, item.getName());
        ImageView imgLogo = helper.getView(R.id.img_logo);
        ImageLoader.with(mContext)
                .load(item.getHead_icon())
                .asCircle()
                .placeHolder(R.mipmap.icon_government_defult)
                .into(imgLogo);

        helper.itemView.setOnClickListener(v -> {
            // The detail screen takes an AppsBean, so the order item's id, name, articles,
            // description, icon and subscribe state are copied across field by field.
            HangzhouMainEntity.AppsBean appsBean = new HangzhouMainEntity.AppsBean();
            appsBean.setId(item.getId());
            appsBean.setName(item.getName());
            appsBean.setArticles(item.getArticles());
            appsBean.setDesc(item.getDesc());
            appsBean.setHead_icon(item.getHead_icon());
            appsBean.setSubscribe(item.getSubscribe());
            HangzhouAccountDetailActivity.launcher(mContext, appsBean);
        });
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        // Each bind creates a new layout manager and a new child adapter for the nested list, so a
        // recycled card shows only the articles of the item it is now bound to. The childAdapter
        // field holds only the most recently created one.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(childAdapter = new MyOrderHangzhouNumberChildAdapter());
        childAdapter.setNewData(item.getArticles());
    }
}
