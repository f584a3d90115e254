/*
 * Shows each ContentEntity as a news card with its title and an image loaded from imageUrl, with a
 * placeholder drawable shown while loading. A tap on the row hands the entity to NewsSkipUtils to
 * open its news page.
 */
package com.telratec.mvp.ui.ai.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.app.util.NewsSkipUtils
import com.telratec.mvp.model.entity.ai.ContentEntity
import com.telratec.mvp.ui.widget.AspectRatioImageView
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

class ReceiveNewsAdapter : BaseQuickAdapter<ContentEntity, BaseViewHolder>(R.layout.item_chat_ai_news) {


    override fun convert(helper: BaseViewHolder, contentEntity: ContentEntity) {
        helper.setText(R.id.tvTitle, contentEntity.newsTitle)
        val imageView = helper.getView<AspectRatioImageView>(R.id.ivPicOne)
        ImageLoader.with(mContext).load(contentEntity.imageUrl).placeHolder(R.mipmap.iv_default_4_3).into(imageView)
        // The listener is set on every bind, so a recycled row opens the entity it currently
        // displays.
        helper.itemView.setOnClickListener {
            NewsSkipUtils.skipToNewsPageWithNewsId(mContext,contentEntity)
        }
    }


}
