/*
 * Sets a View's visibility only when it differs from the current state. noDoubleClickListener
 * passes clicks through a default FilterClickListener, so the given listener fires at most once
 * per 500 ms, and a null listener makes clicks do nothing.
 */
package com.telratec.app.util.ext

import android.view.View

/**
 * 控制view显示还是隐藏
 */
fun View.visibleOrGone(visible: Boolean) {
    if (visible) {
        this.visible()
    } else {
        this.gone()
    }
}

/**
 * 设置为可见
 */
fun View.visible() {
    if (this.visibility != View.VISIBLE) this.visibility = View.VISIBLE
}

/**
 * 设置为不可见, 不占位
 */
fun View.gone() {
    if (this.visibility != View.GONE) this.visibility = View.GONE
}

/**
 * 设置为不可见, 占位
 */
fun View.invisible() {
    if (this.visibility != View.INVISIBLE) this.visibility = View.INVISIBLE
}

/**
 * 点击事件不连续
 */
fun View.noDoubleClickListener(onClickListener: View.OnClickListener?) {
    setOnClickListener(object : FilterClickListener() {
        override fun filterClick(v: View) {
            //这里进行判断处理
            onClickListener?.onClick(v)
        }

    })
}
