/*
 * Binds each post in a user's video grid to an item_user_video_list cell. Each cell shows only the
 * list photo as a thumbnail, with a default placeholder, and the read count as the play count.
 */
package com.telratec.mvp.ui.yunweihangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class UserVideoAdapter extends BaseQuickAdapter<YunWeiHangZhouEntity, BaseViewHolder> {
    /**
     * Sets the base class's mContext directly, because convert uses it to load thumbnails.
     */
    public UserVideoAdapter(Context mContext) {
        super(R.layout.item_user_video_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final YunWeiHangZhouEntity item) {
        //缩略图
        ImageView imgThumb = helper.getView(R.id.imgThumb);
        ImageLoader.with(mContext).load(item.getListPhoto()).placeHolder(R.mipmap.iv_default_1_1).into(imgThumb);

        //播放次数
        helper.setText(R.id.tvPlayNum, "" + item.getReadCount());
    }
}
