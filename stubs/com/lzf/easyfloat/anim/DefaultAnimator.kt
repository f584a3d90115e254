/*
 * Stand-in for EasyFloat (com.lzf.easyfloat): slides the float in from the nearer side edge.
 */
package com.lzf.easyfloat.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator

open class DefaultAnimator : OnFloatAnimator {

    /**
     * Ignores sidePattern, unlike EasyFloat's DefaultAnimator, which may slide vertically by it.
     */
    override fun enterAnim(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator? {
        val end = view.translationX
        val start = if (view.x + view.width / 2f < parentView.width / 2f) end - view.x - view.width
        else end + parentView.width - view.x
        return ObjectAnimator.ofFloat(view, "translationX", start, end).setDuration(500)
    }
}
