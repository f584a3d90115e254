/*
 * Binds each CommentEntity to one chat row. The row gets a circular avatar loaded from the head
 * image with a placeholder, the nickname or a fallback string when it is empty, the comment text,
 * and the creation time formatted through TimeTools.
 */
package com.telratec.mvp.ui.comment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.ui.tools.TimeTools;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class ChatAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    public ChatAdapter(Context context) {
        super(R.layout.recycler_item_comment_chat_list);
        // mContext is the base adapter's field; convert needs it for image loading and string
        // lookup.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CommentEntity news) {
        ImageLoader.with(mContext)
                .load(news.getHeadImg())
                .placeHolder(R.mipmap.user_select)
                .asCircle()
                .into((ImageView) holder.getView(R.id.ivUserHead));

        holder.setText(R.id.tvUserName, TextUtils.isEmpty(news.getNickName()) ? mContext.getString(R.string.comment_unkonw_username) : news.getNickName());

        // A null or empty comment is shown as an empty string.
        holder.setText(R.id.tvComment, TextUtils.isEmpty(news.getComment()) ? "" : news.getComment());

        holder.setText(R.id.tvTime, TimeTools.getAppFormatTime(news.getCreateTime()));

    }
}
