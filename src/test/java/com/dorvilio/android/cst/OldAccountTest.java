/*
 * Drives the account screens through their buttons under Robolectric and checks both the toasts
 * shown and the state left in NewsBackend's store or ShareData. Each step types into fields,
 * clicks, then idles the main looper until a toast, a started activity or the screen finishing
 * shows it is done. Multi-step flows hand the Intent each screen starts to the next screen's
 * builder, so extras such as the phone number carry through as they would in the app.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telratec.R;
import com.telratec.host.Ui;

import backend.NewsBackend;
import logic.shared.date.ShareData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The older generation's account screens: login, registration, forgotten password, feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldAccountTest extends Ui {

    // Logs in through the real login screen and waits until it finishes; it doesn't check whether
    // the login succeeded.
    static void logIn(String mobile, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.main_login_edit_phone_ev, mobile);
        type(login, R.id.main_login_edit_pwd_ev, password);
        login.findViewById(R.id.main_login_btn).performClick();
        idleUntil(200, login::isFinishing);
    }

    @Test
    public void loginRefusesAWrongPasswordThenLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.main_login_edit_phone_ev, "13800000001");
        type(login, R.id.main_login_edit_pwd_ev, "654321");
        login.findViewById(R.id.main_login_btn).performClick();
        // The screen stays open after the refusal, so the next attempt only retypes the password.
        idleUntil(200, () -> "您的帐号或密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.main_login_edit_pwd_ev, "123456");
        login.findViewById(R.id.main_login_btn).performClick();
        idleUntil(200, login::isFinishing);
        // RESULT_OK and the stored user id 1001 show the backend account for 13800000001 is the
        // one logged in.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(1001L, ShareData.getUserId());
    }

    @Test
    public void registersInThreeStepsWithTheTextedCode() throws Exception {
        RegisterStepOneActivity one = Robolectric.buildActivity(RegisterStepOneActivity.class).setup().get();
        type(one, R.id.main_register_edit_phone_ev, "13900000077");
        one.findViewById(R.id.main_register_step_one_get_checkcode_btn).performClick();
        // Requesting a code starts step two, which must receive the number in its "phone" extra.
        idleUntil(200, () -> shadowOf(one).peekNextStartedActivity() != null);
        Intent toTwo = shadowOf(one).getNextStartedActivity();
        assertEquals("13900000077", toTwo.getStringExtra("phone"));

        RegisterStepTwoActivity two = Robolectric.buildActivity(RegisterStepTwoActivity.class, toTwo).setup().get();
        // Types a code that surely differs from the one texted: if the last SMS was "000000" it
        // types "111111", otherwise "000000", so the error toast must follow.
        type(two, R.id.main_register_edit_checkcode_ev, "000000".equals(lastSms("13900000077")) ? "111111" : "000000");
        two.findViewById(R.id.main_register_step_two_next_btn).performClick();
        idleUntil(200, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The retry types the code lastSms returns for this number.
        type(two, R.id.main_register_edit_checkcode_ev, lastSms("13900000077"));
        two.findViewById(R.id.main_register_step_two_next_btn).performClick();
        idleUntil(200, () -> shadowOf(two).peekNextStartedActivity() != null);

        RegisterStepThreeActivity three = Robolectric.buildActivity(RegisterStepThreeActivity.class,
                shadowOf(two).getNextStartedActivity()).setup().get();
        type(three, R.id.main_register_edit_password_ev, "abc12345");
        three.findViewById(R.id.main_register_step_three_next_btn).performClick();
        idleUntil(200, three::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(three).getResultCode());
        // The new user must now exist in the backend's users table under the mobile just
        // registered.
        assertNotNull(NewsBackend.store().find("users", "mobile", "13900000077"));
    }

    @Test
    public void findPasswordSetsTheNewPassword() throws Exception {
        FindPwdStepOneActivity one = Robolectric.buildActivity(FindPwdStepOneActivity.class).setup().get();
        type(one, R.id.main_find_pwd_edit_phone_ev, "13800000002");
        one.findViewById(R.id.main_find_pwd_getcheckcode_btn).performClick();
        idleUntil(200, () -> shadowOf(one).peekNextStartedActivity() != null);

        FindPwdStepTwoActivity two = Robolectric.buildActivity(FindPwdStepTwoActivity.class,
                shadowOf(one).getNextStartedActivity()).setup().get();
        type(two, R.id.main_find_pwd_edit_checkcode_ev, lastSms("13800000002"));
        two.findViewById(R.id.main_find_pwd_step_two_next_btn).performClick();
        idleUntil(200, () -> shadowOf(two).peekNextStartedActivity() != null);

        // The stored password is read before step three so the change is proven by comparing
        // values, whatever form the store keeps it in.
        String before = NewsBackend.store().find("users", "mobile", "13800000002").get("password").getAsString();
        FindPwdStepThreeActivity three = Robolectric.buildActivity(FindPwdStepThreeActivity.class,
                shadowOf(two).getNextStartedActivity()).setup().get();
        type(three, R.id.main_find_pwd_edit_pwd_ev, "newpass99");
        three.findViewById(R.id.main_find_pwd_three_next_btn).performClick();
        idleUntil(200, three::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!before.equals(NewsBackend.store().find("users", "mobile", "13800000002").get("password").getAsString()));
    }

    @Test
    public void feedbackRefusesEmptyTextThenReachesTheBackend() throws Exception {
        SetOpinionActivity opinion = Robolectric.buildActivity(SetOpinionActivity.class).setup().get();
        opinion.findViewById(R.id.common_right_tv).performClick();
        // The empty-text toast is checked without idling, so the refusal must happen synchronously
        // on the click.
        assertEquals("请输入内容再提交", ShadowToast.getTextOfLatestToast());
        type(opinion, R.id.set_opinion_input, "公交到站时间不准");
        opinion.findViewById(R.id.common_right_tv).performClick();
        idleUntil(200, () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one suggestions row with this content shows the feedback was sent once.
        assertEquals(1, NewsBackend.store().where("suggestions", "content", "公交到站时间不准").size());
    }
}
