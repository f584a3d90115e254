/*
 * Stand-in for EasyFloat (com.lzf.easyfloat): floating views inside an activity. A float is its
 * layout laid over the activity's content view, found by tag, placed by gravity and offsets,
 * dragged within a border and, with SidePattern.RESULT_HORIZONTAL, moved to the nearer side when
 * dropped. It goes away with its activity's views. Floats above other apps (system windows) are
 * not part of the stand-in.
 */
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import kotlin.math.abs

class EasyFloat {

    companion object {

        private const val DEFAULT_TAG = "default"

        private val floats = HashMap<String, FloatLayout>()

        @JvmStatic
        fun with(activity: Context): Builder = Builder(activity)

        /** Hides the float with the tag (made without a tag: no argument). */
        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            val float = floats[tag ?: DEFAULT_TAG] ?: return
            float.visibility = View.GONE
            float.callbacks?.hide?.invoke(float.content)
        }

        /** Shows again the float with the tag (made without a tag: no argument). */
        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            val float = floats[tag ?: DEFAULT_TAG] ?: return
            float.visibility = View.VISIBLE
            float.callbacks?.show?.invoke(float.content)
        }

        /**
         * EasyFloat also has dismiss(tag) to remove a float at any time, but this stub has none,
         * so a float leaves the map only here, when it detaches from its activity.
         */
        internal fun remove(tag: String, float: FloatLayout) {
            if (floats[tag] === float) {
                floats.remove(tag)
            }
        }
    }

    class Builder(private val activity: Context) {

        internal var layoutId = 0
        internal var invokeView: ((View) -> Unit)? = null
        internal var sidePattern = SidePattern.DEFAULT
        internal var floatTag: String? = null
        internal var dragEnable = true
        internal var gravity = Gravity.START or Gravity.TOP
        internal var offsetX = 0
        internal var offsetY = 0
        internal var layoutChangedGravity = Gravity.START or Gravity.TOP
        internal var border: Rect? = null
        internal var widthMatch = false
        internal var heightMatch = false
        internal var animator: OnFloatAnimator? = DefaultAnimator()
        internal var callbacks: FloatCallbacks.Builder? = null

        /** The float's layout; invokeView gets its view once made. */
        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setTag(floatTag: String?) = apply { this.floatTag = floatTag }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        /** Only floats above other apps need this to type into an EditText; these live in the activity. */
        fun hasEditText(hasEditText: Boolean) = this

        /** Initial place in the activity's content view, moved by the offsets (px). */
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        /** The side that stays in place when the float's size changes. */
        fun setLayoutChangedGravity(gravity: Int) = apply { layoutChangedGravity = gravity }

        /** The area (px, in the content view) the float is kept in; the content view by default. */
        fun setBorder(left: Int = 0, top: Int = 0, right: Int = Int.MAX_VALUE, bottom: Int = Int.MAX_VALUE) = apply {
            border = Rect(left, top, right, bottom)
        }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        fun setAnimator(floatAnimator: OnFloatAnimator?) = apply { animator = floatAnimator }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply {
            callbacks = FloatCallbacks().apply { registerListener(builder) }.builder
        }

        fun show() {
            val tag = floatTag ?: DEFAULT_TAG
            val parent: ViewGroup? = (activity as? Activity)?.findViewById(android.R.id.content)
            val failure = when {
                parent == null -> "EasyFloat needs an Activity with a content view"
                layoutId == 0 -> "No layout was set"
                floats.containsKey(tag) -> "A float with tag $tag exists"
                else -> null
            }
            if (failure != null || parent == null) {
                callbacks?.createdResult?.invoke(false, failure, null)
                return
            }
            val float = FloatLayout(activity, this, tag)
            float.content = LayoutInflater.from(activity).inflate(layoutId, float, false)
            float.addView(float.content)
            parent.addView(
                float, FrameLayout.LayoutParams(
                    if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.START or Gravity.TOP
                )
            )
            floats[tag] = float
            float.post { float.place(parent) }
            invokeView?.invoke(float.content)
            callbacks?.createdResult?.invoke(true, null, float.content)
            callbacks?.show?.invoke(float.content)
        }
    }

    /** The float: its layout's view, moved by x/y inside the content view. */
    internal class FloatLayout(context: Context, private val config: Builder, private val tag: String) :
        FrameLayout(context) {

        lateinit var content: View
        val callbacks: FloatCallbacks.Builder? get() = config.callbacks

        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var lastX = 0f
        private var lastY = 0f
        private var dragging = false

        init {
            addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val oldWidth = oldRight - oldLeft
                val oldHeight = oldBottom - oldTop
                if (oldWidth > 0 && oldHeight > 0) {
                    val horizontal = Gravity.getAbsoluteGravity(config.layoutChangedGravity, layoutDirection)
                    if (horizontal and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT) {
                        x -= (right - left - oldWidth)
                    }
                    if (config.layoutChangedGravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
                        y -= (bottom - top - oldHeight)
                    }
                }
            }
        }

        /** First placement by gravity and offsets, then the enter animation. */
        fun place(parent: ViewGroup) {
            val out = Rect()
            Gravity.apply(config.gravity, width, height, Rect(0, 0, parent.width, parent.height), out, layoutDirection)
            moveTo(parent, (out.left + config.offsetX).toFloat(), (out.top + config.offsetY).toFloat())
            config.animator?.enterAnim(this, parent, config.sidePattern)?.start()
        }

        private fun moveTo(parent: ViewGroup, newX: Float, newY: Float) {
            val border = config.border
            val left = (border?.left ?: 0).toFloat()
            val top = (border?.top ?: 0).toFloat()
            val right = minOf(border?.right ?: parent.width, parent.width).toFloat()
            val bottom = minOf(border?.bottom ?: parent.height, parent.height).toFloat()
            x = newX.coerceIn(left, maxOf(left, right - width))
            y = newY.coerceIn(top, maxOf(top, bottom - height))
        }

        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            callbacks?.touchEvent?.invoke(content, ev)
            return super.dispatchTouchEvent(ev)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (!config.dragEnable) {
                return false
            }
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                    lastX = ev.rawX
                    lastY = ev.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> if (pastSlop(ev)) {
                    dragging = true
                    return true
                }
            }
            return false
        }

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            if (!config.dragEnable) {
                return super.onTouchEvent(ev)
            }
            val parent = parent as? ViewGroup ?: return false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                    lastX = ev.rawX
                    lastY = ev.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging && pastSlop(ev)) {
                        dragging = true
                    }
                    if (dragging) {
                        moveTo(parent, x + ev.rawX - lastX, y + ev.rawY - lastY)
                        callbacks?.drag?.invoke(content, ev)
                    }
                    lastX = ev.rawX
                    lastY = ev.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        dragging = false
                        endDrag(parent)
                    }
                }
            }
            return true
        }

        private fun pastSlop(ev: MotionEvent) = abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop

        private fun endDrag(parent: ViewGroup) {
            if (config.sidePattern == SidePattern.RESULT_HORIZONTAL) {
                val left = (config.border?.left ?: 0).toFloat()
                val right = minOf(config.border?.right ?: parent.width, parent.width).toFloat()
                val targetX = if (x + width / 2f < (left + right) / 2f) left else right - width
                animate().x(targetX).setDuration(200).withEndAction { callbacks?.dragEnd?.invoke(content) }.start()
            } else {
                callbacks?.dragEnd?.invoke(content)
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            remove(tag, this)
            callbacks?.dismiss?.invoke()
        }
    }
}
