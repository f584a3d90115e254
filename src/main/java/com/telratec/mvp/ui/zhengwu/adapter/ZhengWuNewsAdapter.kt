/*
 * Binds news list rows with a rounded cover image, a title, an account name and a formatted time,
 * and hides the like count on every bind. This adapter reads news_cover and news_title from
 * NewsListBean, while MineOrderArticleAdapter reads image and title from the same type. A row tap
 * goes through skipToNewsDetail to NewsSkipUtils.zhengWuSkipOuterLink.
 */
package com.telratec.mvp.ui.zhengwu.adapter

import android.text.TextUtils
import android.view.View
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
 * 政务头条资讯列表适配器
 */
class ZhengWuNewsAdapter :
    BaseQuickAdapter<ZhengWuMainEntity.NewsListBean, BaseViewHolder>(R.layout.item_zhengwu_news) {

    override fun convert(helper: BaseViewHolder, item: ZhengWuMainEntity.NewsListBean) {
        // 新闻封面
        var newsCover = item.news_cover
        if (newsCover.isNullOrEmpty()) {
            newsCover = ""
        }
        // 新闻标题
        var tvAppName = item.news_title
        if (tvAppName.isNullOrEmpty()) {
            tvAppName = ""
        }
        ImageLoader.with(mContext).load(newsCover).rectRoundCorner(5).placeHolder(R.mipmap.iv_default_4_3).into(helper.getView<AspectRatioImageView>(R.id.ivPicOne))
        // 标题
        helper.setText(R.id.tvTitle, tvAppName)
        val tvAppNameView = helper.getView<TextView>(R.id.tvAppName)
        val tvLikeCount = helper.getView<TextView>(R.id.tvLikeCount)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        // APP名称
        tvAppNameView.text = item.account_name ?: ""
        // 推荐量，暂时隐藏
        tvLikeCount.visibility = View.GONE
        // 时间
        tvTime.text = formatTime(item.news_time ?: "")
        // The listener is replaced on each bind, so a tap uses the item now bound to this recycled
        // view.
        helper.itemView.setOnClickListener { view ->
            // 跳转到新闻详情页
            skipToNewsDetail(item)
        }
    }

    /**
     * 格式化时间
     */
    private fun formatTime(timeStr: String): String {
        // An empty string returns "" without calling TimeUtils.getMessageTime. A null news_time
        // has already been turned into "" before this call.
        return if (TextUtils.isEmpty(timeStr)) {
            ""
        } else {
            TimeUtils.getMessageTime(timeStr)
        }
    }

    /**
     * 跳转到新闻详情页
     */
    private fun skipToNewsDetail(item: ZhengWuMainEntity.NewsListBean) {
        NewsSkipUtils.zhengWuSkipOuterLink(mContext,item)
    }
}
