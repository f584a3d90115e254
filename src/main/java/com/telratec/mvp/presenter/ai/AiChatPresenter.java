/*
 * Fetches chat data from the model and hands each result to the view: a session string, a list of
 * tags, the content of one tag by id, a list of try content, and an NLS token that is stored
 * through HPUtils instead of being shown. The five request methods share one chain: the call runs
 * on the io scheduler, is retried with a delay on failure, delivers on the main thread, hides
 * loading when it ends and is tied to the view's lifecycle. A successful BaseResult goes to a view
 * handler, an unsuccessful one shows its message, and a thrown error shows the generic network
 * error text.
 */
package com.telratec.mvp.presenter.ai;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.ai.AiChatContract;
import com.telratec.mvp.model.entity.ai.AiTagContent;
import com.telratec.mvp.model.entity.ai.AiTagEntity;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped with FragmentScope, so within one fragment-scoped Dagger component every injection of
 * this presenter receives the same instance.
 */
@FragmentScope
public class AiChatPresenter extends BasePresenter<AiChatContract.Model, AiChatContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * Built by Dagger through AiChatPresenter_Factory; the model and view go to the BasePresenter
     * constructor, and the requests below read them back as mModel and mRootView.
     */
    @Inject
    public AiChatPresenter(AiChatContract.Model model, AiChatContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the three references this class keeps so they are
     * not held past the view's end.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Requests a chat session and passes its string data to handleChatSession; the context is used
     * only to look up the fallback error text.
     */
    public void getSession(final Context context) {
        if (mModel == null) {
            return;
        }
        // The subscribeOn(io) nearest the source decides where the model call runs, and retries
        // resubscribe upstream, so they run there too. RetryWithDelay(2, 2) allows up to two
        // retries two seconds apart, so a failing call is tried three times before onError. The
        // later subscribeOn(mainThread) only moves the doOnSubscribe step to the main thread.
        mModel.getSession()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Called through doFinally on completion, on the final error and on disposal
                    // by the lifecycle binding, so loading is hidden on every exit path.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<String> o) {
                        if(o.isSuccess()){
                            mRootView.handleChatSession(o.getData());
                        } else {
                            // Falls back to the generic network error string only when the server
                            // message is null; an empty message is still shown as is.
                            mRootView.showMessage(o.getMessage() == null ? context.getString(R.string.tips_net_error) : o.getMessage());
                        }
                    }

                    // Overrides the library onError without calling super, so the RxErrorHandler
                    // does not receive this error; the view gets the generic network error text
                    // instead.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }
                });
    }

    /**
     * Loads the tag list and passes it to handleTagList, with the same threading, retry and error
     * handling as getSession.
     */
    public void getTags(final Context context) {
        if (mModel == null) {
            return;
        }
        mModel.getTag()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<AiTagEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<AiTagEntity>> o) {
                        if(o.isSuccess()){
                            mRootView.handleTagList(o.getData());
                        } else {
                            mRootView.showMessage(o.getMessage() == null ? context.getString(R.string.tips_net_error) : o.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }
                });
    }

    /**
     * Loads the content of the tag whose id is given, passing the id to the model unchanged; the
     * result goes to handleTagContent.
     */
    public void getTagContent(final Context context, String id) {
        if (mModel == null) {
            return;
        }
        mModel.getTagContent(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AiTagContent>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<AiTagContent> o) {
                        if(o.isSuccess()){
                            mRootView.handleTagContent(o.getData());
                        } else {
                            mRootView.showMessage(o.getMessage() == null ? context.getString(R.string.tips_net_error) : o.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }
                });
    }

    /**
     * Loads try content, which arrives as the same AiTagEntity list type as tags but is sent to
     * handleTryContent instead of handleTagList.
     */
    public void getTryContent(final Context context) {
        if (mModel == null) {
            return;
        }
        mModel.getTryContent()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<AiTagEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<AiTagEntity>> o) {
                        if(o.isSuccess()){
                            mRootView.handleTryContent(o.getData());
                        } else {
                            mRootView.showMessage(o.getMessage() == null ? context.getString(R.string.tips_net_error) : o.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }
                });
    }

    /**
     * Fetches an NLS token; on success the view is only told to hide loading, and only failures
     * reach showMessage.
     */
    public void getNlsToken(final Context context) {
        if (mModel == null) {
            return;
        }
        mModel.nlsToken()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<String> token) {
                        if(token.isSuccess()){
                            // Saves the token through HPUtils using the passed context rather than
                            // handing it to the view.
                            HPUtils.setNlsToken(context, token.getData());
                        } else {
                            mRootView.showMessage(token.getMessage() == null ? context.getString(R.string.tips_net_error) : token.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }
                });
    }
}
