/*
 * Fills each list row, built from item_user_image, with an image loaded from the row's string
 * item. A placeholder is shown if loading fails. Tapping a row shows a short toast.
 */
package com.telratec.mvp.ui.yunweihangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class DynamicsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DynamicsImageAdapter(Context context) {
        super(R.layout.item_user_image);
        // mContext is inherited from BaseQuickAdapter; it is set here because convert uses it to
        // start each image load.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imgBanner = holder.getView(R.id.imgBanner);

        // Each string is treated as an image source; if the load fails, iv_default_1_1 is shown
        // instead.
        ImageLoader.with(mContext).load(item).error(R.mipmap.iv_default_1_1).into(imgBanner);

        // Set on every bind, so a recycled row's listener is replaced rather than added to.
        holder.itemView.setOnClickListener(v -> ToastUtils.showShort("预览图片"));
    }
}
