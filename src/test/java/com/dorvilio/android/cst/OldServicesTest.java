/*
 * Robolectric tests of the older app's service screens under NewsPaperApp. They cover enrolling
 * from an article, a paid activity that stays unpaid, logging in from the mine tab, settings'
 * about page, the news push switch, and clearing the cache. Tests drive the screens by clicks, a
 * JavaScript callback and pushed messages, and hand activity results back by hand. They then check
 * shown text, toasts, and rows in NewsBackend's store.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.host.Ui;

import java.io.File;
import java.nio.file.Files;

import backend.NewsBackend;
import logic.dao.extra.Message_Dao;
import logic.dao.extra.System_Set_Dao;
import logic.util.SDcardUtil;
import logic.util.Utils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older generation's services: enrolment in an article's activity, the mine tab, settings' about, push switch and cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldServicesTest extends Ui {

    // Opens article 107, waits until its web view has loaded a URL, then calls the page's
    // jscallback interface as the article's script would. Idling afterwards lets the resulting
    // activity start be recorded, so callers can pick up EnrollAndPayActivity from the returned
    // page.
    private static GeneralNewsInfoActivity articleAskingToEnrol() {
        GeneralNewsInfoActivity page = Robolectric.buildActivity(GeneralNewsInfoActivity.class,
                Utils.getNewsIntent(0, 107, "杭州马拉松报名开启", 0, RuntimeEnvironment.getApplication())).setup().get();
        WebView web = page.findViewById(R.id.general_newsinfo_wb);
        idleUntil(200, () -> shadowOf(web).getLastLoadedUrl() != null);
        ((GeneralNewsInfoActivity.Jscallback) shadowOf(web).getJavascriptInterface("jscallback")).clickProgram();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void enrolmentInAFreeActivityReachesTheServer() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        GeneralNewsInfoActivity page = articleAskingToEnrol();
        // peekNextStartedActivity leaves the intent queued, and it is kept to return the result
        // against below.
        Intent asked = shadowOf(page).peekNextStartedActivity();
        EnrollAndPayActivity enrol = started(page, EnrollAndPayActivity.class);
        String shown = texts(enrol.getWindow().getDecorView());
        assertTrue(shown, shown.contains("杭州马拉松报名开启") && shown.contains("免费") && shown.contains("13800000001"));
        enrol.findViewById(R.id.enroll_btn).performClick();
        // The enrolment page ends with RESULT_OK. Robolectric doesn't pass that to the article by
        // itself, so the next line delivers it.
        assertEquals(Activity.RESULT_OK, shadowOf(enrol).getResultCode());
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, null);
        WebView web = page.findViewById(R.id.general_newsinfo_wb);
        // Once the result arrives, the article loads a page whose URL carries the submitted
        // notice.
        idleUntil(200, () -> shadowOf(web).getLastLoadedUrl().contains("报名已经提交"));
        // Exactly one programs row for user 1001 and news 107, so a second row would fail.
        assertEquals(1, NewsBackend.store().where("programs", p -> "1001".equals(p.get("userId").getAsString())
                && "107".equals(p.get("newsId").getAsString())).size());
    }

    @Test
    public void aPaidActivityIsOrderedButStaysUnpaidAndUnenrolled() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        // Activity 107 is made paid in the store before the article is opened, so the enrolment
        // page reads the fee.
        JsonObject program = NewsBackend.store().get("news", "107").getAsJsonObject("program");
        program.addProperty("is_pay", 1);
        program.addProperty("pay_money", 30.0);
        // Enrolments are counted first, so the last check can show none was added.
        int enrolled = NewsBackend.store().where("programs", "newsId", "107").size();
        EnrollAndPayActivity enrol = started(articleAskingToEnrol(), EnrollAndPayActivity.class);
        // The 30.0 fee is shown with two decimals, as 30.00.
        assertTrue(texts(enrol.getWindow().getDecorView()).contains("费用：30.00元"));
        enrol.findViewById(R.id.enroll_btn).performClick();
        idleUntil(200, () -> "支付未完成，报名未成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(enrol.isFinishing());
        // An order is stored even though payment fails, with status unpaid and the total as the
        // string 30.00.
        JsonObject order = NewsBackend.store().where("orders", "newsId", "107").get(0);
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals("30.00", order.get("totalFee").getAsString());
        assertEquals(enrolled, NewsBackend.store().where("programs", "newsId", "107").size());
        program.addProperty("is_pay", 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mineTabLogsInThenShowsTheUserAndOpensTheirActivities() throws Exception {
        MainActivity main = oldLauncherPastTheGuide();
        idleUntil(200, () -> texts(main.getWindow().getDecorView()).contains("今日看点"));
        main.findViewById(R.id.maintab_mine).performClick();
        // Waits until the logged-out panel is drawn before clicking it.
        tickUntil(() -> drawn(main.findViewById(R.id.main_center_info_unlogin_rlay)));
        main.findViewById(R.id.main_center_info_unlogin_rlay).performClick();
        Intent asked = shadowOf(main).peekNextStartedActivity();
        LoginActivity login = started(main, LoginActivity.class);
        type(login, R.id.main_login_edit_phone_ev, "13800000001");
        type(login, R.id.main_login_edit_pwd_ev, "123456");
        login.findViewById(R.id.main_login_btn).performClick();
        idleUntil(200, login::isFinishing);
        // The login's result code is handed to the main activity by hand, and only then is the
        // user's name awaited.
        shadowOf(main).receiveResult(asked, shadowOf(login).getResultCode(), null);
        TextView name = main.findViewById(R.id.main_center_info_rlay_userinfo_tv);
        idleUntil(200, () -> name.isShown() && "小杭".equals(name.getText().toString()));
        View head = main.findViewById(R.id.main_center_info_rlay_header_iv);
        tickUntil(() -> drawn(head));
        // The head view is drawn into a bitmap of its own size and its centre pixel is checked.
        // For a 100 by 100 view that is pixel (50, 50), which stays transparent if nothing was
        // drawn. NATIVE graphics mode makes the drawing produce real pixels.
        Bitmap drawnHead = Bitmap.createBitmap(head.getWidth(), head.getHeight(), Bitmap.Config.ARGB_8888);
        head.draw(new Canvas(drawnHead));
        assertNotEquals(Color.TRANSPARENT, drawnHead.getPixel(head.getWidth() / 2, head.getHeight() / 2));
        main.findViewById(R.id.main_center_huodong_rlay).performClick();
        // getNextStartedActivity takes the intent started by the activities row.
        assertEquals(MyActivityActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutFromSettingsShowsTheVersion() throws Exception {
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.main_set_about_rlay).performClick();
        SetAboutActivity about = started(settings, SetAboutActivity.class);
        assertTrue(shows(about.getWindow().getDecorView(), "版本号：1.0"));
        about.findViewById(R.id.common_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void pushSwitchedOffInSettingsDropsPushedNews() throws Exception {
        NewsPaperApp app = (NewsPaperApp) RuntimeEnvironment.getApplication();
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        CheckBox push = settings.findViewById(R.id.main_set_news_push_cbox);
        // Push starts allowed. One click turns it off, which both the toast and the stored setting
        // show.
        assertTrue(push.isChecked());
        push.performClick();
        assertEquals("不允许新闻推送", ShadowToast.getTextOfLatestToast());
        assertFalse(new System_Set_Dao(app).getRecivePush());
        // Pushed while push is off, so message 602 must not be stored.
        new MyPushMessageReceiver().onMessage(app, "{\"pid\": 602, \"pt\": 1, \"userid\": -1, \"title\": \"停水通知\"}", null);
        push.performClick();
        assertEquals("允许新闻推送", ShadowToast.getTextOfLatestToast());
        new MyPushMessageReceiver().onMessage(app, "{\"pid\": 601, \"pt\": 1, \"userid\": -1, \"title\": \"亚运快讯\"}", null);
        idleUntil(200, () -> new Message_Dao(app).getNewsMessages() != null);
        // Message 601 is the one stored message, so 602 was dropped.
        assertEquals(601L, new Message_Dao(app).getNewsMessages().get(0).pid);
        assertEquals(1, new Message_Dao(app).getNewsMessages().size());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderThenFindsNoneLeft() throws Exception {
        File cached = new File(SDcardUtil.getHomePath(RuntimeEnvironment.getApplication()), "a.jpg");
        // 2048 zero bytes in the app's home folder.
        Files.write(cached.toPath(), new byte[2048]);
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.main_set_clear_cache_value_tv);
        // 2048 bytes show as 2.00K, because 2048 / 1024 = 2, written with two decimals.
        assertEquals("2.00K", size.getText().toString());
        settings.findViewById(R.id.main_set_clear_cache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_ok).performClick();
        assertEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast());
        // The label is checked after the looper runs its posted work, and an empty folder shows as
        // 0M.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0M", size.getText().toString());
        assertFalse(cached.exists());
        // A second clear finds nothing and shows the no-cache toast.
        settings.findViewById(R.id.main_set_clear_cache).performClick();
        assertEquals("暂无缓存！", ShadowToast.getTextOfLatestToast());
    }
}
