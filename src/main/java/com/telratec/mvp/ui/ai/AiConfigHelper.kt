/*
 * Fetches an animation config and a voice list through Retrofit with RxJava, caches the config in
 * this singleton, preloads the Lottie files the config lists, and drives looping Lottie playback
 * on a "top" and a "bottom" view by stepping through a fixed table of frame ranges. Playback uses
 * the public lottieComposition field, which this file does not assign. loadLottieFromRange and
 * playTopRandomAnima do nothing until getAnimaConfig has cached a config with at least one lottie
 * file, while playBottomRandomAnima has no such check. Each segment's end listener removes itself
 * and starts the next segment, and separate indices let the two sequences advance independently.
 */
package com.telratec.mvp.ui.ai

import android.animation.Animator
import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.telratec.app.HJApp
import com.telratec.mvp.model.api.AiService
import com.telratec.mvp.model.entity.ai.AiVoiceEntity
import com.telratec.mvp.model.entity.ai.AnimaConfigRes
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object AiConfigHelper {

    /**
     * Retrofit.Builder needs a base URL ending in a slash, otherwise baseUrl throws.
     */
    private const val BASE_URL = "https://assets.newspaper.example/"
    private const val TAG = "AiConfigHelper"
    /**
     * Built lazily by getRetrofit and then reused by every request in this object.
     */
    private var retrofit: Retrofit? = null
    /**
     * Set when getAnimaConfig succeeds. While it is null or lists no lottie files,
     * loadLottieFromRange and playTopRandomAnima return without playing anything.
     */
    var animaConfigResCache: AnimaConfigRes? = null
    /**
     * When this is null, loadLottieFromRange keeps whatever composition the view already holds,
     * and the two sequence methods call setImageAssetsFolder instead.
     */
    var lottieComposition: LottieComposition? = null

    /**
     * Creates the client on the first call, using the app-wide OkHttpClient, Gson conversion and
     * the RxJava2 call adapter, so that AiService methods can return observables.
     */
    private fun getRetrofit(): Retrofit {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(HJApp.getInstance().appComponent.okHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
        }
        return retrofit!!
    }

    /**
     * Runs the request on the IO scheduler and handles the result on the main thread. Because
     * onError is empty, a failure leaves animaConfigResCache at its previous value and nothing is
     * preloaded.
     */
    fun getAnimaConfig(context: Context, animaUrl: String) {
        val retrofit: Retrofit = getRetrofit()
        val service: AiService = retrofit.create(AiService::class.java)

        service.getAnimaConfig(animaUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<AnimaConfigRes> {
                    override fun onSubscribe(d: Disposable) {
                        // 开始订阅
                    }

                    override fun onNext(animaConfigRes: AnimaConfigRes) {
                        Timber.d(animaConfigRes.toString())
                        // The config is cached before preloading starts, so the playback methods
                        // can see it before the preload finishes.
                        animaConfigResCache = animaConfigRes

                        // 预加载资源
                        animaConfigRes.data?.lottie_files?.let {
                            // Only the http_file URL of each lottie entry is passed on. If data or
                            // lottie_files is null, the preloader is never created.
                            val preloader = LottiePreloader(context, it.map { lottieFile -> lottieFile.http_file })
                            preloader.preloadAnimations()
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                        // 完成
                    }
                })
    }

    /**
     * Fetches the voice list from a fixed absolute URL and passes it to action on the main thread.
     * On error, action is never called.
     */
    fun getAiVoiceList(context: Context, action: (mList: List<AiVoiceEntity>) -> Unit) {
        val retrofit: Retrofit = getRetrofit()
        val service: AiService = retrofit.create(AiService::class.java)

        service.getAiVoiceList("https://image.newspaper.example/voiceList.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<AiVoiceEntity>> {
                    override fun onSubscribe(d: Disposable) {
                        // 开始订阅
                    }

                    override fun onNext(aiVoiceList: List<AiVoiceEntity>) {
                        action(aiVoiceList)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                        // 完成
                    }
                })
    }

    /**
     * Start and end frame of one segment, passed directly to setMinAndMaxFrame.
     */
    class FrameRange(val from: Int, val to: Int)

    /**
     * Public list of animation URLs. None of the methods in this file read it.
     */
    val defaultAnimaList: MutableList<String> = mutableListOf(
            "https://assets.newspaper.example/AIMascotAnimation/20240904/action-01.json",
            "http://mascot-cdn.example/AIMascotAnimation/20240904/action-02.json",
            "http://mascot-cdn.example/AIMascotAnimation/20240904/action-03.json",
            "http://mascot-cdn.example/AIMascotAnimation/20240904/action-04.json",
            "http://mascot-cdn.example/AIMascotAnimation/20240904/action-05.json",
            "http://mascot-cdn.example/AIMascotAnimation/20240904/action-06.json",
            "http://mascot-cdn.example/AIMascotAnimation/20240904/action-07.json",
            "http://mascot-cdn.example/AIMascotAnimation/20240904/action-08.json",
            "http://mascot-cdn.example/AIMascotAnimation/20240904/action-09.json",
            "http://mascot-cdn.example/AIMascotAnimation/20240904/action-10.json",
    )
    /**
     * Both sequence methods walk this table in order, not at random. For example, index 2 plays
     * frames 32–61, index 3 goes back to 0–31, and after index 5 (frames 86–108) the index resets
     * to 0. The table must stay non-empty, because otherwise the reset branch keeps calling itself
     * without end.
     */
    val playAnimaRange: MutableList<FrameRange> = ArrayList<FrameRange>().apply {
        add(FrameRange(0, 31))
        add(FrameRange(0, 31))
        add(FrameRange(32, 61))
        add(FrameRange(0, 31))
        add(FrameRange(62, 85))
        add(FrameRange(86, 108))
    }
    /**
     * Current position in playAnimaRange for each sequence. Because this object is a singleton,
     * every view driven as "top" shares one index, and likewise every "bottom" view.
     */
    private var topCurrentRangeIndex = 0
    private var bottomCurrentRangeIndex = 0

    /**
     * Plays one given segment and then hands the view over to the top or bottom sequence. Removing
     * all listeners first drops end listeners left by earlier calls, so they cannot also advance a
     * sequence. It also removes any listeners that other code attached to the view.
     */
    fun loadLottieFromRange(isTopView: Boolean, lottieAnimationView: LottieAnimationView, fromRange: FrameRange) {
        // 停止当前动画并移除所有动画监听器
        lottieAnimationView.cancelAnimation()
        lottieAnimationView.clearAnimation()
        lottieAnimationView.removeAllAnimatorListeners()

        animaConfigResCache?.data?.lottie_files?.firstOrNull()?.let {
            // 如果下载完成，则从缓存加载动画
            lottieComposition?.let { composition ->
                lottieAnimationView.setComposition(
                        composition
                )
            }

            // If lottieComposition was null, this range is applied to the composition the view
            // already holds.
            lottieAnimationView.setMinAndMaxFrame(fromRange.from, fromRange.to)

            // 播放动画
            lottieAnimationView.playAnimation()

            // 动画结束时，切换到下一个动画片段
            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The listener removes itself before continuing, so each segment end advances
                    // the chain exactly once and listeners do not pile up on the view.
                    lottieAnimationView.removeAnimatorListener(this)
                    if (isTopView) {
                        playTopRandomAnima(lottieAnimationView)
                    } else {
                        playBottomRandomAnima(lottieAnimationView)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Plays playAnimaRange[topCurrentRangeIndex]. Its end listener increments the index and calls
     * this method again, which gives an endless loop over the table. If no config with lottie
     * files is cached when it is called, nothing plays and no listener is added, so the loop stops
     * with the index unchanged.
     */
    fun playTopRandomAnima(lottieAnimationView: LottieAnimationView) {
        if (topCurrentRangeIndex < playAnimaRange.size) {
            val currentRange = playAnimaRange[topCurrentRangeIndex]

            animaConfigResCache?.data?.lottie_files?.firstOrNull()?.let {
                // 如果下载完成，则从缓存加载动画
                if (lottieComposition != null) {
                    lottieAnimationView.setComposition(
                            lottieComposition!!
                    )
                } else {
                    lottieAnimationView.setImageAssetsFolder("squirrel_main_default_anima.json")
                }
                // A repeat count of 0 makes each segment play once, so onAnimationEnd fires and
                // the chain can move to the next segment.
                lottieAnimationView.repeatCount = 0
                lottieAnimationView.setMinAndMaxFrame(currentRange.from, currentRange.to)

                // 播放动画
                lottieAnimationView.playAnimation()

                // 动画结束时，切换到下一个动画片段
                lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // The index is incremented only here, so it advances only when a segment
                        // reaches its end.
                        lottieAnimationView.removeAnimatorListener(this)
                        // 更新索引，播放下一个
                        topCurrentRangeIndex++
                        playTopRandomAnima(lottieAnimationView)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        } else {
            // 所有动画播放完毕，重置索引
            topCurrentRangeIndex = 0
            // 从头重新播放

            playTopRandomAnima(lottieAnimationView)
        }

    }

    /**
     * Runs the same loop as playTopRandomAnima using bottomCurrentRangeIndex. It does not check
     * animaConfigResCache, so it plays even before getAnimaConfig has succeeded.
     */
    fun playBottomRandomAnima(lottieAnimationView: LottieAnimationView) {
        if (bottomCurrentRangeIndex < playAnimaRange.size) {
            val currentRange = playAnimaRange[bottomCurrentRangeIndex]

            // 如果下载完成，则从缓存加载动画
            if (lottieComposition != null) {
                lottieAnimationView.setComposition(
                        lottieComposition!!
                )
            } else {
                lottieAnimationView.setImageAssetsFolder("squirrel_main_default_anima.json")
            }
            // Without a repeat count of 0, a looping segment would never reach onAnimationEnd and
            // the sequence would stall on one range.
            lottieAnimationView.repeatCount = 0
            lottieAnimationView.setMinAndMaxFrame(currentRange.from, currentRange.to)

            // 播放动画
            lottieAnimationView.playAnimation()

            // 动画结束时，切换到下一个动画片段
            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Removing this listener before the recursive call keeps each end listener
                    // single-use, the same as in the top sequence.
                    lottieAnimationView.removeAnimatorListener(this)
                    // 更新索引，播放下一个
                    bottomCurrentRangeIndex++
                    playBottomRandomAnima(lottieAnimationView)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

        } else {
            // 所有动画播放完毕，重置索引
            bottomCurrentRangeIndex = 0
            // 从头重新播放
            playBottomRandomAnima(lottieAnimationView)
        }
    }
}
