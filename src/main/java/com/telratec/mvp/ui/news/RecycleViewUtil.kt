/*
 * Builds a new RecycledViewPool on each call, so views are shared only among lists given that one
 * instance.
 */
package com.telratec.mvp.ui.news

import androidx.recyclerview.widget.RecyclerView

object RecycleViewUtil {
    fun getNewsRecyclerPool(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool()
    }
}
