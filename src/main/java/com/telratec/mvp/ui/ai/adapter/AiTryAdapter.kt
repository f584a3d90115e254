/*
 * Binds each AiTagEntity to an item_ai_try row that shows its name; only taps on the tvTry view
 * are passed to the ClickTryListener given at construction, and taps elsewhere on the row do
 * nothing.
 */
package com.telratec.mvp.ui.ai.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.mvp.model.entity.ai.AiTagEntity

class AiTryAdapter(private val clickTryListener: ClickTryListener) :
    BaseQuickAdapter<AiTagEntity, BaseViewHolder>(R.layout.item_ai_try) {

    override fun convert(holder: BaseViewHolder, aiEntity: AiTagEntity) {
        holder.setText(R.id.tvTitle, aiEntity.name)
        // The listener is set again on each bind, so a recycled row sends the entity it currently
        // shows.
        holder.getView<TextView>(R.id.tvTry).setOnClickListener {
            clickTryListener.clickSend(aiEntity)
        }
    }

    interface ClickTryListener {
        fun clickSend(aiTagEntity: AiTagEntity)

    }
}
