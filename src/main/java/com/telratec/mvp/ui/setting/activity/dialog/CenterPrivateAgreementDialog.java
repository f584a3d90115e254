/*
 * Centered XPopup dialog asking the user to accept the privacy guide; the guide title in the text
 * is a blue link that opens the policy page in WebActivity. Agree records consent, leaves
 * read-only mode, stores the version code, runs the HJApp SDK inits, dismisses, posts
 * InitBottomPlayerFragmentEvent and calls the listener. Disagree records refusal, then after 500
 * ms turns on read-only mode, dismisses and opens BrowseModeActivity. Back records refusal and
 * exits the app after 500 ms. getContext is cast to Activity, so the dialog must be created with
 * an Activity context.
 */
package com.telratec.mvp.ui.setting.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.model.entity.main.InitBottomPlayerFragmentEvent;
import com.telratec.mvp.ui.main.activity.BrowseModeActivity;
import com.telratec.mvp.ui.setting.activity.WebActivity;
import com.lxj.xpopup.core.CenterPopupView;

import org.simple.eventbus.EventBus;

/**
 * 中间弹出dialog
 */
public class CenterPrivateAgreementDialog extends CenterPopupView {

    private TextView tvContent, tvAgree, tvDisAgree, tvStardModeDesc;

    /**
     * One span serves the link: a tap opens the policy page, and updateDrawState keeps the default
     * link drawing but sets the color to blue.
     */
    private ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            WebActivity.actionStart((Activity) getContext(), "https://news-app.example/docs/policy.html");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);//设置字体颜色
        }
    };

    private OnClickBtnListener onClickBtnListener;

    public CenterPrivateAgreementDialog(Context context, OnClickBtnListener onClickBtnListener) {
        super(context);
        this.onClickBtnListener = onClickBtnListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tvContent);
        tvAgree = findViewById(R.id.tv_agree);
        tvDisAgree = findViewById(R.id.tv_disagree);
        tvStardModeDesc = findViewById(R.id.tv_standard_mode_desc);

        // Only the middle appended segment, the guide title, gets the click span, because
        // setClickSpan applies to the append just before it.
        SpanUtils.with(tvContent)
                .append("在使用本产品或者服务前，请您充分理解本应用的")
                .append("《杭州新闻基本功能隐私保护指引》")
                .setClickSpan(clickableSpan)
                .append("的全部条款。杭州新闻App属于“新闻资讯类”APP，基本业务功能包括“新闻资讯的浏览、搜索、评论等”。同意《杭州新闻基本功能隐私保护指引》仅代表您同意本应用提供浏览、搜索、评论等主要功能时收集、处理您的相关必要个人信息，提供的拓展功能收集个人信息将在您使用具体功能时单独征求您的同意")
                .create();
        //同意
        tvAgree.setOnClickListener(view -> {
            //具备标准模式
            HPUtils.setOnlyReadMode(getContext(), false);
            // Consent and the version code are stored before any SDK init runs; the event is
            // posted after dismiss, and the listener is called last and must not be null.
            HPUtils.agreePrivateAgreement(getContext(), true);
            HPUtils.setVersionCode(getContext());
            //私有协议同意之后，调用初始化sdk
            HJApp.getInstance().initConfigUm();
            HJApp.getInstance().initXunfeiSdk();
            //初始化个推
            HJApp.getInstance().initGeTui();
            CenterPrivateAgreementDialog.this.dismiss();
            EventBus.getDefault().post(new InitBottomPlayerFragmentEvent());
            onClickBtnListener.clickAgree();
        });
        //不同意，去浏览模式
        tvDisAgree.setOnClickListener(view -> {
            HPUtils.agreePrivateAgreement(getContext(), false);
            // Refusal is stored at once, but read-only mode, dismiss and navigation wait 500 ms on
            // tvDisAgree's handler.
            tvDisAgree.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HPUtils.setOnlyReadMode(getContext(), true);
                    dismiss();
                    BrowseModeActivity.actionStart((Activity) getContext());
                }
            }, 500);

        });
        //标准模式描述
        tvStardModeDesc.setOnClickListener(v -> PageSkip.startActivity(getContext(), "/main/BrowseModelDescActivity"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean onBackPressed() {
        // Records refusal, schedules the app exit 500 ms later on tvDisAgree's handler, then
        // returns whatever the superclass returns.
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
        return R.layout.dialog_small_private_agreement;
    }

    public interface OnClickBtnListener {
        /**
         * 同意隐私协议
         */
        void clickAgree();
    }
}
