/*
 * Binds VideoNews tiles whose image aspect ratio comes from the imgSize parameter of the listPhoto
 * URL. The ratio is cached by URL in a companion map that all instances share. bindView applies
 * the ratio through a ConstraintSet, loads the rounded image, and opens the video pager on tap.
 */
package com.telratec.mvp.ui.news.adapter

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.mvp.model.entity.yunweihangzhou.VideoNews
import com.telratec.mvp.ui.news.activity.VideoPagerListAct
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import org.json.JSONObject

class TabVideoListAdapter :
    BaseQuickAdapter<VideoNews, BaseViewHolder>(R.layout.item_tab_video) {

    companion object {
        // 以封面图 URL 作为 key 缓存比例字符串
        private val ratioCache = HashMap<String, String>()
    }

    override fun convert(helper: BaseViewHolder, item: VideoNews) {
        bindView(helper, item)
    }

    /**
     * 尝试从 listPhoto 的 query 参数 imgSize 中解析出 width/height，
     * 若无法解析则返回 null。
     */
    private fun parseImgSizeFromUrl(url: String?): Pair<Int, Int>? {
        if (url.isNullOrBlank()) return null
        return runCatching {
            val uri = Uri.parse(url)
            // This return leaves parseImgSizeFromUrl with null. A malformed URI or bad JSON throws
            // and becomes null through getOrNull. For example, {"width":720,"height":1280} gives
            // 720 to 1280, while a missing or non-positive side gives null.
            val imgSizeStr = uri.getQueryParameter("imgSize") ?: return null
            val json = JSONObject(imgSizeStr)
            val w = json.optInt("width", -1)
            val h = json.optInt("height", -1)
            if (w > 0 && h > 0) w to h else null
        }.getOrNull()
    }

    private fun bindView(helper: BaseViewHolder, item: VideoNews) {
        val clParent = helper.getView<ConstraintLayout>(R.id.clParent)
        val imgBanner = helper.getView<ImageView>(R.id.imgBanner)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)

        val photoUrl = item.listPhoto
        imgBanner.tag = photoUrl

        // 先从缓存拿比例，没有再根据 URL 参数计算
        val cachedRatio = photoUrl?.takeIf { it.isNotEmpty() }?.let { ratioCache[it] }
        val ratio = cachedRatio ?: parseImgSizeFromUrl(photoUrl)?.let { (w, h) -> "$w:$h" }

        fun applyRatio(parent: ConstraintLayout, ratio: String?) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(parent)
            // Ratios look like "720:1280"; without one, the image falls back to a square 1:1.
            constraintSet.setDimensionRatio(R.id.imgBanner, ratio ?: "1:1")
            constraintSet.applyTo(parent)
            parent.requestLayout()
        }

        applyRatio(clParent, ratio)

        // 首次拿到比例后缓存
        if (!photoUrl.isNullOrEmpty() && cachedRatio == null && ratio != null) {
            ratioCache[photoUrl] = ratio
        }

        ImageLoader.with(mContext)
            .load(photoUrl)
            .placeHolder(R.mipmap.iv_default_1_1)
            .rectRoundCorner(10)
            .into(imgBanner)
        tvTitle.text = item.title
        helper.itemView.setOnClickListener {
            // Integer division by 10, with a minimum of 1; 25 items give 2 and 7 items give 1.
            val page = data.size/10
            VideoPagerListAct.launcher(mContext,data.indexOf(item),data,if (page<1) 1 else page)
        }
    }
}
