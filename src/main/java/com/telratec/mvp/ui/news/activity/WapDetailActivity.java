/*
 * Shows a web page inside a WapFragment with its own title bar, set up from a WapDetailParams
 * parcel received through the "/news/wapdetailActivity" route. initBundle reads the params, and
 * initWidget creates and attaches the fragment and sets the title, share and read-mode controls.
 * initData then builds the score presenter that the share popup calls later. Sharing either builds
 * a SimpleNews straight from the params or, for score-mall pages, first asks the page for share
 * data and waits for the onDuiBaShareInfo callbacks. Page-finish, back and onStop events report
 * the reading span and scroll percentage to StatisticsUtil.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.data.score.ScoreAddModel;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.params.ShareInfo;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.score.ScoreAddPresenter;
import com.telratec.mvp.ui.news.fragment.WapFragment;
import com.telratec.mvp.ui.splash.SplashActivity;
import com.telratec.mvp.ui.widget.AdjustNewsDetailTextSizePopup;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.HToast;

import java.text.DecimalFormat;

import timber.log.Timber;

/**
 * launcher passes this same path string to PageSkip, so the two must stay identical.
 */
@Route(path = "/news/wapdetailActivity")
public class WapDetailActivity extends HBaseTitleActivity implements WapFragment.WapCallBack, ScoreAddContract.View {

    @BindView(R.id.ivWapClose)
    ImageView mWapClose;
    @BindView(R.id.ivWapShare)
    ImageView mWapShare;
    @BindView(R.id.tvWapTitle)
    TextView tvWapTitle;
    @BindView(R.id.tvStandMode)
    TextView tvStandMode;

    /**
     * Stays null when no bundle arrived; nearly every method checks it before use.
     */
    private WapDetailParams mParams;
    /**
     * Built by hand in initData, not injected, because setupActivityComponent is empty.
     */
    ScoreAddPresenter mScorePresenter;
    private WapFragment wapFragment;
    /**
     * Only the two DuiBa callbacks set this to true. It is read 500 ms after a score-mall share
     * tap to decide whether to show the "unshareable" toast, and it stays true until the back
     * button steps back inside the web view.
     */
    private boolean isCallDuibaJsBackSucc = false;
    private Gson gson = new Gson();

    /**
     * Stores the params under "params", the key initBundle reads back.
     */
    public static void launcher(Context context, WapDetailParams wapDetailParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("params", wapDetailParams);
        PageSkip.startActivity(context, "/news/wapdetailActivity", bundle);
    }

    /**
     * Must run before the share popup fires its reward callback, because tigger in showShareBoard
     * calls mScorePresenter directly.
     */
    private void initScoreP() {
        mScorePresenter = new ScoreAddPresenter(new ScoreAddModel(HJApp.getInstance().getAppComponent().repositoryManager(), HJApp.getInstance().getAppComponent().gson(), HJApp.getInstance()), WapDetailActivity.this, HJApp.getInstance().getAppComponent().rxErrorHandler(), HJApp.getInstance(), HJApp.getInstance().getAppComponent().appManager());
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_wap_detail;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null)
            mParams = bundle.getParcelable("params");
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Read-only mode shows the stand-mode button, which onClick turns into a jump to
        // SplashActivity.
        if (HPUtils.isOnlyReadMode(this))
            tvStandMode.setVisibility(View.VISIBLE);
        else tvStandMode.setVisibility(View.GONE);


        // Without params the fragment is never created and wapFragment stays null; the back branch
        // of onClick checks for that.
        if (mParams == null) return;
        wapFragment = WapFragment.newInstance(mParams.getUrl(), mParams.isOutLink());
        getSupportFragmentManager().beginTransaction().replace(R.id.wapFragment, wapFragment).commit();
        // The callback is registered on the fragment instance, so onPageFinished and the DuiBa
        // callbacks reach this activity once the page loads.
        wapFragment.setWapCallBack(this);

        // The base title bar is hidden because the layout supplies tvWapTitle and its own back,
        // close and share buttons.
        mTitleBar.setVisibility(View.GONE);

