/*
 * Wraps five network calls in one object: two reads that pass parsed results to an AppCallback,
 * and three writes whose replies are ignored (guide click, content complaint, content block). Each
 * method gets its Retrofit service from the app's repository manager. It runs the request on the
 * IO scheduler with up to two retries and delivers on the main thread. It hands the subscription's
 * Disposable to disposeOn with the caller's LifecycleOwner. HangxiaojiaService calls pass the
 * HPUtils user token as a separate argument, while SettingService calls send a parameter object
 * flattened to a map. No state is shared between calls, so they can be made in any order.
 */
package com.telratec.mvp.ui.hangxiaojia.datasource

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.telratec.app.HJApp
import com.telratec.app.util.ClassToMap
import com.telratec.app.util.HPUtils
import com.telratec.app.util.disposeOn
import com.telratec.app.util.internal.AppCallback
import com.telratec.mvp.model.api.HangxiaojiaService
import com.telratec.mvp.model.api.SettingService
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.hangxiaojia.GuideEntity
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity
import com.telratec.mvp.model.entity.hangxiaojia.params.ClickGuideParams
import com.telratec.mvp.model.entity.setting.param.SuggestionParam
import com.telratec.mvp.model.entity.yunweihangzhou.params.BlockParams
import com.dravator.xinhuasdk.base.App
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * Declared as a singleton with no fields, so each call reads the token and the service again from
 * the application instance.
 */
object HangxiaojiaData {

    /**
     * 获取航友圈列表接口
     */
    fun getHangyouquanList(
        lifecycle: LifecycleOwner,
        appCallback: AppCallback<List<HangyouquanEntity>?>
    ) {
        (HJApp.getInstance() as App).appComponent.repositoryManager()
            .obtainRetrofitService(HangxiaojiaService::class.java)
            .hangyouquanList(HPUtils.getHPUserToken(HJApp.getInstance()))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe {
            }.subscribeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .observeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .doFinally {
            }
            .subscribe(object : Observer<BaseResult<List<HangyouquanEntity>?>> {
                // Hands the subscription to disposeOn with the caller's LifecycleOwner, the same
                // step every method here takes before any result arrives.
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                // Reached only once the retries are spent: with RetryWithDelay(2, 1) a failing
                // request is tried three times in all, one second apart, before the error is
                // forwarded.
                override fun onError(e: Throwable) {
                    appCallback.onError(e)
                }

                override fun onComplete() {}
                override fun onNext(baseResult: BaseResult<List<HangyouquanEntity>?>) {
                    // A result is delivered only if the server flags success and the list is
                    // non-null; an empty list still passes and reaches onSuccess.
                    if (baseResult.isSuccess && baseResult.data != null) {
                        appCallback.onSuccess(baseResult.data)
                    } else {
                        // On a server-side failure the message is shown as a short toast, and the
                        // callback gets neither onSuccess nor onError.
                        ToastUtils.showShort(baseResult.message)
                    }
                }
            })
    }

    /**
     * 获取引导页状态
     */
    fun getGuideState(
        lifecycle: LifecycleOwner,
        appCallback: AppCallback<GuideEntity?>
    ) {
        (HJApp.getInstance() as App).appComponent.repositoryManager()
            .obtainRetrofitService(HangxiaojiaService::class.java)
            .guideContent(HPUtils.getHPUserToken(HJApp.getInstance()))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe {
            }.subscribeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .observeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .doFinally {
            }
            .subscribe(object : Observer<BaseResult<GuideEntity?>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                override fun onError(e: Throwable) {
                    appCallback.onError(e)
                }

                override fun onComplete() {}
                override fun onNext(baseResult: BaseResult<GuideEntity?>) {
                    // Unlike the list call, an unsuccessful or null guide result is dropped
                    // without a toast and without any callback.
                    if (baseResult.isSuccess && baseResult.data != null) {
                        appCallback.onSuccess(baseResult.data)
                    }
                }
            })
    }

    /**
     * 点击引导页提示
     */
    fun clickGuide(lifecycle: LifecycleOwner, guideId: String, context: Context) {
        // The guide id travels in ClickGuideParams built from the passed context, and the token
        // below is also read from that context rather than from the application instance.
        val params = ClickGuideParams(context)
        params.guideId = guideId
        (HJApp.getInstance() as App).appComponent.repositoryManager()
            .obtainRetrofitService(HangxiaojiaService::class.java)
            .clickGuide(HPUtils.getHPUserToken(context), params)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe {
            }.subscribeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .observeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .doFinally {
            }
            .subscribe(object : Observer<BaseResult<*>> {
                // The error, completion and reply callbacks all do nothing, so the caller gets no
                // feedback on the click, even after three failed attempts.
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onNext(baseResult: BaseResult<*>) {}
            })
    }

    /**
     * 内容投诉接口
     */
    fun suggest(
        lifecycle: LifecycleOwner, suggestType: Int, suggestSubType: String, targetType: Int,
        targetId: String, context: Context
    ) {
        // The setters below fill the complaint before ClassToMap.objectToMap flattens the whole
        // object into the map the suggestion endpoint takes; no token is passed separately here.
        val param = SuggestionParam(context, "")
        param.suggestType = suggestType
        param.suggestSubType = suggestSubType
        param.targetId = targetId
        param.targetType = targetType
        (HJApp.getInstance() as App).appComponent.repositoryManager()
            .obtainRetrofitService(SettingService::class.java)
            .suggestion(ClassToMap.objectToMap(param))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe {
            }.subscribeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .observeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .doFinally {
            }
            .subscribe(object : Observer<BaseResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                // Errors, completion and the server's reply are all discarded, as in clickGuide.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onNext(baseResult: BaseResult<*>) {
                }
            })
    }


    /**
     * 内容屏蔽接口
     */
    fun block(lifecycle: LifecycleOwner, blockId: String, blockType: Int, context: Context) {
        // blockId and blockType are set on a BlockParams created from the context, and the object
        // is then sent as a map, like the complaint call.
        val params = BlockParams(context)
        params.blockId = blockId
        params.blockType = blockType
        (HJApp.getInstance() as App).appComponent.repositoryManager()
            .obtainRetrofitService(SettingService::class.java)
            .block(ClassToMap.objectToMap(params))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe {
            }.subscribeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .observeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .doFinally {
            }
            .subscribe(object : Observer<BaseResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                // The block result is never inspected, so the caller cannot tell whether the
                // content was actually blocked.
                override fun onNext(baseResult: BaseResult<*>) {
                }
            })
    }
}
