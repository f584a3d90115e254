/*
 * Grid adapter that shows a fixed number of identical edit-mode cells, each inflated from
 * ngv_item_in_edit_mode.
 */
package com.telratec.mvp.ui.widget.ninegridview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telratec.R

class InEditModeAdapter(private val count: Int) : NineGridView.Adapter() {

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.ngv_item_in_edit_mode, parent, false)
    }

    /**
     * Cells carry no per-position data, so nothing is bound.
     */
    override fun onBindItemView(itemView: View, viewType: Int, position: Int) {

    }

}
