/*
 * Binds each comment record to one adapter_item_comment row. It loads the avatar as a circle with
 * a placeholder and shows the nickname, or a localized unknown-user string when the nickname is
 * empty. It shows the comment text, or an empty string when there is none, and the creation time
 * as formatted by TimeTools.
 */
package com.telratec.mvp.ui.yunweihangzhou.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.ui.tools.TimeTools;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    /**
     * The context is stored in the base class's mContext field, which convert needs for loading
     * images and resolving the fallback string; the row layout id is fixed by the super call.
     */
    public CommentAdapter(Context mContext) {
        super(R.layout.adapter_item_comment);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        //头像
        ImageLoader.with(mContext)
                .load(item.getHeadImg())
                .placeHolder(R.mipmap.user_select)
                .asCircle()
                .into(helper.getView(R.id.ivUserHead));
        //用户名称
        helper.setText(R.id.tvUserName, TextUtils.isEmpty(item.getNickName()) ? mContext.getString(R.string.comment_unkonw_username) :
                item.getNickName());
        //评论内容
        helper.setText(R.id.tvComment, TextUtils.isEmpty(item.getComment()) ? "" : item.getComment());
        //时间
        helper.setText(R.id.tvTime, TimeTools.getAppFormatTime(item.getCreateTime()));
    }
}
