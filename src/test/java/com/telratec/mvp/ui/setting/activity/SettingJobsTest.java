/*
 * Runs the settings screens as they are reached from the me tab. Each test starts logged out with
 * the privacy agreement accepted. Settings open through mineTabClick and rows are tapped with
 * click. The tests then check labels, toasts, the next started activity and stored preferences,
 * and for feedback the suggestions rows NewsBackend records.
 */
package com.telratec.mvp.ui.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dravator.xinhuasdk.utils.DataHelper;
import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.login.activity.LoginActivity;

import java.time.Duration;
import java.util.List;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings (cache, push switch, version, documents, about), feedback and the web document page, from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest extends Ui {

    @Before
    public void agreed() {
        // Logging out first makes the password row show its login label and route to login; the
        // agreement starts accepted, and the privacy test then refuses it.
        HPUtils.loginOut(RuntimeEnvironment.getApplication());
        HPUtils.agreePrivateAgreement(RuntimeEnvironment.getApplication(), true);
    }

    @Test
    public void settingsClearCacheAndKeepThePushSwitch() throws Exception {
        Activity settings = mineTabClick(R.id.iv_setting);
        assertTrue(settings instanceof SettingActivity);
        // Only the v prefix of the version label is checked, not the number itself.
        assertTrue(((TextView) settings.findViewById(R.id.tvVersionName)).getText().toString().startsWith("v"));
        assertEquals("登录", ((TextView) settings.findViewById(R.id.tvPwd)).getText().toString());
        click(settings, R.id.rlCache);
        // The size label changes at once on the tap, but the confirming toast comes later, hence
        // the 500 ms idle.
        assertEquals("暂无缓存", ((TextView) settings.findViewById(R.id.tvCacheSize)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        // A separate SettingActivity toggles the push box, and its lifecycle is run through to
        // destroy before the stored value is read.
        ActivityController<SettingActivity> again = Robolectric.buildActivity(SettingActivity.class).setup();
        ((CheckBox) again.get().findViewById(R.id.pushCheckBox)).performClick();
        again.pause().stop().destroy();
        // The read defaults to 1, so getting 0 shows the switch was turned off and stored.
        assertEquals(0, DataHelper.getIntergerSF(settings, "pushOpenStatus", 1));
        // A fresh instance reads the stored status back, which shows the switch persists.
        assertFalse(((CheckBox) Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.pushCheckBox)).isChecked());
    }

    @Test
    public void passwordRowAsksToLogInWhenLoggedOut() throws Exception {
        Activity settings = mineTabClick(R.id.iv_setting);
        click(settings, R.id.rlPwd);

        // When logged out, the password row opens LoginActivity instead of a password page.
        assertTrue(awaitStarted() instanceof LoginActivity);
    }

    @Test
    public void versionCheckReportsItsFailure() throws Exception {
        Activity settings = mineTabClick(R.id.iv_setting);
        click(settings, R.id.rlVersion);
        // The version check is expected to fail and report it with the tips_net_error toast;
        // settle waits for that toast before the assert.
        settle(() -> settings.getString(R.string.tips_net_error).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(settings.getString(R.string.tips_net_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webDocumentPageShowsTheUserDocument() throws Exception {
        Activity settings = mineTabClick(R.id.iv_setting);
        click(settings, R.id.rlPersonInfo);
        Activity web = awaitStarted();
        assertTrue(web instanceof WebActivity);
        // Idles so the page has loaded its URL before the shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle();

        WebView page = web.findViewById(R.id.webView);
        // The personal-info row must open the user-document page.
        assertEquals("http://news-app.example/docs/userDoc.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void privacyAgreementRefusedTurnsToBrowseMode() throws Exception {
        Activity settings = mineTabClick(R.id.iv_setting);
        click(settings, R.id.rlPrivacy);
        // The agreement dialog opens after a delay, and 500 ms of looper time lets it appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(dialog, "温馨提示"));
        withText(dialog, "不同意").performClick();
        // The refusal's work is delayed, and 600 ms lets the preferences change and browse mode
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertFalse(HPUtils.isAgreePrivateAgreement(settings));
        assertTrue(HPUtils.isOnlyReadMode(settings));
        // The browse-mode start is read from the application's queue of started activities, not
        // from the settings activity's.
        assertEquals("com.telratec.mvp.ui.main.activity.BrowseModeActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutUs() throws Exception {
        Activity settings = mineTabClick(R.id.iv_setting);
        click(settings, R.id.rlAboutus);
        Activity about = awaitStarted();

        assertTrue(about instanceof AboutUsActivity);
        assertTrue(shows(about.getWindow().getDecorView(), "版本号："));
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() throws Exception {
        // Signs in with a phone number so the feedback form can prefill it, as the edPhone assert
        // checks.
        signIn("13800000001", "123456");
        Activity feedback = mineTabClick(R.id.btn_feedback);
        assertTrue(feedback instanceof FeedBackActivity);
        assertEquals("13800000001", ((EditText) feedback.findViewById(R.id.edPhone)).getText().toString());
        withText(feedback.getWindow().getDecorView(), "发送").performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.edFeedback)).setText("夜间模式字太小");
        withText(feedback.getWindow().getDecorView(), "发送").performClick();
        // Waits until the feedback screen finishes itself after a successful send.
        settle(feedback::isFinishing);

        assertEquals("反馈成功，感谢你的建议", ShadowToast.getTextOfLatestToast());
        List<JsonObject> sent = NewsBackend.store().all("suggestions");
        // The last suggestions row, the newest one, must carry the typed text and the signed-in
        // phone number.
        assertEquals("夜间模式字太小", sent.get(sent.size() - 1).get("content").getAsString());
        assertEquals("13800000001", sent.get(sent.size() - 1).get("mobile").getAsString());
    }
}
