/*
 * Starts loading each animation URL in the list on a four-thread pool, one task per URL, using
 * Lottie's URL loader. Each successful load overwrites the shared AiConfigHelper.lottieComposition
 * field, so after several loads it holds whichever one finished last. Failed loads are only
 * logged. Nothing here reads lottieCache, so loaded compositions are reached only through
 * AiConfigHelper.
 */
package com.telratec.mvp.ui.ai

import android.content.Context
import android.util.LruCache
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import timber.log.Timber
import java.util.concurrent.Executors

class LottiePreloader(
    private val context: Context,
    private val actions: List<String>
) {

    private val executorService = Executors.newFixedThreadPool(4) // 使用4个线程的线程池

    // 使用LruCache实现动画缓存
    private val lottieCache: LruCache<String, LottieComposition> by lazy {
        LruCache<String, LottieComposition>(10) // 最多缓存10个动画
    }

    // 预加载所有动画
    fun preloadAnimations() {
        actions.forEach { url ->
            executorService.execute {
                preloadAnimation(url)
            }
        }
    }

    // 使用Lottie Task API预加载单个动画
    private fun preloadAnimation(url: String){
         // The listener runs only once a composition has arrived, which can be long after this
         // method returns.
         LottieCompositionFactory.fromUrl(context, url).addListener { composition ->
             if (composition != null) {
                 AiConfigHelper.lottieComposition = composition
                 Timber.d("Preloaded animation: $url")
             }else{
                 Timber.d("Failed to preload animation: $url")
             }
         }
    }
}