        // An empty title keeps the layout's default text until onPageFinished may replace it.
        if (!TextUtils.isEmpty(mParams.getTitle())) {
            tvWapTitle.setText(mParams.getTitle());
        }
        if (mParams.isShowShare())
            mWapShare.setVisibility(View.VISIBLE);
        else mWapShare.setVisibility(View.GONE);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        initScoreP();
    }


    /**
     * Runs on the UI thread so the DuiBa callbacks and the click handler can both call it from any
     * thread.
     */
    public void performShare() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mParams != null) {
                    SimpleNews simpleNews = new SimpleNews();
                    simpleNews.setId(mParams.newsId);
                    // Web history means the user has left the entry page, so the current page's
                    // title and URL are shared without an image. Otherwise the params are used,
                    // with the share URL falling back to the page URL: an empty shareUrl and a url
                    // of "a" share "a".
                    if (wapFragment.getWebView().canGoBack()) {
                        simpleNews.setTitle(wapFragment.getWebView().getTitle());
                        simpleNews.setShareUrl(wapFragment.getWebView().getUrl());
                        simpleNews.setListImg(null);
                    } else {
                        simpleNews.setTitle(mParams.getTitle());
                        simpleNews.setShareUrl(TextUtils.isEmpty(mParams.getShareUrl()) ?
                                mParams.getUrl() : mParams.getShareUrl());
                        simpleNews.setListImg(mParams.getShareImg());
                    }

                    showShareBoard(simpleNews);
                }
            }
        });

    }


    private void showShareBoard(SimpleNews simpleNews) {
        if (simpleNews == null) {
            HToast.showShort(R.string.null_news_cannot_share);
            return;
        }
        SharePopupWindow popupWindow = new SharePopupWindow(this, true, true, null, mParams.isFromScan());
        popupWindow.setOnTextSizeChangeListener(new AdjustNewsDetailTextSizePopup.OnSizeChangeListener() {
            @Override
            public void onSizeChange(float ratio) {
                wapFragment.changeNewsContentFontSize(ratio);
            }
        });

        // Share JSON supplied by the page overrides single fields, and only non-null, non-empty
        // values replace what was set. A title of "X" with an empty image changes only the title.
        String shareInfo = wapFragment.getShareInfo();
        if (shareInfo != null) {
            // A malformed string makes Gson throw JsonSyntaxException, which is not caught here.
            ShareInfo info = gson.fromJson(shareInfo, ShareInfo.class);
            if (info.getTitle() != null && !"".equals(info.getTitle()))
                simpleNews.setTitle(info.getTitle());
            if (info.getImage() != null && !"".equals(info.getImage()))
                simpleNews.setHeadImage(info.getImage());
            if (info.getShareUrl() != null && !"".equals(info.getShareUrl()))
                simpleNews.setShareUrl(info.getShareUrl());
            if (info.getExtraText() != null && !"".equals(info.getExtraText()))
                simpleNews.setNewsDesc(info.getExtraText());
            if (info.getTimeSource() != null && !"".equals(info.getTimeSource()))
                simpleNews.setTimeSource(info.getTimeSource());
        }
        // The popup's reward trigger goes to the score presenter, and its refresh request reloads
        // the fragment's page.
        popupWindow.initAndShow(simpleNews, new SharePopupWindow.SharePopupWindowCallBack() {
            @Override
            public void tigger(Context context, ScoreAddParam param, boolean isReplay) {
                mScorePresenter.tigger(WapDetailActivity.this, param);
            }

            @Override
            public void refreshPage() {
                wapFragment.refresh();
            }
        });
    }


    @OnClick({R.id.ivWapShare, R.id.ivWapBack, R.id.ivWapClose, R.id.tvStandMode})
    public void onClick(View view) {

        if (R.id.ivWapShare == view.getId()) {
            // Score-mall pages must return share data through onDuiBaShareInfo. If no callback has
            // set the flag within 500 ms, a toast tells the user the page cannot be shared.
            if (mParams != null && mParams.isScoreMall()) {
                wapFragment.getShareInfoInDuiBa();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isCallDuibaJsBackSucc)
                            FontSongToast.showShort(R.string.tips_duiba_home_unshareable);
                    }
                }, 500);


            } else
                performShare();

        } else if (R.id.ivWapBack == view.getId()) {
            DecimalFormat decimalFormat = new DecimalFormat("#.0000");
            decimalFormat.setMaximumFractionDigits(4);
            // Ends the current reading span before navigating.
            currentDuringNewsDetail(false, mParams);
            // Back first walks the web history and only finishes the activity when no history is
            // left.
            if (wapFragment != null && wapFragment.canGoback()) {
                wapFragment.beforePage();
                isCallDuibaJsBackSucc = false;
            } else {
                scrollToFinishActivity();
            }
        } else if (R.id.ivWapClose == view.getId()) {
            // Close finishes at once, whatever history the web view holds.
            scrollToFinishActivity();
        } else if (R.id.tvStandMode == view.getId()) {
            SplashActivity.actionStart(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded because the fragment does not receive them through the activity by
        // itself.
        if (null != wapFragment) {
            wapFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPageFinished() {
        int visibility = 0;
        // The close button shows only when the web view has history and the params allow it. With
        // canGoback true and isShowWapClose false, the value is 0 and the button is GONE.
        visibility = wapFragment.canGoback() ? (mParams != null && mParams.isShowWapClose() ? 1 : 0) : 0;
        mWapClose.setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);

        currentDuringNewsDetail(true, mParams);
        // On sub-pages the title becomes the web page's title when close is allowed and is cleared
        // otherwise, and a list click is logged for the news item.
        if (wapFragment.canGoback()) {
            if (mParams.isShowWapClose()) {
                tvWapTitle.setText(wapFragment.mWebView.getTitle());
            } else {
                tvWapTitle.setText("");
            }

            if (mParams != null) {
                StatisticsUtil.getInstance().newsListClick(mParams.newsId, mParams.getChannelId(), mParams.getChannelName(), mParams.getTitle());
                currentDuringNewsDetail(true, mParams);
            }
        }
    }

    /**
     * Success is counted only when shareUrl is non-empty. The values are written into mParams, and
     * performShare uses them only when the web view has no history; otherwise it shares the live
     * page.
     */
    @Override
    public void onDuiBaShareInfo(String title, String image, String shareUrl) {
        if (mParams != null && !TextUtils.isEmpty(shareUrl)) {
            isCallDuibaJsBackSucc = true;
            mParams.setTitle(title);
            mParams.setShareUrl(shareUrl);
            mParams.setShareImg(image);

            Timber.i("duiba H5 分享地址shareUrl==" + shareUrl);
            performShare();
        }
    }

    /**
     * Same as onDuiBaShareInfo, but also stores the subtitle as the news description.
     */
    @Override
    public void onDuiBaShareInfoWithSubTitle(String title, String image, String shareUrl, String subTitle) {
        if (mParams != null && !TextUtils.isEmpty(shareUrl)) {
            isCallDuibaJsBackSucc = true;
            mParams.setTitle(title);
            mParams.setShareUrl(shareUrl);
            mParams.setShareImg(image);
            mParams.setNewsDesc(subTitle);

            Timber.i("duiba H5 分享地址shareUrl==" + shareUrl);
            performShare();
        }
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleAddScoreResult(BaseResult addResult, int NewsId) {

    }

    /**
     * Leaving the screen ends the reading span, paired with the start calls in onPageFinished.
     */
    @Override
    protected void onStop() {
        super.onStop();
        currentDuringNewsDetail(false, mParams);
    }

    /**
     * Pages whose params come from the service are skipped. The parameter shadows the field, and
     * every caller passes the field.
     */
    private void currentDuringNewsDetail(boolean isStart, WapDetailParams mParams) {
        if (mParams != null && !mParams.isFromService()) {
            // Double.parseDouble throws NumberFormatException on a non-numeric string and
            // NullPointerException on null.
            double percent = Double.parseDouble(wapFragment.getEventPagePercent());
            StatisticsUtil.getInstance().duringNewsDetail(isStart, mParams.newsId, mParams.getChannelId(),
                    mParams.getChannelName(), mParams.getTitle(), mParams.getShareUrl(), percent);
        }
    }
}
