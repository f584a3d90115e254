/*
 * Binds order entries into rows with a circular image, a title, a description line, a time and a
 * red dot. The dot is shown or hidden from the entity's showRed flag.
 */
package com.telratec.mvp.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.user.GovenmentOrderEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class MineOrderAdapter extends BaseQuickAdapter<GovenmentOrderEntity, BaseViewHolder> {
    public MineOrderAdapter() {
        super(R.layout.layout_item_mine_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, GovenmentOrderEntity item) {
        // Each field starts as an empty string and takes the getter's value only when that value
        // is non-empty. A null or empty value therefore writes blank text, which replaces the text
        // a recycled row showed before.
        String image = "";
        String title = "";
        String describe = "";
        String time = "";
        if (!TextUtils.isEmpty(item.getImage())) {
            image = item.getImage();
        }
        if (!TextUtils.isEmpty(item.getName())) {
            title = item.getName();
        }
        if (!TextUtils.isEmpty(item.getNewsTitle())) {
            describe = item.getNewsTitle();
        }
        if (!TextUtils.isEmpty(item.getNewsTime())) {
            time = item.getNewsTime();
        }
        int redType = item.getShowRed();
        View redPointView = helper.getView(R.id.redPoint);
        // Only showRed 0 hides the dot; any other value, such as 1 or 2, shows it.
        if (redType == 0) {
            redPointView.setVisibility(View.GONE);
        } else {
            redPointView.setVisibility(View.VISIBLE);
        }
        ImageView orderImg = helper.getView(R.id.iv_orderImage);
        // The image is cropped to a circle, and the government default icon serves as its
        // placeholder.
        ImageLoader.with(mContext)
                .placeHolder(R.mipmap.icon_government_defult)
                .asCircle()
                .load(image)
                .into(orderImg);
        helper.setText(R.id.tv_orderTitle, title);
        helper.setText(R.id.tv_orderDescribe, describe);
        helper.setText(R.id.tv_orderTime, time);

    }
}
