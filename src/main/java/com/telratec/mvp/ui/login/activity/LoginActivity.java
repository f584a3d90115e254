/*
 * Logs a user in by phone number and password, or through WeChat, QQ, Sina Weibo or DingTalk,
 * acting as the view half of LoginContract. Button clicks check the input locally and then hand
 * work to the injected LoginPresenter, which reports back through handleLogin or handleThirdLogin.
 * Text watchers keep the login button enabled only while both fields hold text. A
 * RegisterSuccessEvent from the event bus triggers an automatic login with the new account.
 * Activity results are forwarded to UMShareAPI so third-party sign-in can return here.
 */
package com.telratec.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.telratec.R;
import com.telratec.di.component.login.DaggerLoginComponent;
import com.telratec.di.module.login.LoginModule;
import com.telratec.event.RegisterSuccessEvent;
import com.telratec.event.UserInfoEditEvent;
import com.telratec.mvp.contract.login.LoginContract;
import com.telratec.mvp.model.entity.login.param.ThirdAppInfo;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.presenter.login.LoginPresenter;
import com.telratec.mvp.ui.setting.activity.WebActivity;
import com.telratec.mvp.ui.tools.data.CheckDataUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.MD5;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LoginActivity extends HBaseTitleActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.edAccount)
    EditText etPhone;
    @BindView(R.id.edPassword)
    EditText etPwd;
    @BindView(R.id.cbPrivacy)
    CheckBox cbPrivacy;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger login component with a LoginModule bound to this view and injects
        // mPresenter; every presenter call below depends on this having run first.
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Watchers are attached once the widgets exist, so the login button's enabled state
        // follows the text from the first keystroke on.
        addTextWatchers();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTitleBar.setTitle(R.string.page_title_login);
        mViewDivider.setVisibility(View.GONE);
        setBackButton(true);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Sets the empty layout back to error type 4, the same value handleLogin uses after a
        // request, and shows a network-error string when the message is null.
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

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears: first
     * the trimmed phone number, then the untrimmed password against the 6 and 16 bounds, then the
     * privacy checkbox.
     */
    private boolean isDataOk() {
        if (!CheckDataUtils.isNewMobileNO(etPhone.getText().toString().trim())) {
            FontSongToast.showShort(R.string.login_phone_error);
            return false;
        }
        if (!CheckDataUtils.checkPassword(etPwd.getText().toString(), 6, 16)) {
            FontSongToast.showShort(R.string.login_pwd_length_error);
            return false;
        }
        if (!cbPrivacy.isChecked()) {
            FontSongToast.showShort(R.string.login_privacy_checked_error);
            return false;
        }

        return true;
    }

    @OnClick({R.id.btnLogin, R.id.tvPrivacy, R.id.tv_wechat_login, R.id.tv_qq_login, R.id.tv_sina_login, R.id.tv_dingtalk_login, R.id.tvFindPwd, R.id.tvRegister})
    public void onClick(View view) {
        // Each branch either navigates or starts a login; the third-party branches share the same
        // guard of app installed, then privacy accepted.
        switch (view.getId()) {
            case R.id.btnLogin:
                sendLogin();
                break;

            case R.id.tvPrivacy:
                WebActivity.actionStart(this, "https://app.example/policy.html");
                break;

            case R.id.tvFindPwd:
                // ARouter resolves the path to the find-password screen, and the navigation uses
                // this activity as its context.
                ARouter.getInstance().build("/login/findPwdActivity").navigation(LoginActivity.this);
                break;

            case R.id.tvRegister:
                ARouter.getInstance().build("/login/registerActivity").navigation(LoginActivity.this);
                break;

            case R.id.tv_wechat_login:
                // If the WeChat app is missing, a toast is shown and the method returns before the
                // privacy check or any presenter call.
                if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
                // The presenter is called only when the privacy box is ticked; otherwise
                // agreePrivacy has already shown its toast.
                if (agreePrivacy())
                    mPresenter.thirdLogin(this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qq_login:
                if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showShort("请先安装QQ");
                    return;
                }
                if (agreePrivacy())
                    mPresenter.thirdLogin(this, SHARE_MEDIA.QQ);
                break;
            case R.id.tv_sina_login:
                if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
                    ToastUtils.showShort("请先安装新浪微博");
                    return;
                }
                if (agreePrivacy())
                    mPresenter.thirdLogin(this, SHARE_MEDIA.SINA);
                break;
            // DingTalk has no installed-app check, so only the privacy guard stands before the
            // presenter call.
            case R.id.tv_dingtalk_login:
                if (agreePrivacy())
                    mPresenter.thirdLogin(this, SHARE_MEDIA.DINGTALK);
                break;
            default:
                break;
        }
    }

    /**
     * Same privacy rule as the last step of isDataOk, used by the third-party paths, which skip
     * the phone and password checks.
     */
    private Boolean agreePrivacy() {
        if (!cbPrivacy.isChecked()) {
            FontSongToast.showShort(R.string.login_privacy_checked_error);
            return false;
        }
        return true;
    }

    private void sendLogin() {
        // Nothing is sent unless isDataOk passes.
        if (!isDataOk()) return;
        // Error type 2 is set before the request; handleLogin sets it back to 4 when the result
        // arrives.
        mEmptyLayout.setErrorType(2);
        // The phone number is trimmed and the password is trimmed and then MD5-hashed, so the
        // presenter never receives the typed password.
        mPresenter.login(this, etPhone.getText().toString().trim(), MD5.getMD5(etPwd.getText().toString().trim()));
    }

    @Override
    public void handleLogin(HPUser loginInfo) {
        mEmptyLayout.setErrorType(4);
        // A null user leaves the screen open; only the error type is reset.
        if (null != loginInfo) {
            FontSongToast.showShort(R.string.login_succ);
            scrollToFinishActivity();
            // The UserInfoEditEvent(true) is posted after the screen starts closing, so other
            // subscribers can react to the new login.
            EventBus.getDefault().post(new UserInfoEditEvent(true));
        }
    }

    @Override
    public void handleThirdLogin(String openID, String nickName, String iconUrl, ThirdAppInfo info) {
        // A third-party login hands its openID, nickname, avatar URL and app info to
        // BindThirdWithMobileActivity to be linked to a phone number.
        BindThirdWithMobileActivity.actionStart(this, openID, nickName, iconUrl, info);
    }

    private void addTextWatchers() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher reads its own new text plus the other field's current text, so the
                // button ends up enabled only when both trimmed values are non-empty, e.g. "138"
                // and "" gives false.
                int curlen = s.toString().trim().length();
                int len2 = etPwd.getText().toString().trim().length();
                updateLoginBtn(curlen > 0 && len2 > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int curlen = s.toString().trim().length();
                int len2 = etPhone.getText().toString().trim().length();
                updateLoginBtn(curlen > 0 && len2 > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Selected and enabled are always set together, so the button's look and whether it can be
     * clicked never disagree.
     */
    private void updateLoginBtn(boolean enable) {
        btnLogin.setSelected(enable);
        btnLogin.setEnabled(enable);
    }

    /**
     * Runs on the main thread, so it may call the presenter, which takes this activity as its
     * context.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(RegisterSuccessEvent event) {
        if (null != event) {
            // Logs in with the account and password carried by the event, without going through
            // isDataOk.
            mPresenter.login(this, event.getAccount(), event.getPwd());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the result of the third-party auth activity, or thirdLogin would never
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
