/*
 * Decides whether the quick news view is shown and what it gets: items with homeTop 1 form the top
 * list, items with homeTop 0 the regular list, and items with any other homeTop value are dropped.
 * The view is hidden and stopped unless at least three regular items remain. When no item has
 * homeTop 1, the first third of the items is moved to the top list. Item clicks are passed on to
 * the listener given at construction.
 */
package com.telratec.app.util

import android.view.View

import com.telratec.mvp.model.entity.main.AdvNews
import com.telratec.mvp.ui.widget.QuickNewsThreeLineView

class TopQuickNewsFlipHelper(
    private val quickNewsView: QuickNewsThreeLineView,
    private val clickQuickNewsListener: ClickQuickNewsListener
) {

    fun startDescDisposable(news: List<AdvNews>) {
        if (news.isEmpty()) {
            quickNewsView.visibility = View.GONE
            quickNewsView.stop()
            return
        }

        // 获取homeTop=1和0的快讯
        val homeTopNews = news.filter { it.homeTop == 1 || it.homeTop == 0 }
        
        if (homeTopNews.isEmpty()) {
            quickNewsView.visibility = View.GONE
            quickNewsView.stop()
            return
        }

        // 分离置顶和非置顶的快讯
        val topNews = mutableListOf<AdvNews>()
        val regularNews = mutableListOf<AdvNews>()
        
        homeTopNews.forEach { newsItem ->
            if (newsItem.homeTop == 1) {
                topNews.add(newsItem)
            } else {
                regularNews.add(newsItem)
            }
        }

        // 确保非置顶快讯至少有3条
        if (regularNews.size < 3) {
            // 如果非置顶快讯不足3条，不显示组件
            quickNewsView.visibility = View.GONE
            quickNewsView.stop()
            return
        }

        // 如果没有置顶数据，从非置顶中取出前1/3作为置顶
        if (topNews.isEmpty()) {
            // Here every filtered item has homeTop 0, so homeTopNews and regularNews hold the same
            // items. With 9 items, topCount is 3: items 0–2 become top and items 3–8 stay regular.
            // Because at least 3 regular items were required above, topCount is at least 1.
            val totalSize = homeTopNews.size
            val topCount = totalSize / 3
            if (topCount > 0) {
                topNews.addAll(homeTopNews.subList(0, topCount))
                regularNews.clear()
                regularNews.addAll(homeTopNews.subList(topCount, totalSize))
            }
        }

        // 再次确保非置顶快讯至少有3条
        if (regularNews.size < 3) {
            // This check can only fail after that move. With 3 items, topCount is 1 and 2 regular
            // items remain, so the view is hidden.
            quickNewsView.visibility = View.GONE
            quickNewsView.stop()
            return
        }

        // 显示组件
        quickNewsView.visibility = View.VISIBLE
        
        // 设置点击监听器
        quickNewsView.setOnNewsClickListener { newsItem ->
            clickQuickNewsListener.onClickQuickNews(newsItem)
        }
        
        // 设置新闻列表
        quickNewsView.setNewsList(topNews, regularNews)
    }

    interface ClickQuickNewsListener {
        fun onClickQuickNews(advNews: AdvNews)
    }
}
