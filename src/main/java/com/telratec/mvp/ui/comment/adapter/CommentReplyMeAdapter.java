/*
 * Binds replies addressed to the user: avatar, name, text, time, an optional quoted parent comment
 * and a link to the news item the reply belongs to. Tapping the link builds a minimal SimpleNews
 * from the comment and passes it to NewsSkipUtils. When the comment lacks a news id or has a
 * negative news type, a toast is shown instead.
 */
package com.telratec.mvp.ui.comment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.tools.TimeTools;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class CommentReplyMeAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    /**
     * @param context 上下文
     */
    public CommentReplyMeAdapter(Context context) {
        super(R.layout.recycler_item_comment_reply_me);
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

        holder.setText(R.id.tvComment, TextUtils.isEmpty(news.getComment()) ? "" : news.getComment());

        holder.setText(R.id.tvTime, TimeTools.getAppFormatTime(news.getCreateTime()));

        // The parent block is set visible or gone on every bind, so recycled rows never keep a
        // stale parent.
        RelativeLayout rlCommentOld = (RelativeLayout) holder.getView(R.id.rlCommentOld);

        if (news.getPcomm() != null) {
            rlCommentOld.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvUsernameOld, news.getPcomm().getNickName());
            holder.setText(R.id.tvCommentOld, news.getPcomm().getComment());
        } else {
            rlCommentOld.setVisibility(View.GONE);
        }

        // The source link is hidden when the title is empty, but its text and click listener are
        // still set.
        holder.getView(R.id.tvNewsSrc).setVisibility(TextUtils.isEmpty(news.getNews_title()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tvNewsSrc, news.getNews_title());

        holder.getView(R.id.tvNewsSrc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleNews simpleNews =  createSimpleNews(news);
                // A null result means the comment carries no usable news reference, so nothing is
                // opened.
                if (simpleNews == null){
                    FontSongToast.showShort(R.string.comment_src_news_del);
                    return;
                }
                NewsSkipUtils.skipToNewsPage(mContext,simpleNews);
            }
        });
    }

    /**
     * Returns null for a null comment, a null news id or a news type below zero; for example, type
     * -1 gives null and type 0 passes. Only id, title and type are filled; other SimpleNews fields
     * keep their defaults.
     */
    private SimpleNews createSimpleNews(CommentEntity news) {
        if (news == null || news.getNewsId() == null || news.getNewsType() < 0)return null;
        SimpleNews simpleNews = new SimpleNews();
        simpleNews.setId(news.getNewsId());
        simpleNews.setTitle(news.getNews_title());
        simpleNews.setNewsType(news.getNewsType());
        return simpleNews;
    }


}
