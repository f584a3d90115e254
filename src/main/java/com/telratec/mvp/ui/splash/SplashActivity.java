/*
 * Runs the app's launch screen and decides where the user goes next. It first checks the privacy
 * agreement, then routes to the guide page on a first launch, to the main page when offline, or
 * asks SplashPresenter for a splash item. handleSplash turns that item into a NewsSplashConfig and
 * passes it, together with the SplashView, to a SplashBehaviourManager. Every way the picture or
 * video splash can end calls gotoIndex, which stops the timer, opens the main page and finishes
 * this activity. Tapping a linked picture pauses the countdown and shows a confirm dialog;
 * isConfirmGotoAdv and confirmDialog are shared between that dialog's listeners.
 */
package com.telratec.mvp.ui.splash;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.contract.splash.SplashContract;
import com.telratec.mvp.model.entity.core.SplashEntity;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.presenter.splash.SplashPresenter;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.setting.activity.dialog.CenterPrivateAgreementDialog;
import com.telratec.mvp.ui.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DeviceUtils;

/**
 * Splash screen: shows the privacy agreement if needed, then opens the guide on a first launch or
 * asks the presenter for a splash ad.
 * gotoIndex opens the main page and finishes this activity.
 */
public class SplashActivity extends HBaseActivity implements SplashContract.View {
    private static final String ACTIONNAME_FINK_WC = "cst_service_latrine";
    private static final String ACTIONNAME_FINK_PARK = "cst_service_carport";
    /**
     * 广告链接无
     */
    private static final int ADVTISEMENT_LINK_NULL = 0;
    /**
     * 广告链接 WAP
     */
    private static final int ADVTISEMENT_LINK_WAP = 1;
    /**
     * 广告链接 内容信息主体id
     */
    private static final int ADVTISEMENT_LINK_NEWS_DEDETAIL = 2;
    /**
     * 广告链接 便民服务
     */
    private static final int ADVTISEMENT_LINK_SERVICE = 3;
    /**
     * Delay in milliseconds before startRoute leaves for the guide page, or for the main page when
     * there is no network.
     */
    private static final int SPLASH_NO_BANNER_STAY_TIME = 800;
    private IWXAPI api;

    /**
     * Reset to false each time the dialog opens and set to true only in onSure. The dismiss
     * listener reads it to decide whether the countdown should resume.
     */
    private boolean isConfirmGotoAdv = false;

    /**
     * Non-null only while a confirm dialog exists. It stops a second tap from stacking another
     * dialog, and it is cleared on dismiss so the next tap can open a new one.
     */
    private ConfirmDialog confirmDialog;

    private SplashView mSplashView;

    /**
     * Created in showBanner and read by gotoIndex and the dialog code. It stays null when no
     * splash is shown, for example offline or with a null item, which is why every use checks for
     * null.
     */
    private SplashBehaviourManager splashBehaviourManager;
    /**
     * Read once here, before any dialog, so startRoute uses the value as it was at launch even if
     * it runs later from the agreement callback.
     */
    private boolean firstEnter;
    private SplashPresenter mPresenter;

    /**
     * 开启新页面
     *
     * @param activity 上下文对象
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        CommonUtil.hideNavKey(this);

        mSplashView = findViewById(R.id.flashContent);

        firstEnter = HPUtils.isFirstEnter(this);


        mPresenter = new SplashPresenter(this);
        // The route starts at once only if the agreement was already accepted and this is not an
        // upgrade. Otherwise a dialog that ignores back presses and outside taps is shown, and the
        // route starts only from clickAgree.
        if (HPUtils.isAgreePrivateAgreement(this) && !HPUtils.isUpgrade(this)){
            startRoute();
        }else {
            new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new CenterPrivateAgreementDialog(this, new CenterPrivateAgreementDialog.OnClickBtnListener() {
                        @Override
                        public void clickAgree() {
                            startRoute();
                        }
                    })).show();
        }
    }

    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);

        //将应用的appId注册到微信
        api.registerApp("WX_APP_ID_PLACEHOLDER");

        //动态监听微信启动广播进行注册到微信
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // 将app注册到微信
                api.registerApp("WX_APP_ID_PLACEHOLDER");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * 广告设置
     *
     * @param item 广告item
     */
    private void showBanner(SplashEntity item) {
        // A fresh manager is built for every splash item, so the reuse check in performSplash
        // always finds one already present.
        splashBehaviourManager = new SplashBehaviourManager();
        SplashConfigMode mode = initSplashConfig(item);
        // initSplashConfig returns null only for a null item. In that case the main page opens
        // after 200 ms.
        if (mode == null) {
            gotoIndex(200);
        } else {
            performSplash(mode);
        }
    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }


