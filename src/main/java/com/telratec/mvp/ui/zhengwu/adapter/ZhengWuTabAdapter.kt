/*
 * A tab list that paints the row at selectedPosition white with red text and every other row
 * transparent with black text.
 */
package com.telratec.mvp.ui.zhengwu.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R

class ZhengWuTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tab_category) {

    /**
     * The value starts at 0, so the first tab is highlighted before any assignment. The setter
     * re-binds only the old and the new row, and if they are equal that row is notified twice.
     */
    var selectedPosition = 0
        set(value) {
            val old = field
            field = value
            notifyItemChanged(old)
            notifyItemChanged(field)
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_tab_name).text = item

        if (holder.adapterPosition == selectedPosition) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            holder.getView<TextView>(R.id.tv_tab_name).setTextColor(Color.parseColor("#e43f1b"))
        } else {
            // An alpha of 00 makes the background fully transparent.
            holder.itemView.setBackgroundColor(Color.parseColor("#00FFFFFF"))
            holder.getView<TextView>(R.id.tv_tab_name).setTextColor(Color.parseColor("#000000"))
        }
    }
}
