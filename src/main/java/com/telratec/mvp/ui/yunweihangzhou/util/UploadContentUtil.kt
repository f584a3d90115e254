/*
 * Submits a SubmitDetailParams to YunWeiHangzhouService.submitContent with the current user's
 * token and reports the outcome to an optional SubmitCallBack. The service comes from the app-wide
 * repository manager, which is reached through the application instance. The request runs on an io
 * thread, and the callback is invoked on the main thread.
 */
package com.telratec.mvp.ui.yunweihangzhou.util

import com.telratec.app.HJApp
import com.telratec.app.util.HPUtils
import com.telratec.mvp.model.api.YunWeiHangzhouService
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.yunweihangzhou.params.SubmitDetailParams
import com.dravator.xinhuasdk.base.App

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.RetryWithDelay

object UploadContentUtil {


    /**
     * A failed request is retried through RetryWithDelay(2, 1). The callback fires when a
     * response arrives, or with false once every attempt has failed.
     */
    fun submitContent(submitDetailParams: SubmitDetailParams, submitCallBack: SubmitCallBack?) {
        // If there is no application instance, this throws before any request is made; the cast to
        // App is what gives access to appComponent.
        val application = HJApp.getInstance()
            ?: throw NullPointerException("null cannot be cast to non-null type com.dravator.xinhuasdk.base.App")
        (application as App).appComponent.repositoryManager()
            .obtainRetrofitService(YunWeiHangzhouService::class.java)
            .submitContent(HPUtils.getHPUserToken(application), submitDetailParams)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(2, 1)
            )
            .doOnSubscribe {
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .subscribe(object : Observer<BaseResult<*>> {
                override fun onSubscribe(d: Disposable) {}

                // Reached only after the retries are used up, and it reports false.
                override fun onError(e: Throwable) {
                    submitCallBack?.onSubmitState(false)

                }

                override fun onComplete() {

                }

                // A response that arrives but is not marked successful also reports false.
                override fun onNext(baseResult: BaseResult<*>) {
                    submitCallBack?.onSubmitState(baseResult.isSuccess)
                }
            })
    }

    /**
     * May be passed as null; in that case the outcome is dropped.
     */
    interface SubmitCallBack {
        fun onSubmitState(success: Boolean)
    }


}
