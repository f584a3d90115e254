package com.telratec.app.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * 屏幕信息
 */

val displayMetrics by lazy {
    // System resources, read once on first use and then reused.
    Resources.getSystem().displayMetrics;
};

/**
 * 屏幕宽度
 */
val SCREEN_WIDTH: Int
    get() {
        return displayMetrics.widthPixels;
    }

/**
 * 屏幕高度
 */
val SCREEN_HEIGHT: Int
    get() {
        return displayMetrics.heightPixels;
    }

/**
 * 尺寸：dp
 */
val Float.dp: Float
    get() =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)

/**
 * Truncates: at density 1.5, 3.dp is 4.5, returned as 4.
 */
val Int.dp: Int
    get() = toFloat().dp.toInt()

/**
 * 尺寸：sp
 */
val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, displayMetrics)

val Int.sp: Int
    get() = toFloat().sp.toInt()

/**
 * Same as Int.dp, as a function: at density 3, 12.getDp() is 36. (JVM name set apart from the
 * getter of Int.dp.)
 */
@JvmName("intGetDp")
fun Int.getDp(): Int = dp

/**
 * Same as Int.dp: at density 3, 15.Dp is 45.
 */
val Int.Dp: Int
    @JvmName("getIntDpUpper")
    get() = dp
