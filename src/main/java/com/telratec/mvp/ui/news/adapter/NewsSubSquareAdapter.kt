/*
 * Binds each SimpleNews to a square image cell with a side of a quarter of the screen width minus
 * 15 and 20 Dp, picks the first image source that is present, and adds grayscaleFilter to the
 * request when isImageGrayScale is set.
 */
package com.telratec.mvp.ui.news.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.app.util.Dp
import com.telratec.mvp.model.entity.main.SimpleNews
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

class NewsSubSquareAdapter(val isImageGrayScale: Boolean): BaseQuickAdapter<SimpleNews, BaseViewHolder>(R.layout.item_sub_square_img)
    {
        override fun convert(helper: BaseViewHolder, item: SimpleNews) {
            val iv = helper.getView<ImageView>(R.id.ivNews)
            val lp = iv.layoutParams
            // Width and height use the same formula, so the cell stays square; if 15.Dp and 20.Dp
            // came to 45 and 60 px on a 1080 px screen, integer division gives (1080 - 45 - 60) /
            // 4 = 243 px.
            lp.width = (ScreenUtils.getScreenWidth() - 15.Dp - 20.Dp)/4
            lp.height = (ScreenUtils.getScreenWidth() - 15.Dp - 20.Dp)/4
            // The order is headImage, then the first entry of images, then newsCover; if all three
            // are null or empty, the URL is an empty string.
            val url = if (!item.headImage.isNullOrEmpty())
                item.headImage
            else if (!item.images.isNullOrEmpty())
                item.images[0]
            else if (!item.newsCover.isNullOrEmpty())
                item.newsCover
            else ""
            val request =ImageLoader.with(mContext).load(url)
                .override(lp.width, lp.height).scale(1)
                .placeHolder(R.mipmap.iv_default_1_1)
            if (!isImageGrayScale)
                request.into(iv)
            else
                request.grayscaleFilter().into(iv)

        }
    }
