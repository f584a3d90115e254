/*
 * UserModel is a stateless singleton that sends one REST request per call, for user profile,
 * follow, share, delete, tags, detail, store, thumb-up and score work. Each method gets a Retrofit
 * service from the app's repository manager and mostly adds the user's token from HPUtils. It runs
 * the request on the io scheduler, retries through RetryWithDelay(2, 1), and delivers results on
 * the main thread. The Disposable goes to disposeOn with the caller's LifecycleOwner, and the
 * outcome goes to an AppCallback. The methods differ in how a BaseResult whose isSuccess is false
 * is reported: as onError, as onSuccess, as a toast, or not at all.
 */
package com.telratec.mvp.ui.yunweihangzhou

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.telratec.app.HJApp
import com.telratec.app.util.ClassToMap
import com.telratec.app.util.HPUtils
import com.telratec.app.util.disposeOn
import com.telratec.app.util.internal.AppCallback
import com.telratec.mvp.model.api.UserService
import com.telratec.mvp.model.api.YunWeiHangzhouService
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.score.ScoreAddParam
import com.telratec.mvp.model.entity.user.param.UpdateUserParam
import com.telratec.mvp.model.entity.yunweihangzhou.TagEntity
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity
import com.telratec.mvp.model.entity.yunweihangzhou.params.DelParams
import com.telratec.mvp.model.entity.yunweihangzhou.params.ShareParams
import com.telratec.mvp.model.entity.yunweihangzhou.params.ThumbParams
import com.telratec.mvp.ui.yunweihangzhou.model.UserInfo

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.RetryWithDelay

object UserModel {