    @Override
    public void showMessage(String message) {
        // Only a null message sends the user on, after 100 ms; any non-null message is ignored and
        // the screen stays.
        if (message == null) {
            gotoIndex(100);
        }
    }


    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * A null item gives null. Otherwise the fields set here override the SplashConfigMode
     * defaults, and the countdown time, content percent and skip button keep their default values.
     */
    private SplashConfigMode initSplashConfig(SplashEntity item) {
        NewsSplashConfig configMode = null;
        if (item != null) {
            configMode = new NewsSplashConfig();
            //***********以下配置必设选项*************
            configMode.setSplashEntity(item);

            //***********以下配置根据自身需求进行设置*************
            //设置闪屏是否全屏
            configMode.setFullScreen(true);

            //设置是否需要显示静音按钮
            configMode.setNeedMute(true);

            //设置是否wifi情况下缓存下一步视频闪屏
            configMode.setWifiPrestrain(false);

            //设置默认声音是否为开
            configMode.setDefultVoiceOpen(false);

            //设置倒计时显示位置
            configMode.setCountDownViewLocation(SplashConfigDefultValue.COUNTDOWN_LOACTION_RIGHT_UP);
        }

        return configMode;
    }

    /**
     * The view and config must be bound before startSplash, or it throws. The events are bound
     * before it too, so the fragment created there receives them. Every finishing callback below
     * leads to gotoIndex.
     */
    private void performSplash(SplashConfigMode configMode) {
        splashBehaviourManager = splashBehaviourManager != null ? splashBehaviourManager : new SplashBehaviourManager();
        splashBehaviourManager.bindSplashView(mSplashView)
                .bindConfig(configMode)
                .bindPictureSplashEvent(new PictureSplashFragment.PictureSplashEvent() {
                    @Override
                    public void handleSplashClick(ISplashPictureItem item, int post) {
                        //广告跳转
                        showSplashConfirmDialog((SplashEntity) item);
                    }

                    @Override
                    public void finishTimeDown() {
                        gotoIndex();
                    }

                    @Override
                    public void flashOnResume() {
                        gotoIndex();
                    }

                    @Override
                    public void handleSkipOut() {
                        gotoIndex();
                    }
                })
                .bindVideoSplashEvent(new VideoSplashFragment.VideoSplashEvent() {
                    @Override
                    public void skipOut() {
                        gotoIndex();
                    }

                    @Override
                    public void onPalyEnd() {
                        gotoIndex();
                    }

                    @Override
                    public void onPalyError() {
                        gotoIndex();
                    }
                })
                .startSplash();
    }

