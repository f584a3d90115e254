/*
 * Lays out ViewPager2 pages as an overlapping gallery. Each page is scaled, shifted toward the
 * centre, stacked in depth and dimmed by how far it sits from the centred page.
 */
package com.telratec.mvp.ui.news.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.telratec.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// 定义最具「图集」质感的转换器（透视 + 重叠效果）
class GalleryTransformer(private val overlapPx: Float) : ViewPager2.PageTransformer {
    // 缩放比例（越近越大，越远越小）
    private val scaleStep = 0.05f

    override fun transformPage(page: View, position: Float) {
        // The distance drives scale, depth and mask. The signed position sets the shift direction
        // and is clamped to ±2, so a page at 1 moves left by overlapPx.
        val absPos = abs(position)

        // 核心效果：当前页（position=0）最大，左右页缩小，形成「近大远小」透视
        val scale = 1 - min(absPos, 2f) * scaleStep
        // For example, offsets 0, 1 and 2 or more give scales of 1.0, 0.95 and 0.9.
        page.scaleX = scale
        page.scaleY = scale

        // 核心效果：页面重叠（负数 translationX 让页面互相覆盖）
        page.translationX = -overlapPx * max(-2f, min(position, 2f))

        // 叠加 Z 轴（阴影层级）：当前页在顶层（有阴影），其他页在下层
        // Z轴越大，离我们越近，阴影越明显
        page.translationZ = 10f - 1f * absPos

        // 给每个页面加蒙版效果
        // 确保蒙版在页面叠加后依然生效
        val maskView = page.findViewById<View>(R.id.view_mask)
        // If the page has no view_mask, only the scale, shift and depth apply.
        maskView?.let {
            it.apply {
                // Bands: under 0.5 is the centre page, under 1.5 a neighbour, and anything farther
                // a far page.
                if (absPos < 0.5) {
                    // 当前居中页面：完全透明
                    visibility = View.GONE
                    alpha = 0f
                } else if (absPos < 1.5) {
                    // 相邻页面：适度蒙版
                    visibility = View.VISIBLE
                    alpha = 0.5f // 透明度0.5，根据需求调整
                } else {
                    // 远端页面：强蒙版
                    visibility = View.VISIBLE
                    alpha = 0.7f // 透明度0.7，根据需求调整
                }
            }
        }
    }
}
