/*
 * Resets a forgotten password by mobile number: the user requests an SMS code, enters it with a
 * new password twice, and the presenter's find call submits them. initData sets up a 60-second
 * resend countdown and watchers that enable the next button only when all four fields have text,
 * and onClick runs isMatchSendMsg or isDataOk before each presenter call. Results return through
 * handleGetVerifyCode, which stores the send time and starts the countdown, and handleFind, which
 * closes the screen on success. The send time shares the "msgLastSendTime" key with the
 * third-party bind screen, so one cooldown spans both.
 */
package com.telratec.mvp.ui.login.activity;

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

import com.telratec.R;
import com.telratec.di.component.login.DaggerFindPwdComponent;
import com.telratec.di.module.login.FindPwdModule;
import com.telratec.mvp.contract.login.FindPwdContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.FindPwdParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.presenter.login.FindPwdPresenter;
import com.telratec.mvp.ui.login.listener.HpSmsCountTimer;
import com.telratec.mvp.ui.tools.data.CheckDataUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.MD5;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

/**
 * 忘记密码
 */

public class FindPwdActivity extends HBaseTitleActivity<FindPwdPresenter> implements FindPwdContract.View {

    @BindView(R.id.edPhone)
    EditText edPhone;

    @BindView(R.id.edPwd)
    EditText edPwd;

    @BindView(R.id.edPwd2)
    EditText edPwd2;

    @BindView(R.id.tvSureCode)
    TextView mTvGetVerify;

    @BindView(R.id.edCode)
    EditText edCode;

    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Resend countdown built in initData and started only after the server reports that a code was
     * sent.
     */
    HpSmsCountTimer mCounter;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFindPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .findPwdModule(new FindPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login_find_pwd;
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        mTitleBar.setTitle(R.string.page_title_find_pwd);
        mViewDivider.setVisibility(View.GONE);
        this.setBackButton(true);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initSmgCountTimer();
        addTextWatchers();
    }

    private void initSmgCountTimer() {
        // Sixty seconds ticking once per second; a tick with 9,300 ms left shows 9 after the
        // integer division below.
        mCounter = new HpSmsCountTimer(60 * 1000, 1000);
        mCounter.setCountDownTimerListener(new HpSmsCountTimer.DsonTimerListener() {
            @Override
            public void start(long millUtilFinish) {
                mTvGetVerify.setText(getResources().getString(R.string.login_verify_left_secs, millUtilFinish / 1000 + ""));
                // While counting, the label is disabled and grey; onFinish restores it so a new
                // code can be requested.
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

    @Override
    public void handleFind(BaseResult baseResult) {
        mEmptyLayout.setErrorType(4);
        if (baseResult.isSuccess()){
            FontSongToast.showShort(R.string.login_findPwd_succ);

            scrollToFinishActivity();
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
     * All four fields share one check, so the next button is enabled only when phone, code,
     * password and confirmation are all non-blank.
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

        edPwd2.addTextChangedListener(new TextWatcher() {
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

        edPwd.addTextChangedListener(new TextWatcher() {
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
     * Returns false at once when the edited field is blank, otherwise rereads all four; a filled
     * phone, code and password with a confirmation of "  " trims to 0, so false.
     */
    private boolean isAllGreaterZero(int nowLength){
        if (nowLength == 0){
            return false;
        }
        int account = edPhone.getText().toString().trim().length();
        int pwd = edPwd.getText().toString().trim().length();
        int code  = edCode.getText().toString().trim().length();
        int pwd2  = edPwd2.getText().toString().trim().length();

        return account > 0 && pwd > 0 && code > 0 && pwd2 > 0;
    }


    private void updateLoginBtn(boolean isSelected){
        btnNext.setSelected(isSelected);
        btnNext.setEnabled(isSelected);
    }


    /**
     * Runs in order: the phone via isNewMobileNO, a non-empty trimmed code, the password through
     * checkPassword with bounds 6 and 16, then the confirmation matching after both are trimmed,
     * so "abc123 " matches "abc123"; the first failure toasts and stops.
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

        if (!CheckDataUtils.checkPassword(edPwd.getText().toString(), 6, 16)) {
            FontSongToast.showShort(R.string.login_pwd_length_error);
            return false;
        }

        if (!edPwd2.getText().toString().trim().equals(edPwd.getText().toString().trim())) {
            FontSongToast.showShort(R.string.login_pwd2_error);
            return false;
        }


        return true;

    }

    /**
     * At least 60,000 ms must pass since the stored send time, which defaults to 0 and then always
     * passes; sent 10,000 ms ago gives (60,000 - 10,000) / 1000 = 50 seconds in the toast.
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
                    // Code request type 2 is what this screen sends; the bind screen sends 4.
                    verifyCodeParam.setType(2);
                    verifyCodeParam.setMobile(edPhone.getText().toString().trim());

                    mPresenter.verifyCode(this, verifyCodeParam);
                    mTvGetVerify.setEnabled(false);
                }

                break;
            case R.id.btnNext:
                if (isDataOk()) {
                    FindPwdParam param = new FindPwdParam(this);
                    param.setType(2);
                    param.setMobile(edPhone.getText().toString().trim());
                    // The phone number fills both mobile and name, and the new password goes
                    // through MD5.getMD5 so the plain text is not placed in the param.
                    param.setName(edPhone.getText().toString().trim());
                    param.setCode(edCode.getText().toString().trim());
                    param.setNewPwd(MD5.getMD5(edPwd.getText().toString().trim()));


                    // State 2 holds while the request runs; handleFind or showMessage sets it back
                    // to 4.
                    mEmptyLayout.setErrorType(2);
                    mPresenter.find(this, param);
                }
                break;
        }
    }


}
