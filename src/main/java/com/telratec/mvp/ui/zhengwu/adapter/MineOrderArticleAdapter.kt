/*
 * Binds one news item per row of the article list nested inside each subscribed-account row of
 * MineOrderZhengWuAdapter. Each row shows a title, a formatted time and a rounded thumbnail, and a
 * row tap passes the item to NewsSkipUtils.zhengWuSkipOuterLink. Null fields become empty strings,
 * so every bind overwrites what a recycled view showed before.
 */
package com.telratec.mvp.ui.zhengwu.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.app.util.NewsSkipUtils
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuMainEntity
import com.telratec.mvp.ui.tools.TimeUtils
import com.telratec.mvp.ui.widget.AspectRatioImageView
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

/**
 * 我的订阅文章列表适配器（嵌套在政务号条目中）
 */
class MineOrderArticleAdapter : BaseQuickAdapter<ZhengWuMainEntity.NewsListBean, BaseViewHolder>(
    R.layout.item_mine_order_article
) {
    
    override fun convert(
        helper: BaseViewHolder,
        item: ZhengWuMainEntity.NewsListBean
    ) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val ivThumbnail = helper.getView<AspectRatioImageView>(R.id.iv_thumbnail)
        
        // 标题
        tvTitle.text = item.title ?: ""
        
        // 时间
        tvTime.text = formatTime(item.news_time ?: "")
        
        // 缩略图
        var imageUrl = item.image ?: ""
        if (imageUrl.isNullOrEmpty()) {
            imageUrl = ""
        }
        ImageLoader.with(mContext)
            .load(imageUrl)
            .rectRoundCorner(5)
            .placeHolder(R.mipmap.iv_default_4_3)
            .into(ivThumbnail)
        
        // 设置点击事件 - 跳转到文章详情
        helper.itemView.setOnClickListener {
            // The listener is replaced on each bind, so it always captures the item now bound to
            // this view and never one from before recycling.
            NewsSkipUtils.zhengWuSkipOuterLink(mContext, item)
        }
    }
    
    /**
     * 格式化时间
     */
    private fun formatTime(timeStr: String): String {
        // Empty input returns "" at once, so TimeUtils.getMessageTime is only called with
        // non-empty text. A null news_time arrives here as "" and shows as a blank time.
        return if (TextUtils.isEmpty(timeStr)) {
            ""
        } else {
            TimeUtils.getMessageTime(timeStr)
        }
    }
}
