/*
 * Binds each AdvNews to a card with a title, a head image and a more label. isImageGrayScale is a
 * var, so it can change between binds; when set, it picks black text and a zero-saturation filter.
 * A viewSettings value of 1 hides the content group at 305:416, and any other value shows it at
 * 12:10.
 */
package com.telratec.mvp.ui.news.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.mvp.model.entity.main.AdvNews
import com.telratec.mvp.ui.widget.AspectRatioImageView
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

class RecommendAdapter(var isImageGrayScale: Boolean = false): BaseQuickAdapter<AdvNews, BaseViewHolder>(
    R.layout.item_feiye) {

    override fun convert(helper: BaseViewHolder?, item: AdvNews?) {
        val imgHead = helper?.getView<AspectRatioImageView>(R.id.imgHead)
        val tvMore = helper?.getView<TextView>(R.id.tvMore)
        val groupContent = helper?.getView<View>(R.id.groupContent)
        helper?.setText(R.id.tvTitle, item?.title)
        if (isImageGrayScale)
            tvMore?.setTextColor(mContext.resources.getColor(R.color.color_black))
        else tvMore?.setTextColor(mContext.resources.getColor(R.color.firebrick))
        // newsCover is used whenever it is non-null, even when it is empty; only a null cover
        // falls back to listImg.
        ImageLoader.with(mContext).load(item?.newsCover ?: item?.listImg)
            .placeHolder(R.mipmap.iv_default_16_9)
            .into(imgHead)
        if (isImageGrayScale ) {
            val cm = ColorMatrix()
            // A saturation of 0 maps every color to its gray luminance, so the image shows in
            // grayscale.
            cm.setSaturation(0f)
            val f = ColorMatrixColorFilter(cm)
            imgHead?.colorFilter = f
        }
        if (item?.viewSettings == 1) {
            groupContent?.visibility = View.GONE
            imgHead?.setWidthRatio(305)
            imgHead?.setHeightRatio(416)
        } else{
            groupContent?.visibility = View.VISIBLE
            imgHead?.setWidthRatio(12)
            imgHead?.setHeightRatio(10)
        }
    }
}
