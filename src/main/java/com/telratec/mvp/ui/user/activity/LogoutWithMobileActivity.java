/*
 * Runs the account-cancellation screen. The user's mobile number is shown read-only, and an SMS
 * code can be requested through LogoutPresenter. A 60-second countdown and a stored last-send time
 * throttle repeat requests. Typing a code enables the next button. After a confirmation dialog,
 * the number, code and user id go to the presenter. Presenter results come back through
 * handleGetVerifyCode and handleLogout. A successful logout posts LogoutEvent, closes
 * MyInfoActivity and finishes this screen.
 */
package com.telratec.mvp.ui.user.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.di.component.user.DaggerLoginOutComponent;
import com.telratec.di.module.user.LoginOutModule;
import com.telratec.event.LogoutEvent;
import com.telratec.mvp.contract.user.LogoutWithMobileContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.model.entity.user.param.LogoutParam;
import com.telratec.mvp.presenter.user.LogoutPresenter;
import com.telratec.mvp.ui.login.listener.HpSmsCountTimer;
import com.telratec.mvp.ui.tools.data.CheckDataUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.HDialogHelper;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import org.simple.eventbus.EventBus;

public class LogoutWithMobileActivity extends HBaseTitleActivity<LogoutPresenter> implements LogoutWithMobileContract.View {

