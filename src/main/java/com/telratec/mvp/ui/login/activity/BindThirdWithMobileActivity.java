/*
 * Collects a mobile number and SMS code to bind a third-party sign-in to an account, then logs in
 * through the presenter. actionStart packs the third-party identifiers into the intent, initData
 * unpacks them and sets up a 60-second resend countdown and input watchers, and onClick drives two
 * presenter calls: verifyCode for the SMS and bindThird for the final request. Results come back
 * through handleGetVerifyCode and handleBindAndLogin, which start the countdown or close this
 * screen and the login screen. The last send time is kept through DataHelper under
 * "msgLastSendTime", the same key the find-password screen uses, so the resend cooldown is shared
 * between them.
 */
package com.telratec.mvp.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.telratec.R;
import com.telratec.di.component.login.DaggerBindThirdComponent;
import com.telratec.di.module.login.BindThirdModule;
import com.telratec.event.UserInfoEditEvent;
import com.telratec.mvp.contract.login.BindThirdWithMobileContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.BindThirdParam;
import com.telratec.mvp.model.entity.login.param.ThirdAppInfo;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.presenter.login.BindThirdPresenter;
import com.telratec.mvp.ui.login.listener.HpSmsCountTimer;
import com.telratec.mvp.ui.tools.data.CheckDataUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import org.simple.eventbus.EventBus;

/**
 * 绑定第三方时，填写手机号
 */

public class BindThirdWithMobileActivity extends HBaseTitleActivity<BindThirdPresenter> implements BindThirdWithMobileContract.View {

    @BindView(R.id.edPhone)
    EditText edPhone;

    @BindView(R.id.tvSureCode)
    TextView mTvGetVerify;

    @BindView(R.id.edCode)
    EditText edCode;

    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Third-party identifiers read from the launching intent in initData; onClick reads source and
     * userInfo directly, so the screen relies on being opened through actionStart with these
     * extras set.
     */
    String uid;
    String source;
    String accessCode;
    ThirdAppInfo userInfo;

    /**
     * Resend countdown built in initData and started only after the server reports that a code was
     * sent.
     */
    HpSmsCountTimer mCounter;


