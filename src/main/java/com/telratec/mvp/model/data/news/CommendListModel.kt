package com.telratec.mvp.model.data.news

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.telratec.app.HJApp
import com.telratec.app.util.ClassToMap
import com.telratec.app.util.disposeOn
import com.telratec.app.util.internal.AppCallback
import com.telratec.mvp.model.api.NewsService
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.main.AdvNews
import com.telratec.mvp.model.entity.news.params.NewsParam
import com.dravator.xinhuasdk.base.App

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * Stateless singleton; every call builds its own params and request.
 */
object CommendListModel {

    /**
     * Fetches recommended news page pn. The network call runs on io, and the result or error
     * reaches appCallback on the main thread. Overlapping calls are not merged or cancelled
     * against each other.
     */
    fun getCommendList(lifecycle: LifecycleOwner, appCallback: AppCallback<List<AdvNews>>, pn: Int) {
        val params = NewsParam(HJApp.getInstance() as Context)
        // A failing request is retried up to 2 more times, 1 second apart, before onError is
        // reached.
        params.pn(pn)
        (HJApp.getInstance() as App).appComponent.repositoryManager()
            .obtainRetrofitService(NewsService::class.java)
            .getRecommendList(ClassToMap.objectToMap(params))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .doOnSubscribe { }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {

            }
            .subscribe(object : Observer<BaseResult<List<AdvNews>>> {
                /**
                 * Provides the Observer with the means of cancelling (disposing) the
                 * connection (channel) with the Observable in both
                 * synchronous (from within `onNext(Object)`) and asynchronous manner.
                 * @param d the Disposable instance whose [Disposable.dispose] can
                 * be called anytime to cancel the connection
                 */
                override fun onSubscribe(d: Disposable) {
                    // Disposal is left to disposeOn with the caller's lifecycle; this object keeps
                    // no reference to the Disposable.
                    d.disposeOn(lifecycle)
                }

                /**
                 * Provides the Observer with a new item to observe.
                 *
                 *
                 * The [Observable] may call this method 0 or more times.
                 *
                 *
                 * The `Observable` will not call this method again after it calls either [.onComplete] or
                 * [.onError].
                 *
                 * @param baseResult
                 * the item emitted by the Observable
                 */
                override fun onNext(baseResult: BaseResult<List<AdvNews>>) {
                    // Only data is passed on, with no check of other BaseResult fields. onComplete
                    // is empty, so this is the sole success signal.
                    appCallback.onSuccess(baseResult.data)
                }

                /**
                 * Notifies the Observer that the [Observable] has experienced an error condition.
                 *
                 *
                 * If the [Observable] calls this method, it will not thereafter call [.onNext] or
                 * [.onComplete].
                 *
                 * @param e
                 * the exception encountered by the Observable
                 */
                override fun onError(e: Throwable) {
                    // Reached only after the retries run out; the last error is passed on
                    // unchanged.
                    appCallback.onError(e)
                }

                /**
                 * Notifies the Observer that the [Observable] has finished sending push-based notifications.
                 *
                 *
                 * The [Observable] will not call this method if it calls [.onError].
                 */
                override fun onComplete() {
                }
            })
    }

}
