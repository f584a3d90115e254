/*
 * Binds each SimpleNews to an item_zhengwu_news row with a rounded cover image, title, source and
 * time. A click on the row hands the item to NewsSkipUtils to open its detail page.
 */
package com.telratec.mvp.ui.user.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.app.util.NewsSkipUtils
import com.telratec.mvp.model.entity.main.SimpleNews
import com.telratec.mvp.ui.widget.AspectRatioImageView
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

class MineNewsAdapter : BaseQuickAdapter<SimpleNews, BaseViewHolder>(R.layout.item_zhengwu_news) {


    override fun convert(helper: BaseViewHolder, item: SimpleNews) {
        val imgUrl: String?
        if (!TextUtils.isEmpty(item.listImg)) {
            // listImg holds comma-separated URLs and only the first is shown, so "a.jpg,b.jpg"
            // gives "a.jpg"; a value without a comma is used whole.
            imgUrl = item.listImg.split(",")[0]
        }else{
            imgUrl=item.newsCover
        }
        val title = item.title//标题
        // 图片
        val ivPicOne = helper.getView<AspectRatioImageView>(R.id.ivPicOne)
        ImageLoader.with(mContext)
            .load(imgUrl)
            .rectRoundCorner(5)
            .placeHolder(R.mipmap.iv_default_4_3)
            .into(ivPicOne)
        helper.setText(R.id.tvTitle, title)

        val tvAppName = helper.getView<TextView>(R.id.tvAppName)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        // Rows are recycled, so a null newsFrom still sets an empty source, which clears the text
        // left by a previous item.
        tvAppName.text = if (item.newsFrom != null) item.newsFrom as String? else ""
        tvTime.text = item.newsTime
        helper.itemView.setOnClickListener { skipToNewsDetail(item) }
    }

    /**
     * 跳转到新闻详情页
     */
    private fun skipToNewsDetail(item: SimpleNews) {
        NewsSkipUtils.skipToNewsPage(mContext, item)
    }

}