    /**
     * userId is sent as given, even when null. Only a successful result with non-null data reaches
     * onSuccess. Any other parsed result shows the server message as a toast and calls neither
     * onSuccess nor onError, so a caller that waits for a callback gets none in that case.
     */
    fun getUserInfo(userId: String?, lifecycle: LifecycleOwner, appCallback: AppCallback<UserInfo>):Unit{
        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe step onto the main thread.
        // observeOn(mainThread) makes every Observer method below run on the main thread.
        // RetryWithDelay resubscribes up to 2 times, 1 second apart, so one call can reach the
        // server up to 3 times before onError fires.
        HJApp.getInstance().appComponent.repositoryManager().obtainRetrofitService(YunWeiHangzhouService::class.java)
            .userInfo(HPUtils.getHPUserToken(HJApp.getInstance()), userId)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .doOnSubscribe {  }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {  }
            .subscribe(object : Observer<BaseResult<UserInfo>> {
                // The Disposable is passed to disposeOn with the LifecycleOwner. Any further
                // cleanup depends on that helper, because no method here disposes it directly.
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                override fun onNext(o: BaseResult<UserInfo>) {
                    if (o.isSuccess && o.data != null) {
                        appCallback.onSuccess(o.data)
                    } else {
                        ToastUtils.showShort(o.message)
                    }
                }

                // This receives transport or parsing errors, after the retries run out.
                override fun onError(e: Throwable) {
                    appCallback.onError(e)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * When no user is logged in, the method returns at once. No request is made and the callback
     * is never called.
     */
    fun follow(isFollow: Boolean, userId: String, lifecycle: LifecycleOwner, appCallback: AppCallback<String>) {
        if (!HPUtils.isLogin(HJApp.getInstance())) {
            return
        }
        // true calls the follow endpoint and false calls unFollow. Both return
        // Observable<BaseResult<*>>, so one subscription chain serves both.
        val observable: Observable<BaseResult<*>> = if (isFollow) {
            HJApp.getInstance().appComponent.repositoryManager()
                .obtainRetrofitService(YunWeiHangzhouService::class.java)
                .follow(HPUtils.getHPUserToken(HJApp.getInstance()), userId)
        } else {
            HJApp.getInstance().appComponent.repositoryManager()
                .obtainRetrofitService(YunWeiHangzhouService::class.java)
                .unFollow(HPUtils.getHPUserToken(HJApp.getInstance()), userId)
        }
        observable
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .doOnSubscribe {  }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {  }
            .subscribe(object : Observer<BaseResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                override fun onNext(o: BaseResult<*>) {
                    // Success is reported only when o.isSuccess is true; otherwise the server
                    // message is passed to onError.
                    if (o.isSuccess) {
                        // Callers get only the empty string, never any data from the response.
                        appCallback.onSuccess("")
                    } else {
                        appCallback.onError(Exception(o.message))
                    }
                }

                override fun onError(e: Throwable) {
                    appCallback.onError(e)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Unlike the YunWeiHangzhouService calls, no token is passed here. The request body is the
     * parameter object turned into a map by ClassToMap.objectToMap.
     */
    fun updateUserInfo(
        updateUserParam: UpdateUserParam,
        lifecycle: LifecycleOwner,
        appCallback: AppCallback<String>
    ) {
        HJApp.getInstance().appComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .updateUser(ClassToMap.objectToMap(updateUserParam))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .doOnSubscribe {  }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {  }
            .subscribe(object : Observer<BaseResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                override fun onNext(o: BaseResult<*>) {
                    // isSuccess is not checked. A rejected update still reaches onSuccess,
                    // carrying the server message, so the caller must read that text to tell the
                    // two cases apart.
                    appCallback.onSuccess(o.message)
                }

                override fun onError(e: Throwable) {
                    appCallback.onError(e)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Any parsed response, including one with isSuccess false, reaches onSuccess with an empty
     * string. Only a thrown error reaches onError.
     */
    fun share(shareParams: ShareParams, lifecycle: LifecycleOwner, appCallback: AppCallback<String>) {
        HJApp.getInstance().appComponent.repositoryManager().obtainRetrofitService(YunWeiHangzhouService::class.java)
            .share(HPUtils.getHPUserToken(HJApp.getInstance()), shareParams).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .doOnSubscribe {  }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {  }
            .subscribe(object : Observer<BaseResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                override fun onNext(o: BaseResult<*>) {
                    appCallback.onSuccess("")
                }

                override fun onError(e: Throwable) {
                    appCallback.onError(e)
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Unlike share, this call maps a failed BaseResult into onError.
     */
    fun delContent(params: DelParams,lifecycle: LifecycleOwner, appCallback: AppCallback<String>):Unit {
        HJApp.getInstance().appComponent.repositoryManager().obtainRetrofitService(YunWeiHangzhouService::class.java)
            .delContent(HPUtils.getHPUserToken(HJApp.getInstance()),params).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .doOnSubscribe {  }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {  }
            .subscribe(object : Observer<BaseResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                override fun onNext(o: BaseResult<*>) {
                    // Only a successful result counts as success here; otherwise the server
                    // message is passed to onError.
                    if (o.isSuccess) {
                        appCallback.onSuccess("")
                    } else {
                        appCallback.onError(Exception(o.message))
                    }
                }

                override fun onError(e: Throwable) {
                    appCallback.onError(e)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * o.data is passed on without checking isSuccess or null. A failed result can therefore reach
     * onSuccess with whatever data the response holds.
     */
    fun getTagList(lifecycle: LifecycleOwner, appCallback: AppCallback<List<TagEntity>>):Unit {
        HJApp.getInstance().appComponent.repositoryManager().obtainRetrofitService(YunWeiHangzhouService::class.java)
            .tagList(HPUtils.getHPUserToken(HJApp.getInstance())).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .doOnSubscribe {  }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {  }
            .subscribe(object : Observer<BaseResult<List<TagEntity>>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                override fun onNext(o: BaseResult<List<TagEntity>>) {
                    // No copy or filtering is done, so the callback gets the server's list as
                    // parsed.
                    appCallback.onSuccess(o.data)
                }

                override fun onError(e: Throwable) {
                    appCallback.onError(e)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * As with getTagList, the detail entity is forwarded from any parsed response, whatever its
     * isSuccess value.
     */
    fun getYunweihangzhouDetail(lifecycle: LifecycleOwner, appCallback: AppCallback<YunWeiHangZhouEntity>, shortsId: String):Unit {
        HJApp.getInstance().appComponent.repositoryManager().obtainRetrofitService(YunWeiHangzhouService::class.java)
            .yunweihangzhouDetail(HPUtils.getHPUserToken(HJApp.getInstance()), shortsId)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .doOnSubscribe {  }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {  }
            .subscribe(object : Observer<BaseResult<YunWeiHangZhouEntity>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                override fun onNext(o: BaseResult<YunWeiHangZhouEntity>) {
                    appCallback.onSuccess(o.data)
                }

                override fun onError(e: Throwable) {
                    appCallback.onError(e)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * The call toggles the saved state of an entry. A null entity or an empty id returns with no
     * request and no callback.
     */
    fun addStore(lifecycle: LifecycleOwner, yunweiId: YunWeiHangZhouEntity?, appCallback: AppCallback<Boolean>):Unit {
            if(yunweiId == null || TextUtils.isEmpty(yunweiId.id)){
                return
            }
            val params = ThumbParams(HJApp.getInstance())
            // TextUtils.isEmpty has already ruled out a null id, so the !! here does not throw.
            params.shortsId = yunweiId.id!!
            // myStore 0 sends up "1" to add the entry. Any other value sends "0" to remove it. For
            // example, myStore 1 gives "0". The entity's myStore field is not changed here.
            params.up = if(yunweiId.myStore == 0) "1" else "0"
            HJApp.getInstance().appComponent.repositoryManager().obtainRetrofitService(YunWeiHangzhouService::class.java)
                .store(HPUtils.getHPUserToken(HJApp.getInstance()), params)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(2, 1))
                .doOnSubscribe {  }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {  }
                .subscribe(object : Observer<BaseResult<*>> {
                    override fun onSubscribe(d: Disposable) {
                        d.disposeOn(lifecycle)
                    }

                    override fun onNext(o: BaseResult<*>) {
                        // The callback gets isSuccess itself as its Boolean. A rejected request
                        // therefore still arrives through onSuccess, with false.
                        appCallback.onSuccess(o.isSuccess)
                    }

                    override fun onError(e: Throwable) {
                        appCallback.onError(e)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * This overload reads the current state from the entity's myThumbUp. 0 sends up "1", a
     * thumb-up, and any other value sends "0". The guard and the !! work as in addStore.
     */
    fun addThumb(lifecycle: LifecycleOwner, yunweiId: YunWeiHangZhouEntity?, appCallback: AppCallback<Boolean>):Unit {
            if(yunweiId == null || TextUtils.isEmpty(yunweiId.id)){
                return
            }
            val params = ThumbParams(HJApp.getInstance())
        params.shortsId = yunweiId.id!!
        params.up = if (yunweiId.myThumbUp == 0) "1" else "0"
        HJApp.getInstance().appComponent.repositoryManager()
            .obtainRetrofitService(YunWeiHangzhouService::class.java)
            .thumb(HPUtils.getHPUserToken(HJApp.getInstance()), params)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .doOnSubscribe {  }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {  }
            .subscribe(object : Observer<BaseResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                // The lambda keeps a reference to params, so the up value read below is the one
                // that was sent.
                override fun onNext(o: BaseResult<*>) {
                    appCallback.onSuccess(o.isSuccess)
                    // Points are requested only when adding a thumb-up. The request goes out after
                    // the callback runs, even when isSuccess is false. Removing a thumb-up never
                    // takes points back.
                    if(params.up == "1"){
                        scoreIncrementTrigger(lifecycle,3)
                    }
                }

                override fun onError(e: Throwable) {
                    appCallback.onError(e)
                }

                override fun onComplete() {

                }
            })


    }

    /**
     * This overload takes a raw dynamicId and the caller's liked flag in place of an entity. liked
     * false sends up "1" and liked true sends "0". The same thumb endpoint is used, with dynamicId
     * placed in shortsId.
     */
    fun addThumb(lifecycle: LifecycleOwner, dynamicId: String?, liked: Boolean, appCallback: AppCallback<Boolean>):Unit {
            // isNullOrEmpty smart-casts dynamicId to non-null for the assignment below. A null or
            // empty id returns with no request and no callback.
            if(dynamicId.isNullOrEmpty()){
                return
            }
            val params = ThumbParams(HJApp.getInstance())
        params.shortsId = dynamicId
        params.up = if (!liked) "1" else "0"
        HJApp.getInstance().appComponent.repositoryManager()
            .obtainRetrofitService(YunWeiHangzhouService::class.java)
            .thumb(HPUtils.getHPUserToken(HJApp.getInstance()), params)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .doOnSubscribe {  }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {  }
            .subscribe(object : Observer<BaseResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                override fun onNext(o: BaseResult<*>) {
                    appCallback.onSuccess(o.isSuccess)
                    // As in the entity overload, type 3 is sent only after a new thumb-up, whether
                    // or not the server accepted it.
                    if(params.up == "1"){
                        scoreIncrementTrigger(lifecycle,3)
                    }
                }

                override fun onError(e: Throwable) {
                    appCallback.onError(e)
                }

                override fun onComplete() {

                }


            })
    }


    /**
     * The call is fire-and-forget: there is no callback, and only a toast can show its result.
     * type is passed into ScoreAddParam with the app instance. The thumb-up paths above call it
     * with 3, and the map from ClassToMap is the whole request body.
     */
    fun scoreIncrementTrigger(lifecycle: LifecycleOwner, type : Int ):Unit {
        val  param =  ScoreAddParam(HJApp.getInstance(),type)
        HJApp.getInstance().appComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .scoreIncrementTrigger(ClassToMap.objectToMap(param))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .doOnSubscribe {  }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {  }
            .subscribe(object : Observer<BaseResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    d.disposeOn(lifecycle)
                }

                // A toast appears only when the result succeeds and its message is non-empty. A
                // failed or silent result shows nothing.
                override fun onNext(o: BaseResult<*>) {
                    if(o.isSuccess){
                        if(!o.message.isNullOrEmpty()){
                            ToastUtils.showShort(o.message)
                        }
                    }
                }

                // Errors are dropped once the retries run out, so the caller is never told that a
                // score request failed.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }
}
