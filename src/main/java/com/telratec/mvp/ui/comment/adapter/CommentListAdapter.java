/*
 * Binds comments in a list: avatar, name, text, time, a like counter and an optional quoted parent
 * comment. The caller supplies a map from comment id to like count, held by reference, that marks
 * comments the user has already liked. convert copies those values onto each entity so the liked
 * state survives rebinding. Tapping an unliked counter posts an AddLoveEvent on the default
 * EventBus rather than changing state here. It also disables the view for 1.5 seconds to block
 * repeated taps.
 */
package com.telratec.mvp.ui.comment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.event.AddLoveEvent;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.ui.tools.TimeTools;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class CommentListAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    private Drawable agreeNormalDrawable;
    private Drawable agreePressedDrawable;
    /**
     * Comment id to like count. A null argument is replaced by an empty map, so lookups need no
     * null check.
     */
    private Map<String, Integer> mLovedMap;

    /**
     * @param context  上下文
     * @param lovedMap 已点赞评论的点赞数，按评论id存放
     */
    public CommentListAdapter(Context context, Map<String, Integer> lovedMap) {
        super(R.layout.recycler_item_comment_list);
        this.mContext = context;
        this.mLovedMap = lovedMap == null ? new HashMap<String, Integer>() : lovedMap;
        agreeNormalDrawable = mContext.getResources().getDrawable(R.mipmap.ic_agreement_normal);
        agreePressedDrawable = mContext.getResources().getDrawable(R.mipmap.ic_agreement_pressed);
        // setCompoundDrawables draws nothing without bounds, so each drawable is sized once here
        // to its intrinsic minimum.
        agreeNormalDrawable.setBounds(0, 0, agreeNormalDrawable.getMinimumWidth(), agreeNormalDrawable.getMinimumHeight());//设置边界
        agreePressedDrawable.setBounds(0, 0, agreePressedDrawable.getMinimumWidth(), agreePressedDrawable.getMinimumHeight());//设置边界

    }

    @Override
    protected void convert(BaseViewHolder holder, final CommentEntity news) {
        ImageLoader.with(mContext)
                .load(news.getHeadImg())
                .placeHolder(R.mipmap.user_select)
                .asCircle()
                .into((ImageView) holder.getView(R.id.ivUserHead));

        holder.setText(R.id.tvUserName, TextUtils.isEmpty(news.getNickName()) ? mContext.getString(R.string.comment_unkonw_username) : news.getNickName());

        holder.setText(R.id.tvComment, TextUtils.isEmpty(news.getComment()) ? "" : news.getComment());

        holder.setText(R.id.tvTime, TimeTools.getAppFormatTime(news.getCreateTime()));


        // The map overrides the entity. For example, an entry "c1" to 8 makes comment c1 show as
        // liked with 8 likes, whatever the entity held before. Ids absent from the map leave the
        // entity untouched.
        if (news.getId() != null && mLovedMap.containsKey(news.getId())) {
            news.setIsLike(1);
            news.setLikes(mLovedMap.get(news.getId()));
        }

        final TextView tvLove = (TextView) holder.getView(R.id.tvLove);
        tvLove.setText("" + news.getLikes());
        // The icon sits on the right: isLike 0 gives the normal icon, and any other value gives
        // the pressed one.
        tvLove.setCompoundDrawables(null,null,news.getIsLike() == 0? agreeNormalDrawable : agreePressedDrawable,null);
        tvLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An already liked comment only shows a toast. Otherwise the event carries the
                // news id, the comment id and the current count, and the counter itself is not
                // changed here.
                if (news.getIsLike() == 1){
                    FontSongToast.showShort("您已赞过");
                }else {
                    EventBus.getDefault().post(new AddLoveEvent(news.getNewsId(), news.getId(), news.getLikes()));
                    v.setEnabled(false);
                    // The Handler is created on the main thread inside onClick and re-enables the
                    // view after 1500 ms; a fresh listener is attached on every bind.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            v.setEnabled(true);
                        }
                    },1500);
                }
            }
        });

        RelativeLayout rlCommentOld = (RelativeLayout) holder.getView(R.id.rlCommentOld);

        // The quoted parent's name and text appear only when a parent exists; hiding the block
        // otherwise stops a recycled row from showing an earlier parent.
        if (news.getPcomm() != null) {
            rlCommentOld.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvUsernameOld, news.getPcomm().getNickName());
            holder.setText(R.id.tvCommentOld, news.getPcomm().getComment());
        } else {
            rlCommentOld.setVisibility(View.GONE);
        }

    }


}
