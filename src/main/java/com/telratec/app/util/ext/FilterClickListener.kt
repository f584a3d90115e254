/*
 * Calls filterClick only when at least delayClickTime milliseconds (500 by default) have passed
 * since the last accepted click. A click that is ignored does not reset the timer.
 */
package com.telratec.app.util.ext

import android.view.View

import java.util.Calendar

/**
 * 防双击的点击事件
 *
 * 防重复点击
 * 默认间隔时间500毫秒
 */
abstract class FilterClickListener(private var delayClickTime: Int = 500) :
    View.OnClickListener {

    //上次点击事件的时间
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val time = Calendar.getInstance().timeInMillis
        //如果距离上次点击不小于设定值 则调用
        if (time - this.lastClickTime >= this.delayClickTime) {
            //更新最后一次点击事件
            this.lastClickTime = time
            filterClick(v)
        }
    }

    /**
     * 回调方法
     */
    abstract fun filterClick(v: View)
}
