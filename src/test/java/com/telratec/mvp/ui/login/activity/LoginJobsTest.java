/*
 * Covers the account screens against NewsBackend, whose store is read directly to check the users,
 * sms codes and bindings that the screens wrote. Every test starts logged out with the privacy
 * agreement accepted. It drives views with type and click, and calls settle before asserting on
 * toasts, on the saved login and on store rows. A test that needs an SMS code reads it with
 * lastSms once the store holds an sms row for the number, so no valid code is written into the
 * test. Countdown tests advance the paused main looper clock to step the resend timer.
 */
package com.telratec.mvp.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.dravator.xinhuasdk.utils.MD5;
import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.login.param.ThirdAppInfo;
import com.telratec.mvp.ui.setting.activity.SettingActivity;
import com.telratec.app.util.HPUtils;

import java.time.Duration;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Login, register, find and modify password, third-party login and binding, as the me tab reaches them. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends Ui {

    @Before
    public void loggedOut() {
        // Logging out first keeps a login from an earlier test off the device, which the
        // assertNull(saved(...)) checks below depend on. The agreement flag is set to true before
        // any screen opens.
        HPUtils.loginOut(RuntimeEnvironment.getApplication());
        HPUtils.agreePrivateAgreement(RuntimeEnvironment.getApplication(), true);
    }

    /**
     * The login screen is reached by clicking the username view on the me tab, and the test fails
     * if anything other than LoginActivity opens.
     */
    private static Activity loginScreen() throws Exception {
        Activity login = mineTabClick(R.id.tv_username);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    @Test
    public void loginWithPassword() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.edAccount, "13800000001");
        type(login, R.id.edPassword, "123456");
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        click(login, R.id.btnLogin);
        settle(() -> saved(login) != null);

        assertEquals("小杭", saved(login).getNick());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The token saved on the device must equal the userToken the store holds for user "1001",
        // so account 13800000001 is user 1001 in the store.
        assertEquals(NewsBackend.store().get("users", "1001").get("userToken").getAsString(), saved(login).getUserToken());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.edAccount, "13800000001");
        type(login, R.id.edPassword, "654321");
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        click(login, R.id.btnLogin);
        settle(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused password leaves no saved login and keeps the login screen open.
        assertNull(saved(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginInputIsCheckedBeforeSending() throws Exception {
        // The checks run in a fixed order, and each is read straight after its click with no
        // settle, so each refusal is expected before anything is sent. First, "1380000" has only 7
        // digits and is refused as a phone number before the password is looked at. Next, "12345"
        // has 5 characters, below the 6-16 range. Last, valid fields with the privacy box unticked
        // give the privacy error.
        Activity login = loginScreen();
        type(login, R.id.edAccount, "1380000");
        type(login, R.id.edPassword, "123456");
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        click(login, R.id.btnLogin);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edAccount, "13800000001");
        type(login, R.id.edPassword, "12345");
        click(login, R.id.btnLogin);
        assertEquals("密码长度为6-16位", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edPassword, "123456");
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(false);
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.login_privacy_checked_error), ShadowToast.getTextOfLatestToast());
        assertNull(saved(login));
    }

    @Test
    public void registerThenLogin() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.tvRegister);
        Activity register = awaitStarted();
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.edPhone, "13900000009");
        click(register, R.id.tvSureCode);
        // The code is read only after the store shows an sms row for the number, because lastSms
        // needs that row.
        settle(() -> !NewsBackend.store().where("sms", "mobile", "13900000009").isEmpty());
        type(register, R.id.edCode, lastSms("13900000009"));
        type(register, R.id.edNickname, "新人");
        type(register, R.id.edPwd, "abcdef");
        ((CheckBox) register.findViewById(R.id.cbPrivacy)).setChecked(true);
        click(register, R.id.btnNext);
        // saved is read through the login activity; after registration it must hold the new user,
        // whose nick comes from the form.
        settle(() -> saved(login) != null);

        JsonObject user = NewsBackend.store().find("users", "mobile", "13900000009");
        assertEquals("新人", user.get("nick").getAsString());
        assertEquals("新人", saved(login).getNick());
        assertTrue(register.isFinishing());
    }

    @Test
    public void smsCodeCountsDownAndIsNotResentWithinAMinute() throws Exception {
        // The register screen is built directly rather than reached through the login screen.
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView getCode = register.findViewById(R.id.tvSureCode);
        type(register, R.id.edPhone, "13800000001");
        click(register, R.id.tvSureCode);
        // An already registered number is refused, and the code button stays enabled, so no
        // countdown starts for it.
        settle(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(getCode.isEnabled());

        type(register, R.id.edPhone, "13900000008");
        click(register, R.id.tvSureCode);
        settle(() -> !getCode.isEnabled() && getCode.getText().toString().startsWith("重新获取("));
        // The countdown starts at 60. After 10 s of looper time it reads 50, so it drops by one
        // per second.
        assertEquals("重新获取(60)", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("重新获取(50)", getCode.getText().toString());
        // The button is enabled by hand to force a resend during the countdown. It must be refused
        // with the "请求太频繁" prefix, and the store must still hold exactly one sms row for the
        // number.
        getCode.setEnabled(true);
        click(register, R.id.tvSureCode);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请求太频繁"));
        assertEquals(1, NewsBackend.store().where("sms", "mobile", "13900000008").size());
        // Another 55 s brings the total to 65 s, past the 60 s countdown, so the label is back to
        // plain "重新获取".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertEquals("重新获取", getCode.getText().toString());
    }

    @Test
    public void findPassword() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.tvFindPwd);
        Activity find = awaitStarted();
        assertTrue(find instanceof FindPwdActivity);
        type(find, R.id.edPhone, "13800000002");
        click(find, R.id.tvSureCode);
        settle(() -> !NewsBackend.store().where("sms", "mobile", "13800000002").isEmpty());
        type(find, R.id.edCode, lastSms("13800000002"));
        type(find, R.id.edPwd, "newpass1");
        type(find, R.id.edPwd2, "newpass1");
        click(find, R.id.btnNext);
        settle(() -> find.getString(R.string.login_findPwd_succ).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(find.getString(R.string.login_findPwd_succ), ShadowToast.getTextOfLatestToast());
        // The store keeps the MD5 of the password, and user "1002" is the account for 13800000002.
        assertEquals(MD5.getMD5("newpass1"), NewsBackend.store().get("users", "1002").get("password").getAsString());
    }

    @Test
    public void modifyPasswordFromSettings() throws Exception {
        // The assertions below read this local JsonObject, so they rely on the store keeping this
        // same instance and updating it in place.
        JsonObject row = new JsonObject();
        row.addProperty("mobile", "13900000006");
        row.addProperty("password", MD5.getMD5("oldpass"));
        NewsBackend.store().add("users", row);
        signIn("13900000006", "oldpass");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.rlPwd);
        Activity modify = awaitStarted();
        assertTrue(modify instanceof ModPwdActivity);
        // No click comes before this wait, so the modify screen itself asks for a code when it
        // opens.
        settle(() -> !NewsBackend.store().where("sms", "mobile", "13900000006").isEmpty());
        // "000000" is expected to be refused, and the password must stay as it was before the
        // right code is typed.
        type(modify, R.id.edCode, "000000");
        type(modify, R.id.edPwd, "newpass2");
        type(modify, R.id.edPwd2, "newpass2");
        click(modify, R.id.btnNext);
        settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MD5.getMD5("oldpass"), row.get("password").getAsString());
        type(modify, R.id.edCode, lastSms("13900000006"));
        click(modify, R.id.btnNext);
        settle(() -> modify.isFinishing());

        assertEquals(modify.getString(R.string.login_modPwd_succ), ShadowToast.getTextOfLatestToast());
        assertEquals(MD5.getMD5("newpass2"), row.get("password").getAsString());
    }

    @Test
    public void codeButtonComesBackAfterLeavingTheScreenDuringTheCountdown() {
        signIn("13800000001", "123456");
        ActivityController<ModPwdActivity> modify = Robolectric.buildActivity(ModPwdActivity.class).setup();
        TextView getCode = modify.get().findViewById(R.id.tvSureCode);
        // Here too the countdown starts on opening the screen, with no click.
        settle(() -> !getCode.isEnabled() && getCode.getText().toString().startsWith("重新获取("));
        // The screen is paused and stopped, and 61 s pass, one more than the countdown, while it
        // is not visible. On restart the button must show plain "重新获取" and be enabled again.
        modify.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        modify.restart().start().resume();
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void thirdPartyLoginReportsNotAvailable() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.tv_wechat_login);
        // WeChat is clicked before the privacy box is ticked. The toast text is read from the
        // message view inside the toast's own view.
        assertEquals("请先安装微信", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        click(login, R.id.tv_dingtalk_login);
        shadowOf(Looper.getMainLooper()).idle();

        // The DingTalk attempt must fail with a "失败：" toast, start no activity and save no login.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("失败："));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertNull(saved(login));
    }

    @Test
    public void bindThirdAccountToPhone() throws Exception {
        Activity login = loginScreen();
        // The bind screen is started directly with an open id, the "WECHAT" platform, null and a
        // third-party profile, skipping the third-party login itself.
        BindThirdWithMobileActivity.actionStart(login, "wx-open-1", "WECHAT", null,
                new ThirdAppInfo("wx-open-1", "微信用户", "男", "http://img.news.example/images/avatar1.png"));
        Activity bind = awaitStarted();
        type(bind, R.id.edPhone, "13900000007");
        click(bind, R.id.tvSureCode);
        settle(() -> !NewsBackend.store().where("sms", "mobile", "13900000007").isEmpty());
        type(bind, R.id.edCode, lastSms("13900000007"));
        click(bind, R.id.btnNext);
        settle(() -> saved(bind) != null);

        JsonObject user = NewsBackend.store().find("users", "mobile", "13900000007");
        // The new user takes the nick from the third-party profile. The binding row maps the open
        // id to that user's id, and the saved login is that same user.
        assertEquals("微信用户", user.get("nick").getAsString());
        assertEquals(user.get("id").getAsString(), NewsBackend.store().find("bindings", "uid", "wx-open-1").get("userId").getAsString());
        assertEquals(user.get("id").getAsString(), saved(bind).getUserId());
        assertTrue(bind.isFinishing());
    }
}
