/*
 * Runs the sign-up screen, which takes a phone number, an SMS code, a nickname, a password, an
 * optional invite code and a privacy-consent tick. The code button checks the phone and a
 * 60-second resend window, then asks the presenter for a code. It also starts the countdown that
 * keeps the button disabled. The next button validates every field and sends the register request
 * with an MD5-hashed password. A successful register starts a score request. Only that score
 * result posts RegisterSuccessEvent and closes the screen.
 */
package com.telratec.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telratec.R;
import com.telratec.di.component.login.DaggerRegisterComponent;
import com.telratec.di.module.login.RegisterModule;
import com.telratec.event.RegisterSuccessEvent;
import com.telratec.mvp.contract.login.RegisterContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.RegisterParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.presenter.login.RegisterPresenter;
import com.telratec.mvp.ui.login.listener.HpSmsCountTimer;
import com.telratec.mvp.ui.setting.activity.WebActivity;
import com.telratec.mvp.ui.tools.data.CheckDataUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.MD5;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import org.simple.eventbus.EventBus;

/**
 * 注册界面
 */
public class RegisterActivity extends HBaseTitleActivity<RegisterPresenter> implements RegisterContract.View {

    /**
     * The code button: disabled while a request is pending or the countdown runs, and enabled
     * again by onFinish or by a failed send.
     */
    @BindView(R.id.tvSureCode)
    TextView mTvGetVerify;

    @BindView(R.id.edPhone)
    EditText edPhone;

    @BindView(R.id.edCode)
    EditText edCode;

    @BindView(R.id.edNickname)
    EditText edNickname;

    @BindView(R.id.edPwd)
    EditText edPwd;

    @BindView(R.id.edInviteCode)
    EditText edInviteCode;

    @BindView(R.id.cbPrivacy)
    CheckBox cbPrivacy;

    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;

    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Created in initData, started only after a code is sent, and cancelled in onDestroy so its
     * callbacks stop touching views after teardown.
     */
    HpSmsCountTimer mCounter;