    /**
     * The extra keys written here must match the ones read back in initData, and userInfo is read
     * with getSerializableExtra, so it travels as a Serializable.
     */
    public static void actionStart(Activity context, String uid, String source,String accessCode,ThirdAppInfo userInfo) {
        Intent intent = new Intent(context, BindThirdWithMobileActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("source", source);
        intent.putExtra("accessCode",accessCode);
        intent.putExtra("userInfo",userInfo);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindThirdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindThirdModule(new BindThirdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bind_third;
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        mTitleBar.setTitle(R.string.page_title_bind_mobile);
        mViewDivider.setVisibility(View.GONE);
        this.setBackButton(true);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        uid = getIntent().getStringExtra("uid");
        source = getIntent().getStringExtra("source");
        accessCode = getIntent().getStringExtra("accessCode");
        userInfo = (ThirdAppInfo) getIntent().getSerializableExtra("userInfo");

        initSmgCountTimer();
        addTextWatchers();
    }

    private void initSmgCountTimer() {
        // Sixty-second countdown ticking once per second; each tick hands over the remaining
        // milliseconds, so 42,700 ms shows as 42 after the integer division below.
        mCounter = new HpSmsCountTimer(60 * 1000, 1000);
        mCounter.setCountDownTimerListener(new HpSmsCountTimer.DsonTimerListener() {
            @Override
            public void start(long millUtilFinish) {
                // The label stays disabled and grey while counting so no second code can be
                // requested; onFinish re-enables it with the normal text color.
                mTvGetVerify.setText(getResources().getString(R.string.login_verify_left_secs, millUtilFinish / 1000 + ""));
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
        if (mCounter != null){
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
        mEmptyLayout.setErrorType(4);
        FontSongToast.showShort(message == null ? getString(R.string.tips_net_error):message);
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

    /**
     * 绑定第三方账号
     */
    @Override
    public void handleBindAndLogin(HPUser hpUser) {
        mEmptyLayout.setErrorType(4);
        if (hpUser != null){
            FontSongToast.showShort(R.string.login_succ);

            scrollToFinishActivity();
            ActivityUtils.finishActivity(LoginActivity.class);

            EventBus.getDefault().post(new UserInfoEditEvent(true));
        }
    }

    @Override
    public void handleGetVerifyCode(BaseResult baseResult) {
        if (baseResult.isSuccess()){
            FontSongToast.showShort(R.string.login_register_code_send_succ);
            DataHelper.setLongSF(this,"msgLastSendTime", System.currentTimeMillis());
            mCounter.start();
        }else{
            mTvGetVerify.setEnabled(true);
        }
    }


    /**
     * Both fields feed one check, so the next button is enabled only while phone and code each
     * hold non-blank text.
     */
    private void addTextWatchers(){
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Holds the trimmed length of the field being edited, not a boolean.
                int isEmpty = charSequence.toString().trim().length();
                updateLoginBtn(isAllGreaterZero(isEmpty));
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
                int isEmpty = charSequence.toString().trim().length();
                updateLoginBtn(isAllGreaterZero(isEmpty));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Returns false at once when the edited field is blank, otherwise rereads both fields; phone
     * "138" with code " " gives a code length of 0 after trimming, so false.
     */
    private boolean isAllGreaterZero(int nowLength){
        if (nowLength == 0){
            return false;
        }
        int account = edPhone.getText().toString().trim().length();
        int pwd = edCode.getText().toString().trim().length();

        return account > 0 && pwd > 0 ;
    }


    private void updateLoginBtn(boolean isSelected){
        btnNext.setSelected(isSelected);
        btnNext.setEnabled(isSelected);
    }


    /**
     * Final check before binding, in order: the phone must pass isNewMobileNO, then the trimmed
     * code must be non-empty; the first failure shows its toast and stops.
     */
    public boolean isDataOk() {

        String phoneNum = edPhone.getText().toString();
        if (!CheckDataUtils.isNewMobileNO(phoneNum)) {
            FontSongToast.showShort(R.string.login_phone_error);
            return false;
        }


        if (edCode.getText().toString().trim().equals("")) {
            FontSongToast.showShort(R.string.login_verify_code_error);
            return false;
        }


        return true;

    }

    /**
     * At least 60,000 ms must pass since the stored send time, which defaults to 0 and then always
     * passes; sent 45,500 ms ago gives (60,000 - 45,500) / 1000 = 14 seconds in the toast.
     */
    private boolean isMatchSendMsg() {
        String phoneNum = edPhone.getText().toString();
        if (!CheckDataUtils.isNewMobileNO(phoneNum)) {
            FontSongToast.showShort(R.string.login_phone_verifycode_error);
            return false;
        }

        long last = DataHelper.getLongSF(this, "msgLastSendTime", 0);

        if (System.currentTimeMillis() - last < 60 * 1000) {
            long left = (60 * 1000 - (System.currentTimeMillis() - last)) / 1000;
            FontSongToast.showShort(String.format(getString(R.string.login_verify_req_too_often), ((left) + "")));
            return false;
        }


        return true;
    }

    @OnClick({R.id.tvSureCode, R.id.btnNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSureCode:
                if (isMatchSendMsg()) {
                    VerifyCodeParam verifyCodeParam = new VerifyCodeParam(this);
                    // Code request type 4 is what this screen sends; the find-password screen
                    // sends 2.
                    verifyCodeParam.setType(4);
                    verifyCodeParam.setMobile(edPhone.getText().toString().trim());

                    mPresenter.verifyCode(this, verifyCodeParam);
                    // Disabled right after the request so repeated taps send nothing more before
                    // the result; handleGetVerifyCode re-enables it on failure, or the countdown
                    // takes over on success.
                    mTvGetVerify.setEnabled(false);
                }

                break;
            case R.id.btnNext:
                if (isDataOk()) {
                    BindThirdParam param = new BindThirdParam(this);
                    param.setSource(source);
                    param.setMobile(edPhone.getText().toString().trim());
                    param.setIdentifyingCode(edCode.getText().toString().trim());

                    // Gender becomes 1 when the third-party value equals "男", otherwise 0.
                    param.setGender(userInfo.getGender().equals("男")?1:0);
                    // This uid is replaced below by the intent's uid for every source except
                    // DINGTALK, which keeps it and also sends the access code.
                    param.setUid(userInfo.getUid());
                    param.setAvatar(userInfo.getIconUrl());
                    param.setNickName(userInfo.getName());


                    if (source.equals("DINGTALK"))
                        param.setAccessCode(accessCode);
                    else
                        param.setUid(uid);


                    // State 2 holds while the request runs; handleBindAndLogin or showMessage sets
                    // it back to 4.
                    mEmptyLayout.setErrorType(2);
                    mPresenter.bindThird(this, param);
                }
                break;
        }
    }


}
