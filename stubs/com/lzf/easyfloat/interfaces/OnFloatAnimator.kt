/*
 * Stand-in for EasyFloat (com.lzf.easyfloat): the animation a float appears with.
 */
package com.lzf.easyfloat.interfaces

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.lzf.easyfloat.enums.SidePattern

/**
 * EasyFloat's OnFloatAnimator also declares exitAnim, so in this stub a float never leaves with an
 * animation.
 */
interface OnFloatAnimator {

    /** Animator bringing the float (already at its place) into view, or null for none. */
    fun enterAnim(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator?
}