    /**
     * Holds the invite code from the register click until the success callback passes it to the
     * score request; null at all other times.
     */
    String mInviteCode = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which onClick and onNewUserRegister use, so it must run before any
        // click is handled.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login_register;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {

        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle state) {
        super.initWidget(state);

        mTitleBar.setTitle(R.string.page_title_register);//设置标题
        mViewDivider.setVisibility(View.GONE);

        setBackButton(true);//标题设置为返回键
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The countdown must exist before a code can be requested, because handleGetVerifyCode
        // calls mCounter.start() without a null check.
        initSmgCountTimer();
        addTextWatchers();

    }

    private void initSmgCountTimer() {
        // Ticks every second for 60 seconds, matching the 60-second window that isMatchSendMsg
        // enforces through the stored send time.
        mCounter = new HpSmsCountTimer(60000, 1000);// 创建总时长60秒，间隔1秒的HpSmsCountTimer对象
        mCounter.setCountDownTimerListener(new HpSmsCountTimer.DsonTimerListener() {
            @Override
            public void start(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows 59.
                mTvGetVerify.setText(getResources().getString(R.string.login_verify_left_secs, "" + millisUntilFinished / 1000));//重新获取(60)
                mTvGetVerify.setEnabled(false);//设置button不可点击
                mTvGetVerify.setTextColor(getResources().getColor(R.color.gray));

            }

            @Override
            public void onFinish() {
                mTvGetVerify.setText(getResources().getString(R.string.login_verify_time_over));//"重新获取"
                mTvGetVerify.setEnabled(true);//设置button可点击
                mTvGetVerify.setTextColor(getResources().getColor(R.color.main_app_txt_color));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops any countdown still running, so it cannot update a destroyed view.
        if (mCounter != null) {
            mCounter.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        mEmptyLayout.setErrorType(4);
        FontSongToast.showShort(message == null ? getString(R.string.tips_net_error) : message);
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
    public void handleRegister(BaseResult<HPUser> t) {
        mEmptyLayout.setErrorType(4);

        // On failure nothing is done here, and mInviteCode keeps the entered value until the next
        // register click overwrites it.
        if (t.isSuccess()) {
            FontSongToast.showShort(R.string.login_register_succ);

            //加分事件
            onNewUserRegister(t.getData() != null ? t.getData().getUserId() : "0", mInviteCode);
            // Cleared once it has been handed to the score request; a missing user id is sent as
            // "0".
            mInviteCode = null;
        }
    }

    @Override
    public void handleGetVerifyCode(BaseResult t) {
        if (t.isSuccess()) {
            FontSongToast.showShort(R.string.login_register_code_send_succ);

            // Saved in shared preferences, so the 60-second limit in isMatchSendMsg still applies
            // after the screen is reopened.
            DataHelper.setLongSF(this, "msgLastSendTime", System.currentTimeMillis());

            mCounter.start();
        } else {
            // The click handler disabled the button before the request. A failed send re-enables
            // it at once, and no countdown starts.
            mTvGetVerify.setEnabled(true);//设置button可点击
        }
    }

    /**
     * Shows one toast for the first check that fails, in on-screen order, and returns false. The
     * invite code is never checked, so it may be empty.
     */
    public boolean isDataOk() {
        if (!CheckDataUtils.isNewMobileNO(edPhone.getText().toString())) {
            FontSongToast.showShort(R.string.login_phone_error);
            return false;
        }

        if (edCode.getText().toString().trim().equals("")) {
            FontSongToast.showShort(R.string.login_verify_code_error);
            return false;
        }

        if (edNickname.getText().toString().trim().length() < 1) {
            FontSongToast.showShort(R.string.login_nick_error);
            return false;
        }

        // Passes the password with surrounding spaces, but the register request hashes the trimmed
        // password.
        if (!CheckDataUtils.checkPassword(edPwd.getText().toString(), 6, 16)) {
            FontSongToast.showShort(R.string.login_pwd_length_error);
            return false;
        }

        if (!cbPrivacy.isChecked()) {
            FontSongToast.showShort(R.string.login_privacy_checked_error);
            return false;
        }

        return true;
    }

    /**
     * Blocks a new code request for 60 seconds after the last successful send, and also rejects an
     * invalid phone number.
     */
    private boolean isMatchSendMsg() {
        if (!CheckDataUtils.isNewMobileNO(edPhone.getText().toString())) {
            FontSongToast.showShort(R.string.login_phone_verifycode_error);
            return false;
        }

        // A default of 0 means no code was sent before, so the elapsed time is always more than 60
        // s.
        long last = DataHelper.getLongSF(RegisterActivity.this, "msgLastSendTime", 0);

        if (System.currentTimeMillis() - last < 1000 * 60) {

            // Example: last send 45,000 ms ago gives (60000 − 45000) / 1000 = 15 seconds left.
            long lefts = ((1000 * 60) - (System.currentTimeMillis() - last)) / 1000;

            FontSongToast.showShort(String.format(getString(R.string.login_verify_req_too_often), lefts + ""));
            return false;
        }

        return true;
    }

    @OnClick({R.id.tvPrivacy, R.id.btnNext, R.id.tvSureCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPrivacy:
                WebActivity.actionStart(this, "https://api.example/policy.html");
                break;
            case R.id.btnNext:
                if (isDataOk()) {

                    //先记录，后续需清空
                    mInviteCode = edInviteCode.getText().toString().trim();

                    // The password is trimmed and MD5-hashed before it leaves the screen; the
                    // phone number and the other fields are sent trimmed.
                    RegisterParam param = new RegisterParam(this,
                            edPhone.getText().toString().trim(), MD5.getMD5(edPwd.getText().toString().trim()));
                    param.setNick(edNickname.getText().toString().trim());
                    param.setInviteCode(mInviteCode);
                    param.setCode(edCode.getText().toString().trim());

                    // Set to 2 before the request; handleRegister sets it back to 4 when the
                    // result arrives.
                    mEmptyLayout.setErrorType(2);

                    // The result comes back through handleRegister.
                    mPresenter.register(this, param);
                }
                break;

            case R.id.tvSureCode:
                if (isMatchSendMsg()) {

                    VerifyCodeParam param = new VerifyCodeParam(this);
                    param.setType(1);
                    param.setMobile(edPhone.getText().toString().trim());

                    mPresenter.verifyCode(this, param);

                    // Disabled right away so the request cannot be repeated. handleGetVerifyCode
                    // either starts the countdown or re-enables the button.
                    mTvGetVerify.setEnabled(false);
                }
                break;
        }
    }

    /**
     * Keeps the next button enabled only while the phone, code, nickname and password are all
     * non-blank and the privacy box is ticked. Every field and the checkbox re-run the same check.
     */
    private void addTextWatchers() {

        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The length of the changed field: zero disables the button straight away,
                // otherwise all fields are checked again.
                int nPhoneLength = charSequence.toString().trim().length();

                updateLoginBtn(isAllGreaterZero(nPhoneLength));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int nPhoneLength = charSequence.toString().trim().length();

                updateLoginBtn(isAllGreaterZero(nPhoneLength));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int nPhoneLength = charSequence.toString().trim().length();

                updateLoginBtn(isAllGreaterZero(nPhoneLength));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int nPhoneLength = charSequence.toString().trim().length();

                updateLoginBtn(isAllGreaterZero(nPhoneLength));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        cbPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The checkbox state becomes a 1/0 length so it can use the same check as the text
            // fields.
            int nPhoneLength = isChecked ? 1 : 0;
            updateLoginBtn(isAllGreaterZero(nPhoneLength));
        });
    }

    /**
     * 判断输入内容是否都大于0
     */
    private boolean isAllGreaterZero(int nPhoneLength) {

        // The field being edited is empty, so the other fields need not be read.
        if (nPhoneLength == 0) {
            return false;
        }
        // Reads the live text of every field, because the length passed in covers only the field
        // that changed.
        int nPhoneTextLength = edPhone.getText().toString().trim().length();
        int nPasswordLength = edPwd.getText().toString().trim().length();
        int nCodeLength = edCode.getText().toString().trim().length();
        int nNickNameLength = edNickname.getText().toString().trim().length();
        boolean bc = cbPrivacy.isChecked();

        if (nPhoneTextLength > 0 && nPasswordLength > 0 && nCodeLength > 0 && nNickNameLength > 0 && bc) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 更新登录按钮状态
     */
    private void updateLoginBtn(boolean isEnable) {
        // Selected and enabled are set together, so the button's look follows its enabled state.
        btnNext.setSelected(isEnable);
        btnNext.setEnabled(isEnable);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void handleAddScoreResult(BaseResult result, int iEventType) {
        // 5 is the event type that onNewUserRegister puts in ScoreAddParam; only then is the
        // server's message shown, and only if it is not empty.
        if (iEventType == 5) {
            //注册
            if (result.isSuccess()) {
                if (!TextUtils.isEmpty(result.getMessage())) {
                    FontSongToast.showShort(result.getMessage());
                }
            }
        }

        // Runs whatever the score result is. It carries the trimmed phone and the MD5 of the
        // trimmed password, the same values sent to register.
        EventBus.getDefault().post(new RegisterSuccessEvent(edPhone.getText().toString().trim(),
                MD5.getMD5(edPwd.getText().toString().trim())));

        // The screen closes only after the score request returns, not right after register
        // succeeds.
        scrollToFinishActivity();
    }

    /**
     * 新用户注册完成后，发送注册加分事件
     */
    protected void onNewUserRegister(String userId, String mInviteCode) {
        // Event type 5 is matched in handleAddScoreResult.
        ScoreAddParam param = new ScoreAddParam(this, 5);
        param.setInviteCode(mInviteCode);
        param.setUserId(userId);

        // The result comes back through handleAddScoreResult, which finishes the screen.
        mPresenter.tigger(this, param);
    }
}
