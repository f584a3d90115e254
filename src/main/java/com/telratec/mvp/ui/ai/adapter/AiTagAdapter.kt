/*
 * Binds each AiTagEntity to an item_label_ai row that shows its name, and passes a tap anywhere on
 * the row to the ClickQuickSendListener given at construction.
 */
package com.telratec.mvp.ui.ai.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.mvp.model.entity.ai.AiTagEntity

class AiTagAdapter(private val clickQuickSendListener: ClickQuickSendListener) :
    BaseQuickAdapter<AiTagEntity, BaseViewHolder>(R.layout.item_label_ai) {
    override fun convert(holder: BaseViewHolder, aiTagEntity: AiTagEntity) {
        holder.setText(R.id.tvTag, aiTagEntity.name)
        // The listener is set again on every bind, so a recycled row reports the entity it now
        // shows.
        holder.itemView.setOnClickListener {
            clickQuickSendListener.clickSend(aiTagEntity)
        }
    }

    interface ClickQuickSendListener {
        fun clickSend(aiTagEntity: AiTagEntity)
    }
}
