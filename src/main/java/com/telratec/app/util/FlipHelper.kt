/*
 * Cycles a list of strings through two TextViews, flipping a container view every three seconds.
 * startDescDisposable starts an Rx timer whose ticks, on the main thread, animate the next item,
 * and endDescDisposable stops the timer and any running animation and clears the starting flag so
 * that a new list can be started.
 */
package com.telratec.app.util

import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import com.github.florent37.viewanimator.ViewAnimator

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class FlipHelper(
    private val flipView: View,
    private val tvTop: TextView,
    private val tvBottom: TextView
) {

    private var descDisposable: Disposable? = null

    private var flipAnimator: ViewAnimator? = null

    /**
     * Set while a cycle runs, so startDescDisposable ignores further calls until endDescDisposable
     * clears it.
     */
    private var starting: Boolean = false

    fun startDescDisposable(news: List<String>) {
        if (news.isEmpty() || starting) return

        endDescDisposable()
        starting = true

        var index = 0

        tvTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        tvBottom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

        descDisposable?.dispose()
        // Fires at once and then every 3 s, and the index wraps: with 3 items the ticks show items
        // 0, 1, 2, 0, and so on.
        descDisposable = Observable.interval(0, 3, TimeUnit.SECONDS)
            .compose(RxUtils.ioToMainObservableScheduler<Long>())
            .subscribe {
                val currentIndex: Int = index++ % news.size

                startFlipAnimation(news, currentIndex)
            }


    }

    private fun startFlipAnimation(news: List<String>, index: Int) {
        // Cancelling the previous animation first stops it from overlapping the next one.
        flipAnimator?.cancel()
        // Slides the view up 15 dp over 300 ms while speeding up, then brings it in from 15 dp
        // below and slows it to rest at 0.
        flipAnimator = ViewAnimator.animate(flipView).translationY(0f, (-15f).dp)
            .duration(300).interpolator(AccelerateInterpolator()).thenAnimate(flipView)
            .translationY(15f.dp, 0f)
            .duration(300).interpolator(DecelerateInterpolator())
            .onStart {
                tvTop.text = news[index]
                // The bottom view shows the following item and wraps to the first after the last,
                // so with a single item both views show it.
                if (index == news.size - 1) {
                    tvBottom.text = news[0]
                } else {
                    tvBottom.text = news[index + 1]
                }
            }
            .start()
    }

    fun endDescDisposable() {
        descDisposable?.dispose()
        descDisposable = null

        flipAnimator?.cancel()
        flipAnimator = null

        starting = false
    }
}
