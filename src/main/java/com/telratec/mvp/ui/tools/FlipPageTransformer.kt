/*
 * Gives ViewPager pages a flip effect: each page turns about its vertical axis in proportion to
 * its offset from the centre and fades as it moves away. Pages more than one width off-screen are
 * held edge-on at ±90 degrees and fully transparent.
 */
package com.telratec.mvp.ui.tools

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.max

class FlipPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // 拉远相机距离，避免翻转时页面透视变形过大
        page.cameraDistance = page.context.resources.displayMetrics.density * CAMERA_DISTANCE

        when {
            position < -1 -> {
                // This page is way off-screen to the left.
                page.alpha = 0f
                page.rotationY = MAX_ROTATION * -1f
            }
            // At -0.5 a page turns -45 degrees with alpha 0.5, and at -1 it is edge-on at -90 and
            // invisible.
            position <= 0 -> { // [-1,0]
                page.rotationY = position * MAX_ROTATION
                page.alpha = max(0f, position + 1)
            }
            position <= 1 -> { // (0,1]
                page.rotationY = position * MAX_ROTATION
                page.alpha = max(0f, 1 - position)
            }
            else -> {
                // This page is way off-screen to the right.
                page.alpha = 0f
                page.rotationY = MAX_ROTATION
            }
        }
    }

    companion object {
        private const val MAX_ROTATION = 90f
        private const val CAMERA_DISTANCE = 20000f
    }
}