    /**
     * Views bound by ButterKnife. They are usable only after binding, so they are touched from
     * initData and later callbacks.
     */
    @BindView(R.id.edPhone)
    TextView edPhone;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.tvSureCode)
    TextView mTvGetVerify;
    @BindView(R.id.btnNext)
    Button btnNext;

    // 发送信息倒计时
    HpSmsCountTimer mCounter;


    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, LogoutWithMobileActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appleComponent) {
        // Builds the injection component with this activity as the view, which supplies mPresenter
        // before any click handler uses it.
        DaggerLoginOutComponent
                .builder()
                .appComponent(appleComponent)
                .loginOutModule(new LoginOutModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle rootView) {
        super.initWidget(rootView);

        mTitleBar.setTitle(R.string.page_title_logout_account);
        mViewDivider.setVisibility(View.GONE);
        setBackButton(true);
    }

    @Override
    public void initData(Bundle rootView) {
        super.initData(rootView);
        HPUser hpUser = HPUtils.getHPUser(this);
        // With no stored user, the phone field stays empty, and isDataOk and isMatchSendMsg then
        // reject every action. An empty mobile falls back to the account name.
        if (null != hpUser)
            edPhone.setText(TextUtils.isEmpty(hpUser.getMobile()) ? HPUtils.getUserAcount(this) : hpUser.getMobile());
        // The timer must exist before any code request succeeds, because handleGetVerifyCode calls
        // mCounter.start without a null check.
        initSmgCountTimer();
        addTextWatchers();
    }

    private void initSmgCountTimer() {
        // Runs for 60000 ms in total with a tick every 1000 ms.
        mCounter = new HpSmsCountTimer(60 * 1000, 1000);
        mCounter.setCountDownTimerListener(new HpSmsCountTimer.DsonTimerListener() {

            @Override
            public void start(long millisUntilFinished) {
                // Whole seconds left, by integer division, e.g. 42500 ms shows 42. The link stays
                // disabled and grey until onFinish.
                mTvGetVerify.setText(getResources().getString(R.string.login_verify_left_secs, millisUntilFinished / 1000 + ""));
                mTvGetVerify.setEnabled(false);
                mTvGetVerify.setTextColor(getResources().getColor(R.color.gray));
            }

            @Override
            public void onFinish() {
                mTvGetVerify.setText(getResources().getString(R.string.login_verify_time_over));
                mTvGetVerify.setEnabled(true);
                mTvGetVerify.setTextColor(getResources().getColor(R.color.main_app_txt_color));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the countdown when the activity is destroyed.
        if (mCounter != null) {
            mCounter.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // The empty layout's error type is set before the toast on every message.
        mEmptyLayout.setErrorType(4);

        // A null message falls back to the generic network-error text.
        if (message == null) {
            FontSongToast.showShort(getString(R.string.tips_net_error));
        } else {
            FontSongToast.showShort(message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleLogout(BaseResult baseResult) {
        // Only a successful result acts; on failure this method shows nothing and leaves the
        // screen open.
        if (baseResult.isSuccess()) {
            FontSongToast.showShort(R.string.user_logout_succ_two);
            // Other screens are told about the logout through the event bus before this screen and
            // MyInfoActivity close.
            EventBus.getDefault().post(new LogoutEvent());
            ActivityUtils.finishActivity(MyInfoActivity.class);
            scrollToFinishActivity();
        }
    }

    @Override
    public void handleGetVerifyCode(BaseResult baseResult) {
        if (baseResult.isSuccess()) {
            FontSongToast.showShort(R.string.login_register_code_send_succ);
            // 保存本次请求时间
            DataHelper.setLongSF(this, "msgLastSendTime", System.currentTimeMillis());
            mCounter.start();
        } else {
            // Re-enables the link that onClick disabled when the request was sent, so the user can
            // retry.
            mTvGetVerify.setEnabled(true);
        }
    }

    private void addTextWatchers() {
        edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed code length decides whether the next button is active, e.g. only
                // spaces give 0 and disable it.
                int length = s.toString().trim().length();
                updateLoginBtn(isAllGreaterZero(length));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    /**
     * Returns false straight away on zero length. Otherwise it needs both the phone text and the
     * code text, re-read from the fields, to be non-empty after trimming.
     */
    private boolean isAllGreaterZero(int edLength) {
        if (edLength == 0) {
            return false;
        }

        int accountLength = this.edPhone.getText().toString().trim().length();
        int pswordLength = this.edCode.getText().toString().trim().length();

        if (accountLength > 0 && pswordLength > 0) {
            return true;
        } else {
            return false;
        }
    }

    private void updateLoginBtn(boolean enabled) {
        // Selected state and enabled state are always set together, so the button's look matches
        // whether it can be pressed.
        btnNext.setSelected(enabled);
        btnNext.setEnabled(enabled);
    }


    /**
     * Checks before the confirmation dialog: the phone must pass CheckDataUtils.isNewMobileNO and
     * the trimmed code must not be empty. Each failure shows its own toast.
     */
    public boolean isDataOk() {
        if (!CheckDataUtils.isNewMobileNO(edPhone.getText().toString())) {
            FontSongToast.showShort(R.string.login_phone_error);
            return false;
        } else if ((edCode.getText().toString().trim()).equals("")) {
            FontSongToast.showShort(R.string.login_verify_code_error);
            return false;
        }
        return true;
    }

    /**
     * 是否匹配发送验证码
     */
    private boolean isMatchSendMsg() {
        if (!CheckDataUtils.isNewMobileNO(edPhone.getText().toString())) {
            FontSongToast.showShort(R.string.login_phone_verifycode_error);
            return false;
        }
        // 如果已经倒数，那么就不让点了
        long lastSendTime = DataHelper.getLongSF(this, "msgLastSendTime", 0);
        // Blocks a new request within 60 s of the last success. Example: sent 45 s ago gives
        // (60000 − 45000) / 1000 = 15 seconds in the toast.
        if ((System.currentTimeMillis() - lastSendTime) < 60 * 1000) {
            long nLeftSeconds = (60 * 1000 - (System.currentTimeMillis() - lastSendTime)) / 1000;
            FontSongToast.showShort(String.format(getString(R.string.login_verify_req_too_often), (nLeftSeconds + "")));
            return false;
        }
        // A last-send time of 0, when none was stored, always passes the throttle.
        return true;
    }

    @OnClick({R.id.tvSureCode, R.id.btnNext})
    public void onClick(View view) {
        switch (view.getId()) {
            // 发送短信
            case R.id.tvSureCode:
                if (isMatchSendMsg()) {
                    // The request carries this context, the trimmed mobile and the type set below.
                    VerifyCodeParam param = new VerifyCodeParam(this);
                    param.setType(5);//注销
                    param.setMobile(edPhone.getText().toString().trim());
                    mPresenter.verifyCode(this, param);
                    // Disabled at once to stop repeat taps while the request is pending.
                    // handleGetVerifyCode re-enables it on failure, and the countdown re-enables
                    // it on success.
                    mTvGetVerify.setEnabled(false);
                }
                break;
            // 注销
            case R.id.btnNext:
                if (isDataOk()) {
                    // The logout request is built and sent only when the user confirms the dialog;
                    // cancelling sends nothing.
                    HDialogHelper
                            .getConfirmDialog(this, "注销账户将删除您在杭+新闻上传内容，是否继续注销？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    LogoutParam param = new LogoutParam(LogoutWithMobileActivity.this);
                                    param.setMobile(edPhone.getText().toString().trim());
                                    param.setIdentifyingCode(edCode.getText().toString().trim());
                                    // The user id comes from the stored login, alongside the
                                    // number and code typed on this screen.
                                    param.setUid(HPUtils.getHPUserId(LogoutWithMobileActivity.this));
                                    mPresenter.logout(LogoutWithMobileActivity.this, param);
                                }
                            })
                            .show();
                }
                break;
        }
    }
}
