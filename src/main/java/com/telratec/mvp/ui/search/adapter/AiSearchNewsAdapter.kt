/*
 * Binds AdvNews items to the item_ai_search_news layout for AI search results. For each row it
 * sets the title and a formatted time, then loads one picture from the first non-empty image
 * field. A null title shows as an empty string.
 */
package com.telratec.mvp.ui.search.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.mvp.model.entity.main.AdvNews
import com.telratec.mvp.ui.tools.TimeTools
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

/**
 * AI搜索新闻结果适配器
 */
class AiSearchNewsAdapter(
    private val onPlayClick: ((AdvNews) -> Unit)? = null
) : BaseQuickAdapter<AdvNews, BaseViewHolder>(R.layout.item_ai_search_news) {

    /**
     * Called for each visible row; it only writes the title, the time and the picture.
     */
    override fun convert(helper: BaseViewHolder, item: AdvNews) {
        helper.run {
            val tvTitle = getView<TextView>(R.id.tvTitle)
            val ivPicOne = getView<ImageView>(R.id.ivPicOne)
            val tvFormSource = getView<TextView>(R.id.tvFormSource)
            val tvTime = getView<TextView>(R.id.tvTime)
            val tvCommentCount = getView<TextView>(R.id.tvCommentCount)
            val tvPvCount = getView<TextView>(R.id.tvPvCount)

            tvTitle.text = item.title ?: ""
            // TimeTools receives both the numeric timestamp and the time string and decides the
            // displayed text from them.
            tvTime.text = TimeTools.getAppFormatTime(item.newsTimestamp, item.newsTime)

            // 依次取列表图首张、封面、头图
            val imgUrl = if (!TextUtils.isEmpty(item?.listImg)) {
                // listImg may hold several URLs joined by commas, and only the first is used:
                // "a.jpg,b.jpg" gives "a.jpg". A value without a comma is used whole.
                item?.listImg!!.split(",")[0]
            } else if (!TextUtils.isEmpty(item?.newsCover)) {
                item?.newsCover
            } else if (!TextUtils.isEmpty(item?.headImage)) {
                item?.headImage
            } else {
                ""
            }
                // When all three image fields are empty, an empty string is passed as the URL, and
                // the view is set up with the 4:3 default placeholder.
                ImageLoader.with(mContext).load(imgUrl).placeHolder(R.mipmap.iv_default_4_3).into(ivPicOne!!)
        }
    }
}
