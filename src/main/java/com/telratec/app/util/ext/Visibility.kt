/*
 * Applies the View extensions visible() and gone() to any number of views in one call, skipping
 * null entries.
 */
package com.telratec.app.util.ext

import android.view.View

/**
 * 一次设置多个view可见
 */
fun visible(vararg views: View?) {
    views.forEach { it?.visible() }
}

/**
 * 一次设置多个view不可见, 不占位
 */
fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}
