/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.common): setting some of a view's margins (as an
 * extension, where the ones not given stay as they are, or with the view as first argument).
 */
package com.zhongjh.common.extension

import android.view.View
import android.view.ViewGroup

fun View.setMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

fun setMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    view.setMargin(left, top, right, bottom)
}
