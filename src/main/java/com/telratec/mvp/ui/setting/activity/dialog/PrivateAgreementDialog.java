/*
 * Full-screen XPopup consent dialog that shows the policy page in a WebView built in code and
 * added to fl_web. Agree stores consent and the version code, runs the HJApp inits, starts
 * PushManager and GsManager directly, dismisses, posts InitBottomPlayerFragmentEvent and calls the
 * listener. Disagree records refusal, then after 500 ms dismisses and opens BrowseModeActivity
 * without changing read-only mode. Back records refusal and exits after 500 ms, and onDestroy
 * tears the WebView down.
 */
package com.telratec.mvp.ui.setting.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.getui.gs.sdk.GsManager;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.main.InitBottomPlayerFragmentEvent;
import com.telratec.mvp.ui.main.activity.BrowseModeActivity;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.impl.FullScreenPopupView;

import org.simple.eventbus.EventBus;

public class PrivateAgreementDialog extends FullScreenPopupView {
    private TextView tvAgree, tvDisAgree;
    private FrameLayout flWeb;
    /**
     * Created in onCreate rather than inflated from the layout, so it is null until then;
     * onDestroy checks for that.
     */
    private WebView mWebView;

    private OnClickBtnListener onClickBtnListener;

    public PrivateAgreementDialog(Context context, OnClickBtnListener onClickBtnListener) {
        super(context);
        this.onClickBtnListener = onClickBtnListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvAgree = findViewById(R.id.tv_agree);
        tvDisAgree = findViewById(R.id.tv_disagree);
        flWeb = findViewById(R.id.fl_web);
        //同意
        tvAgree.setOnClickListener(view -> {
            // Consent and the version code are stored before the SDK and push inits run; dismiss
            // comes before the event, and the listener is called last and must not be null.
            HPUtils.agreePrivateAgreement(getContext(), true);
            HPUtils.setVersionCode(getContext());
            //私有协议同意之后，调用初始化sdk
            HJApp.getInstance().initConfigUm();
            HJApp.getInstance().initXunfeiSdk();
            PushManager.getInstance().initialize(getContext());
            GsManager.getInstance().init(getContext());
            PrivateAgreementDialog.this.dismiss();
            EventBus.getDefault().post(new InitBottomPlayerFragmentEvent());
            onClickBtnListener.clickAgree();
        });
        //不同意，去浏览模式
        tvDisAgree.setOnClickListener(view -> {
            HPUtils.agreePrivateAgreement(getContext(), false);
            // Refusal is saved at once; after 500 ms the dialog dismisses and BrowseModeActivity
            // starts, and getContext must be an Activity for the cast.
            tvDisAgree.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PrivateAgreementDialog.this.dismiss();
                    BrowseModeActivity.actionStart((Activity) getContext());
                }
            }, 500);

        });
        //创建webview
        mWebView = new WebView(getContext());
        // The page starts loading before the WebView is added to fl_web.
        mWebView.loadUrl("https://news-app.example/docs/policy.html");
        flWeb.addView(mWebView);
    }

    @Override
    public void onDestroy() {
        // The WebView is hidden, emptied of child views and destroyed before the popup's own
        // teardown runs.
        if (mWebView != null) {//回收WebView，防止内存泄露
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected boolean onBackPressed() {
        // Records refusal, schedules the app exit 500 ms later on tvDisAgree's handler, then
        // returns the superclass result.
        HPUtils.agreePrivateAgreement(getContext(), false);
        tvDisAgree.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.exitApp();
            }
        }, 500);
        return super.onBackPressed();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_private_agreement;
    }

    public interface OnClickBtnListener {
        /**
         * 同意隐私协议
         */
        void clickAgree();
    }
}
