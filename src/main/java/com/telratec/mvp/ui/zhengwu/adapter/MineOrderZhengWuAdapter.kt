/*
 * Shows the user's subscribed accounts. Each row has a header with a circular logo, a name and a
 * verified mark, plus an inner RecyclerView of that account's today_articles drawn by
 * MineOrderArticleAdapter. The expanded or collapsed state is stored on the entity as isExpanded,
 * so it follows the data rather than the recycled view. The expand button flips it and calls
 * notifyItemChanged, which runs convert again for that row. getArticlesToShow and
 * getRemainingCount read the same flag and limit, which keeps the visible list and the button
 * label in step.
 */
package com.telratec.mvp.ui.zhengwu.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuMainEntity
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuMySubscriptionEntity
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

/**
 * 我的订阅政务号列表适配器
 */
class MineOrderZhengWuAdapter : BaseQuickAdapter<ZhengWuMySubscriptionEntity, BaseViewHolder>(
    R.layout.item_mine_order_zhengwu
) {
    
    companion object {
        /**
         * This is the number of articles a collapsed row shows, and both helper methods compare
         * against it.
         */
        private const val MAX_VISIBLE_ARTICLES = 3
    }
    
    /**
     * 政务号头部点击事件监听器
     */
    var onHeaderClickListener: ((ZhengWuMySubscriptionEntity) -> Unit)? = null
    
    override fun convert(
        helper: BaseViewHolder,
        item: ZhengWuMySubscriptionEntity
    ) {
        val llHeader = helper.getView<View>(R.id.ll_header)
        val ivGovernmentLogo = helper.getView<ImageView>(R.id.iv_governmentLogo)
        val tvGovernmentName = helper.getView<TextView>(R.id.tv_governmentName)
        val ivVerified = helper.getView<View>(R.id.iv_verified)
        
        // 显示/隐藏认证标识
        ivVerified.visibility = if (item.verified_level == 1) View.VISIBLE else View.GONE
        
        // 头像
        var logoUrl = item.head_icon ?: ""
        if (logoUrl.isNullOrEmpty()) {
            logoUrl = ""
        }
        // 名称
        var governmentName = item.name ?: ""
        if (governmentName.isNullOrEmpty()) {
            governmentName = ""
        }
        
        ImageLoader.with(mContext).asCircle()
            .load(logoUrl)
            .placeHolder(R.mipmap.icon_government_defult)
            .into(ivGovernmentLogo)
        tvGovernmentName.text = governmentName
        
        // 设置政务号头部点击事件（整个ll_header区域）
        llHeader.setOnClickListener {
            // This is a null-safe call: with no listener set, header taps do nothing.
            onHeaderClickListener?.invoke(item)
        }
        
        // 设置文章列表
        val rvArticles = helper.getView<RecyclerView>(R.id.rv_articles)
        val articlesToShow = getArticlesToShow(item)
        
        // 初始化文章列表适配器
        if (rvArticles.layoutManager == null) {
            // The inner RecyclerView stays with the recycled row view, so a layout manager is
            // created only the first time that view is bound.
            rvArticles.layoutManager = LinearLayoutManager(mContext)
        }
        
        // On re-bind the existing inner adapter is reused, so each row view keeps one adapter and
        // only its data is swapped with setNewData.
        var articleAdapter = rvArticles.adapter as? MineOrderArticleAdapter
        if (articleAdapter == null) {
            articleAdapter = MineOrderArticleAdapter()
            rvArticles.adapter = articleAdapter
            articleAdapter.setNewData(articlesToShow)
        } else {
            articleAdapter.setNewData(articlesToShow)
        }
        
        // 设置展开/收起更多按钮
        val tvExpandMore = helper.getView<TextView>(R.id.tv_expand_more)
        val remainingCount = getRemainingCount(item)
        
        // For example, 5 articles in a collapsed row give remainingCount 2 and the label "余下2条".
        // Once the row is expanded the count is 0 and the button is hidden.
        if (remainingCount > 0) {
            tvExpandMore.text = "余下${remainingCount}条"
            tvExpandMore.visibility = View.VISIBLE
            tvExpandMore.setOnClickListener {
                // 切换展开状态
                item.isExpanded = !item.isExpanded
                // 刷新该item以更新文章显示
                notifyItemChanged(helper.adapterPosition)
            }
        } else {
            // The button must be hidden on every such bind, because a recycled view may still show
            // it from an earlier row with more articles.
            tvExpandMore.visibility = View.GONE
        }
    }
    
    /**
     * 获取需要显示的文章列表
     * 收起状态：只显示前3条
     * 展开状态：显示全部
     */
    private fun getArticlesToShow(item: ZhengWuMySubscriptionEntity): List<ZhengWuMainEntity.NewsListBean> {
        val allArticles = item.today_articles ?: emptyList()
        // For example, 3 articles are shown in full either way. With 7, a collapsed row gets the
        // first 3 through take and an expanded row gets all 7.
        return if (item.isExpanded || allArticles.size <= MAX_VISIBLE_ARTICLES) {
            allArticles
        } else {
            allArticles.take(MAX_VISIBLE_ARTICLES)
        }
    }
    
    /**
     * 获取余下文章数量（仅在收起状态时有效）
     */
    private fun getRemainingCount(item: ZhengWuMySubscriptionEntity): Int {
        val allArticles = item.today_articles ?: emptyList()
        val totalCount = allArticles.size
        // A null list or one of at most 3 articles gives 0. For example, 7 articles in a collapsed
        // row give 7 − 3 = 4.
        return if (totalCount <= MAX_VISIBLE_ARTICLES) {
            0
        } else {
            // 收起状态下：余下条数 = 总条数 - 3
            val remaining = totalCount - MAX_VISIBLE_ARTICLES
            if (item.isExpanded) {
                // 展开状态下不显示余下条数
                0
            } else {
                remaining
            }
        }
    }
}
