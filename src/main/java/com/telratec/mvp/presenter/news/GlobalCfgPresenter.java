/*
 * Fetches the app configuration through the model and passes a successful result to the view, for
 * an activity-scoped screen. The single request method runs the model call on the io scheduler,
 * retries on failure, delivers on the main thread and hides the view's loading state when the
 * stream ends. Two nearly identical chains differ in two ways: whether the stream is tied to the
 * view's lifecycle, and whether the view is null-checked before use. onDestroy drops the injected
 * collaborators after the base cleanup.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;
import android.content.Context;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.GlobalCfgContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class GlobalCfgPresenter extends BasePresenter<GlobalCfgContract.Model, GlobalCfgContract.View> {

	/**
	 * Passed to each ErrorHandleSubscriber. It is cleared in onDestroy, so a request started
	 * afterwards would receive a null handler.
	 */
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private AppManager mAppManager;

	@Inject
	public GlobalCfgPresenter(GlobalCfgContract.Model model, GlobalCfgContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
		super(model, rootView);
		this.mErrorHandler = handler;
		this.mApplication = application;
		this.mAppManager = appManager;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mApplication = null;
	}

	/**
	 * 获取app configs
	 *
	 * @param context       上下文
	 * @param withLoading 是否绑定到view的生命周期
	 */
	public void appConfig(Context context, boolean withLoading) {
		// Returns before any request or callback, so hideLoading is not called on this path.
		if (mModel == null) {
			Timber.i("GlobalCfgPresenter mModel is null, I am return now");
			return;
		}
		if (withLoading) {
			// The io subscribeOn sits nearest the source, so it decides where getAppConfig runs.
			// The later main-thread subscribeOn only moves the subscription of the operators
			// between the two. RetryWithDelay(2, 1) resubscribes up to two more times, one second
			// apart.
			mModel.getAppConfig(new BaseCommParam(context)).subscribeOn(Schedulers.io())
					.retryWhen(new RetryWithDelay(2, 1))
					.doOnSubscribe((Disposable disposable) -> {
					})
					.subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread())
					.doFinally(() -> mRootView.hideLoading())
					.compose(RxUtils.bindToLifecycle(mRootView))
					.subscribe(new ErrorHandleSubscriber<BaseResult<GappConfigEntity>>(mErrorHandler) {
								   @Override
								   public void onNext(BaseResult<GappConfigEntity> baseResult) {
									   // Unsuccessful results are dropped without a view callback;
									   // hideLoading still runs from doFinally.
									   if (baseResult.isSuccess()) {
										   mRootView.handleAppConfig(baseResult.getData(), context);
									   }
								   }

								   // The empty override means errors left after retries are not
								   // forwarded to mErrorHandler, and the view hears nothing.
								   @Override
								   public void onError(Throwable t) {
								   }
							   }
					);
		} else {
			// This branch has no lifecycle binding, so the callbacks below check mRootView for
			// null before using it.
			mModel.getAppConfig(new BaseCommParam(context)).subscribeOn(Schedulers.io())
					.retryWhen(new RetryWithDelay(2, 1))
					.doOnSubscribe((Disposable disposable) -> {
					})
					.subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread())
					.doFinally(() -> {
						if (mRootView != null) {
							mRootView.hideLoading();
						}
					})
					.subscribe(new ErrorHandleSubscriber<BaseResult<GappConfigEntity>>(mErrorHandler) {
						@Override
						public void onNext(BaseResult<GappConfigEntity> result) {
							if (null != mRootView) {
								if (result.isSuccess()) {
									mRootView.handleAppConfig(result.getData(), context);
								}
							}
						}

						@Override
						public void onError(Throwable t) {
						}
					});
		}

	}

}