    /**
     * 闪屏跳转提示
     */
    private void showSplashConfirmDialog(final SplashEntity splashItem) {
        // An unlinked item ignores the tap, and the countdown keeps running.
        if (splashItem.getIsLink() == ADVTISEMENT_LINK_NULL) {

        } else {
            //拦截暂停计时
            SplashBehaviourManager splashBehaviourManager = SplashActivity.this.splashBehaviourManager;
            if (splashBehaviourManager != null)
                splashBehaviourManager.stopTimer();
            isConfirmGotoAdv = false;
            if (confirmDialog != null && confirmDialog.isShowing()) {
                return;
            }
            String videoTitle = "";
            // A WAP link uses the item name as the title and a news link uses the news title when
            // one is present. A service link or any other value keeps the initial title.
            if (splashItem.getIsLink() == ADVTISEMENT_LINK_WAP) {
                videoTitle = splashItem.getName();
            } else if (splashItem.getIsLink() == ADVTISEMENT_LINK_NEWS_DEDETAIL) {
                if (TextUtils.isEmpty(videoTitle) && null != splashItem && splashItem.getNews() != null) {
                    videoTitle = splashItem.getNews().getTitle();
                }
            }
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setCancelable(false);
            confirmDialog.setDigShowStyle(ConfirmDialog.DialogType.REMIND, true, false);
            confirmDialog.setDigViewTxt("即将前往", videoTitle, "前往", "取消");
            /*确定，取消按钮文本颜色*/
            confirmDialog.setTextColor(R.color.green, R.color.gray, 0, 0);
            confirmDialog.setActionBtnClickListener(new ConfirmDialog.OnActionBtnClickListener() {
                @Override
                public void onSure() {//确定前往跳转的广告详情页
                    isConfirmGotoAdv = true;
                    skip2AdvDetailPage(splashItem);
                }

                @Override
                public void onCancel() {
                }
            });
            // On dismiss without confirming, the clicked position is cleared and the countdown
            // resumes. After onSure the timer stays stopped while the target page opens.
            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (!isConfirmGotoAdv && SplashActivity.this.splashBehaviourManager != null) {
                        SplashActivity.this.splashBehaviourManager.clearAdvClickedPos();
                        SplashActivity.this.splashBehaviourManager.resumeTimer();//恢复计时
                    }
                    confirmDialog = null;
                }
            });
            confirmDialog.show();
        }
    }

    private void gotoGuidePage(long timeOut) {
        // The Handler is created on the thread calling this method, here the UI thread, and the
        // post runs after timeOut ms whatever the activity's state is by then.
        new Handler().postDelayed(() -> {
            //页面跳转
            PageSkip.startActivity(SplashActivity.this, "/main/GuidanceActivity");
            PageSkip.finishActivity(SplashActivity.this);
        }, timeOut);
    }

    /**
     * 启动
     */
    private void startRoute() {
        // A first launch goes to the guide; without a network the splash request is skipped entirely.
        if (firstEnter) {
            gotoGuidePage(SPLASH_NO_BANNER_STAY_TIME);
        } else if (DeviceUtils.netIsConnected(this)) {
            mPresenter.getSplash();
        } else {
            gotoIndex(SPLASH_NO_BANNER_STAY_TIME);
        }
    }

    /**
     * 启动主页
     */
    private void gotoIndex() {
        // The picture countdown is stopped before leaving, so its timer does not keep running
        // against a finished activity.
        SplashBehaviourManager splashBehaviourManager = this.splashBehaviourManager;
        if (splashBehaviourManager != null)
            splashBehaviourManager.stopTimer();//关闭计时服务
        //页面跳转
        PageSkip.startActivity(SplashActivity.this, "/main/mainActivity");
        PageSkip.finishActivity(SplashActivity.this);
    }

    /**
     * Delayed form of gotoIndex. It is called with 200 for a null item, 100 for a null message,
     * and SPLASH_NO_BANNER_STAY_TIME when offline.
     */
    private void gotoIndex(long timeOut) {
        new Handler().postDelayed(() -> {
            //页面跳转
            gotoIndex();
        }, timeOut);

    }

    /**
     * 跳转到广告详情
     */
    private void skip2AdvDetailPage(SplashEntity advDetailEn) {
        // Only a WAP link, or a news link whose news has a non-empty id, opens a target while
        // leaving this activity alive with its timer stopped. Every other case ends at the main
        // page; for example, getIsLink() == 3 (service) goes straight to gotoIndex.
        if (null == advDetailEn) {//默认回到首页

            gotoIndex();
        } else {
            switch (advDetailEn.getIsLink()) {
                case ADVTISEMENT_LINK_NULL://无广告链接，回到首页
                    gotoIndex();
                    break;
                case ADVTISEMENT_LINK_WAP://跳转到网页链接
                    WapDetailParams params = new WapDetailParams();
                    params.setUrl(advDetailEn.getLinkUrl());
                    params.setShowWapClose(true);
                    params.setShowBottomNav(false);
                    WapDetailActivity.launcher(this, params);
                    break;
                case ADVTISEMENT_LINK_NEWS_DEDETAIL://跳转到 资讯内容页
                    if (advDetailEn.getNews() != null && !TextUtils.isEmpty(advDetailEn.getNews().getId())) {
                        NewsSkipUtils.skipToNewsPage(SplashActivity.this, advDetailEn.getNews());
                    } else {
                        gotoIndex();
                    }
                    break;
                case ADVTISEMENT_LINK_SERVICE://便民服务
                    gotoIndex();
                    break;
                default:
                    gotoIndex();
                    break;
            }
        }
    }

    @Override
    public void handleSplash(SplashEntity item) {
        showBanner(item);
    }
}
