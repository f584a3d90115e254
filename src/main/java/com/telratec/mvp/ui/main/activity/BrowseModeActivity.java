/*
 * Shows a reduced browse screen. When data initializes, it requests the channel list, picks the
 * channel whose name equals a fixed literal, and places a news list fragment for that channel in
 * flContainer. Its buttons lead to search, to the browse-mode description, or to SplashActivity.
 * The request's Disposable is kept so onDestroy can cancel it, and back ends the whole app.
 */
package com.telratec.mvp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.model.api.CoreService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.ui.news.fragment.NewsListFragment;
import com.telratec.mvp.ui.splash.SplashActivity;
import com.telratec.mvp.ui.yunweihangzhou.publish.camera.util.LogUtil;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@SuppressWarnings("ALL")
public class BrowseModeActivity extends HBaseActivity {
    @BindView(R.id.flContainer)
    FrameLayout flContainer;
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    /**
     * Set in onSubscribe when requestTags runs, so onDestroy can dispose the request; it stays
     * null if no request was made.
     */
    private Disposable mChannelDisposable;

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, BrowseModeActivity.class));
    }

    /**
     * One handler serves all three bound buttons and branches on view id. Two of them navigate by
     * route string through PageSkip.
     */
    @OnClick({R.id.tvSearch, R.id.tvSet, R.id.tvStandMode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                PageSkip.startActivity(this, "/search/FindSearchActivity");
                break;
            case R.id.tvSet:
                PageSkip.startActivity(this, "/main/BrowseModelDescActivity");
                break;
            case R.id.tvStandMode:
                SplashActivity.actionStart(this);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_browse_mode;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The container stays empty until the channel response arrives, since the fragment is only
        // created from onNext.
        requestTags();
    }

    /**
     * replace removes any fragment already in flContainer, so repeated calls leave only the newest
     * list.
     */
    private void initFragment(ChannelEntity channelEntity) {
        NewsListFragment newsListFragment = NewsListFragment.newInstance(channelEntity);
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, newsListFragment).commit();
    }

    private void requestTags() {

        // The request runs on the io scheduler, and results come back on the main thread where the
        // fragment is committed. With 2 retries, at most three attempts are made before onError.
        HJApp.getInstance().getAppComponent().repositoryManager()
                .obtainRetrofitService(CoreService.class)
                .getChannels(0, "1", "7.4.0")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<BaseResult<List<ChannelEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mChannelDisposable = d;
            }

            @Override
            public void onNext(BaseResult<List<ChannelEntity>> baseResult) {
                // Only a successful, non-empty list is scanned. Each entry whose name matches
                // calls initFragment, and with no match the container stays empty.
                if (baseResult.isSuccess() && baseResult.getData() != null && !baseResult.getData().isEmpty()) {
                    for (int i = 0; i < baseResult.getData().size(); i++) {
                        if (baseResult.getData().get(i).getName().equals("首页")) {
                            initFragment(baseResult.getData().get(i));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure after the retries is only logged, and the screen keeps its empty
                // container.
                LogUtil.d("error");

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, AppUtils ends the app, so leaving this screen does not
        // return to an earlier activity.
        AppUtils.exitApp();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending request so a late response cannot reach initFragment after the
        // activity is gone.
        if (mChannelDisposable != null) {
            mChannelDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
