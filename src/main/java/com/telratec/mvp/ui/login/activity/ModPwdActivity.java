/*
 * Changes the logged-in user's password after confirming an SMS verification code sent to the
 * stored account number. When it opens, it checks a 60-second send limit kept in shared
 * preferences under "msgLastSendTime"; if that limit is hit it closes, otherwise it asks
 * ModPwdPresenter for a code. handleGetVerifyCode records the send time and starts a countdown
 * that keeps the resend link disabled. The next button is enabled only while all three fields have
 * text, and a click checks the input and sends a FindPwdParam to the presenter. The result comes
 * back through handleModify.
 */
package com.telratec.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.di.component.login.DaggerModPwdComponent;
import com.telratec.di.module.login.ModPwdModule;
import com.telratec.mvp.contract.login.ModPwdContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.FindPwdParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.presenter.login.ModPwdPresenter;
import com.telratec.mvp.ui.login.listener.HpSmsCountTimer;
import com.telratec.mvp.ui.tools.data.CheckDataUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.MD5;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

public class ModPwdActivity extends HBaseTitleActivity<ModPwdPresenter> implements ModPwdContract.View {

    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.edPwd)
    EditText edPwd;
    @BindView(R.id.edPwd2)
    EditText edPwd2;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.tvSendTips)
    TextView tvSendTips;

    /**
     * The countdown is created in initData and started only by a successful handleGetVerifyCode;
     * onDestroy cancels it.
     */
    HpSmsCountTimer mCounter;
    @BindView(R.id.tvSureCode)
    TextView mTvGetVerify;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login_modify_pwd;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModPwdComponent.builder().appComponent(appComponent).modPwdModule(new ModPwdModule(this)).build().inject(this);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setTitle(R.string.page_title_mod_pwd);
        mViewDivider.setVisibility(View.GONE);
        setBackButton(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A code sent less than 60 seconds ago, from any screen that writes the same preference
        // key, closes this screen before any request goes out.
        if (!isMatchSendMsg()) {
            finish();
            return;
        }
        // Type 2 and the stored account number are the same values the resend click and the modify
        // request use.
        VerifyCodeParam param = new VerifyCodeParam(this);
        param.setType(2);
        param.setMobile(HPUtils.getUserAcount(this));
        mPresenter.verifyCode(this, param);
        // The timer must exist before a verify-code success arrives, because handleGetVerifyCode
        // calls mCounter.start().
        initSmgCountTimer();
        addTextWatchers();
    }

    private void initSmgCountTimer() {
        // The countdown runs 60000 ms in 1000 ms ticks, the same 60-second window that
        // isMatchSendMsg enforces.
        mCounter = new HpSmsCountTimer(60 * 1000, 1000);
        mCounter.setCountDownTimerListener(new HpSmsCountTimer.DsonTimerListener() {
            @Override
            public void start(long millisUntilFinished) {
                // The remaining time is shown in whole seconds by integer division, e.g. 59500 ms
                // shows "59".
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
        // Cancelling stops later ticks from updating mTvGetVerify after the activity is gone.
        if (mCounter != null) {
            mCounter.cancel();
        }
        super.onDestroy();
    }

    private void setSendTips() {
        tvSendTips.setVisibility(View.VISIBLE);
        String mobile = HPUtils.getUserAcount(this);
        // Masking with 0xFFFFFF drops the alpha byte, so a color of 0xFF3366CC becomes "#3366CC"
        // for the HTML font tag around the phone number.
        String tailStr = "验证码已发送至 <font color='"
                + String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(this, R.color.main_app_txt_color))
                + "'>" + mobile + "</font> 的手机，请查收";
        // From API 24 (N) on, the flags form of Html.fromHtml is used; the one-argument form is
        // used on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvSendTips.setText(Html.fromHtml(tailStr, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvSendTips.setText(Html.fromHtml(tailStr));
        }
    }

    @Override
    public void showMessage(String message) {
        // Unlike LoginActivity, a null message is not replaced with a default here; it goes to
        // checkNotNull before the snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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
    public void handleModify(BaseResult result) {
        mEmptyLayout.setErrorType(4);
        // The error type is reset to 4 whatever the outcome, but the screen closes only on
        // success.
        if (result.isSuccess()) {
            FontSongToast.showShort(R.string.login_modPwd_succ);
            scrollToFinishActivity();
        }
    }

    @Override
    public void handleGetVerifyCode(BaseResult result) {
        // A failed send re-enables the link at once with no countdown; a successful send shows the
        // tip, stores the time and starts the 60-second lockout.
        if (result.isSuccess()) {
            setSendTips();
            // The send time is saved as wall-clock milliseconds, which isMatchSendMsg later
            // subtracts from the current time.
            DataHelper.setLongSF(this, "msgLastSendTime", System.currentTimeMillis());
            mCounter.start();
        } else {
            mTvGetVerify.setEnabled(true);
        }
    }

    private void addTextWatchers() {
        edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int curlen = s.toString().trim().length();
                // All three watchers share isAllGreaterZero, so editing any field re-checks all of
                // them.
                updateLoginBtn(isAllGreaterZero(curlen));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int curlen = s.toString().trim().length();
                updateLoginBtn(isAllGreaterZero(curlen));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int curlen = s.toString().trim().length();
                updateLoginBtn(isAllGreaterZero(curlen));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The watcher's own trimmed length is checked first, so an empty edit disables the button at
     * once; otherwise all three fields are read again, e.g. code "1234", password "abcdef" and an
     * empty confirmation gives false.
     */
    private boolean isAllGreaterZero(int len) {
        if (len == 0) return false;
        int len2 = edPwd.getText().toString().trim().length();
        int len3 = edCode.getText().toString().trim().length();
        int len4 = edPwd2.getText().toString().trim().length();
        return (len2 > 0 && len3 > 0 && len4 > 0);
    }

    private void updateLoginBtn(boolean enable) {
        btnNext.setSelected(enable);
        btnNext.setEnabled(enable);
    }

    public boolean isDataOk() {
        // Only an empty code is rejected here; the server checks whether the code is correct.
        if (edCode.getText().toString().trim().equals("")) {
            FontSongToast.showShort(R.string.login_verify_code_error);
            return false;
        }

        if (!CheckDataUtils.checkPassword(edPwd.getText().toString(), 6, 16)) {
            FontSongToast.showShort(R.string.login_pwd_length_error);
            return false;
        }

        // Both entries are trimmed before comparing, while the length check above uses the
        // untrimmed password.
        if (!edPwd2.getText().toString().trim().equals(edPwd.getText().toString().trim())) {
            FontSongToast.showShort(R.string.login_pwd2_error);
            return false;
        }

        return true;
    }

    private boolean isMatchSendMsg() {
        long lastSendTime = DataHelper.getLongSF(this, "msgLastSendTime", 0L);
        // With the last send 20000 ms ago, canSendTime is 60000 - 20000 = 40000 and the toast
        // shows 40 seconds. With no stored time, the default 0 makes the gap the whole current
        // time, so the check passes.
        long canSendTime = 60 * 1000 - (System.currentTimeMillis() - lastSendTime);
        if (System.currentTimeMillis() - lastSendTime < 60 * 1000) {
            FontSongToast.showLong(String.format(getString(R.string.login_modPwd_verify_too_often), ((canSendTime / 1000))+""));
            return false;
        }
        return true;
    }

    @OnClick({R.id.tvSureCode, R.id.btnNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // Nothing is sent until the code, password length and matching confirmation all
                // pass.
                if (!isDataOk()) return;
                FindPwdParam param = new FindPwdParam(this);
                param.setType(2);
                param.setMobile(HPUtils.getUserAcount(this));
                param.setName(HPUtils.getUserAcount(this));
                param.setCode(edCode.getText().toString().trim());
                // The account number is used as both mobile and name, and the new password is
                // trimmed and MD5-hashed before it leaves the screen.
                param.setNewPwd(MD5.getMD5(edPwd.getText().toString().trim()));
                mEmptyLayout.setErrorType(2);
                mPresenter.modify(this, param);
                break;

            case R.id.tvSureCode:
                // A resend is subject to the same 60-second limit; if it is refused, the toast
                // shows the seconds left and nothing is sent.
                if (!isMatchSendMsg()) return;
                VerifyCodeParam param2 = new VerifyCodeParam(this);
                param2.setType(2);
                param2.setMobile(HPUtils.getUserAcount(this));
                mPresenter.verifyCode(this, param2);
                // The link is disabled right away so it cannot be tapped again while the request
                // is pending; handleGetVerifyCode then starts the countdown or re-enables it.
                mTvGetVerify.setEnabled(false);
                break;

            default:
                break;
        }
    }
}
