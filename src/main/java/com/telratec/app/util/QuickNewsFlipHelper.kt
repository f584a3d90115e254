/*
 * Shows a list of AdvNews as one fixed top headline and a scrolling marquee of the remaining
 * titles, and reports taps back through ClickQuickNewsListener. The first item goes to tvTop, and
 * the items after it go to tvBottom in order, so marquee position p maps to news[p + 1]. A flip
 * animation can slide tvBottom while rewriting tvTop.
 */
package com.telratec.app.util

import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.github.florent37.viewanimator.ViewAnimator
import com.telratec.mvp.model.entity.main.AdvNews
import com.telratec.mvp.ui.widget.marqueeview.MarqueeView
import io.reactivex.disposables.Disposable

class QuickNewsFlipHelper(
    private val flipView: View,
    private val tvTop: TextView,
    private val tvBottom: MarqueeView<String>,
    private val clickQuickNewsListener: ClickQuickNewsListener
) {

    interface ClickQuickNewsListener {
        fun onClickQuickNews(advNews: AdvNews?)
    }

    private var descDisposable: Disposable? = null
    private var flipAnimator: ViewAnimator? = null
    var currentIndex = 0

    /**
     * 开始
     * @param news List<AdvNews>
     */
    fun startDescDisposable(news: List<AdvNews>) {

        Log.d("QuickNewsFlipHelper", "size${news.size}")
        tvTop.setOnClickListener {
            clickQuickNewsListener.onClickQuickNews(news[0])
        }
        tvBottom.setOnItemClickListener { position, view ->
            try {
                // position indexes the list given to startWithList, which is news without its
                // first item; a failed lookup or a listener error is dropped silently.
                clickQuickNewsListener.onClickQuickNews(news.drop(1)[position])
            } catch (_: Exception) {
            }
        }

        // An empty list throws IndexOutOfBoundsException here, while a one-item list hands the
        // marquee an empty list.
        tvTop.text = news[0].title
        val text = news.drop(1).map{ it.title }
        tvBottom.startWithList(text)

    }



    /**
     * Flip animation
     * @param news List<AdvNews>
     * @param index Int
     */
    private fun startFlipAnimation(news: List<AdvNews>, index: Int) {
        // There are two 300 ms steps: tvBottom rises 12 dp, then enters from 12 dp below back to
        // its place.
        flipAnimator = ViewAnimator
            .animate(tvBottom)
            .translationY(0f, (-12).getDp().toFloat())
            .duration(300)
            .interpolator(AccelerateInterpolator())
            .thenAnimate(tvBottom)
            .translationY(12.getDp().toFloat(), 0f)
            .duration(300)
            .interpolator(DecelerateInterpolator())
            .onStart {
                try {
                    tvTop.text = "·${news[0].title}"
                } catch (_: Exception) {
                }
            }
            .start()
        flipAnimator?.cancel()
    }


    /**
     * 结束
     */
    private fun endDescDisposable() {
        // Nulling both fields after releasing them makes a repeated call a no-op.
        descDisposable?.dispose()
        descDisposable = null
        flipAnimator?.cancel()
        flipAnimator = null
    }


}
