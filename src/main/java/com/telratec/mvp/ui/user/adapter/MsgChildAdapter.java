/*
 * Renders the news items inside one push message. The item view holds two layouts, a large image
 * block and a compact text-plus-thumbnail block, and each binding shows one of them and hides the
 * other. The item at adapter position 0 gets the large layout and every later item gets the
 * compact one. The divider is hidden on the first and last items.
 */
package com.telratec.mvp.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.user.PushMsgItemEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class MsgChildAdapter extends BaseQuickAdapter<PushMsgItemEntity, BaseViewHolder> {

    public MsgChildAdapter() {
        super(R.layout.recycler_item_msg_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushMsgItemEntity item) {
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.rlBigImg).setVisibility(View.VISIBLE);
            helper.getView(R.id.rlTxtImg).setVisibility(View.GONE);
            helper.setText(R.id.tvBigTitle, item.getTitle() == null ? "" : item.getTitle());
            // listImg holds a comma-separated list, and only its first entry is loaded. The length
            // check matters because a string made only of commas, such as ",,", splits into an
            // empty array.
            if (!TextUtils.isEmpty(item.getListImg())) {
                String[] imgs = item.getListImg().split(",");
                if (imgs.length > 0) {
                    ImageLoader.with(mContext)
                            .load(imgs[0])
                            .placeHolder(R.mipmap.iv_default_3_2)
                            .into(helper.getView(R.id.ivBigImg));
                }
            }
        } else {
            helper.getView(R.id.rlBigImg).setVisibility(View.GONE);
            helper.getView(R.id.rlTxtImg).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvAutotextTitle, item.getTitle() == null ? "" : item.getTitle());
            if (!TextUtils.isEmpty(item.getListImg())) {
                String[] imgs = item.getListImg().split(",");
                if (imgs.length > 0) {
                    ImageLoader.with(mContext)
                            .load(imgs[0])
                            .placeHolder(R.mipmap.iv_default_1_1)
                            .into(helper.getView(R.id.ivAutotextImg));
                }
            }
        }
        boolean isLastItemOrFirstItem = false;
        // With three items, the divider shows only at position 1. With a single item, position 0
        // is both the first and the last, so no divider appears.
        if (helper.getAdapterPosition()==0 || helper.getAdapterPosition() ==  mData.size()-1 ) {
            isLastItemOrFirstItem = true;
        }
        View view = helper.getView(R.id.dividerLine);
        view.setVisibility(isLastItemOrFirstItem ? View.GONE :  View.VISIBLE);
    }
}
