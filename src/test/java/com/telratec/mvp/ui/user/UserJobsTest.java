/*
 * Exercises the me tab's user screens against the NewsBackend store. Each test signs in, reaches a
 * screen through mineTabClick, a screen's own launcher or a directly hosted MineFmg, and acts on
 * its views and dialogs. It then checks the text on screen and, where data changes, the store rows
 * too. settle and waitFor are handed the condition the screen should reach, and the assertions
 * that follow repeat it. Some tests sign in a second account, 13800000002, or a freshly added
 * user, so their data differs from the default account's.
 */
package com.telratec.mvp.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dravator.xinhuasdk.utils.MD5;
import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.main.SystemConfigEntity;
import com.telratec.mvp.ui.setting.activity.SettingActivity;
import com.telratec.mvp.ui.user.activity.LogoutWithMobileActivity;
import com.telratec.mvp.ui.user.activity.MsgCenterActivity;
import com.telratec.mvp.ui.user.activity.MyCommentNewsListAct;
import com.telratec.mvp.ui.user.activity.MyInfoActivity;
import com.telratec.mvp.ui.user.activity.MyLikesNewsListAct;
import com.telratec.mvp.ui.user.fragment.MineFmg;

import java.time.Duration;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** The me tab's user jobs: profile, log out, account cancellation, messages, my comments and likes, the signed-in header. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest extends Ui {

    /**
     * The privacy agreement flag is set before signIn in every test; the default account is mobile
     * 13800000001, which the store holds as user 1001.
     */
    @Before
    public void signedIn() {
        HPUtils.agreePrivateAgreement(RuntimeEnvironment.getApplication(), true);
        signIn("13800000001", "123456");
    }

    /**
     * Clicks rlNickname and takes the latest dialog, so it relies on that click having just opened
     * the nickname dialog. It types the name into edName and confirms with tvRight. Callers wait
     * for the result themselves.
     */
    private static void editNick(Activity info, String nick) {
        click(info, R.id.rlNickname);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edName)).setText(nick);
        dialog.findViewById(R.id.tvRight).performClick();
    }

    @Test
    public void myProfileShowsTheUserAndEditsTheNickname() throws Exception {
        Activity info = mineTabClick(R.id.tv_username);
        assertTrue(info instanceof MyInfoActivity);
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.tv_phoneNum)).getText().toString());
        editNick(info, "西湖边");
        // Waits until the on-screen nickname changes, so the store check below runs after the save
        // has gone through.
        settle(() -> "西湖边".equals(((TextView) info.findViewById(R.id.tvNickname)).getText().toString()));

        assertEquals("西湖边", ((TextView) info.findViewById(R.id.tvNickname)).getText().toString());
        // Checking user 1001's row as well shows the edit was saved, not only displayed.
        assertEquals("西湖边", NewsBackend.store().get("users", "1001").get("nick").getAsString());
    }

    @Test
    public void tooLongNicknameIsRefused() throws Exception {
        Activity info = mineTabClick(R.id.tv_username);
        // The nickname before the edit is captured, so both the screen and the store can be shown
        // unchanged after the refusal.
        String nick = NewsBackend.store().get("users", "1001").get("nick").getAsString();
        // Seventeen characters, which the test expects the screen to refuse with the toast checked
        // below.
        editNick(info, "一二三四五六七八九十一二三四五六七");
        settle(() -> "昵称过长".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("昵称过长", ShadowToast.getTextOfLatestToast());
        assertEquals(nick, ((TextView) info.findViewById(R.id.tvNickname)).getText().toString());
        assertEquals(nick, NewsBackend.store().get("users", "1001").get("nick").getAsString());
    }

    @Test
    public void logOutAfterConfirming() throws Exception {
        Activity info = mineTabClick(R.id.tv_username);
        click(info, R.id.tvLogout);
        // sureTV belongs to the confirmation dialog opened by tvLogout, so it is looked up through
        // the latest dialog, not the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTV).performClick();
        settle(info::isFinishing);

        // After confirming, saved(info) must be null and the screen must be finishing.
        assertNull(saved(info));
        assertTrue(info.isFinishing());
    }

    @Test
    public void accountCancellationNeedsTheRightCode() throws Exception {
        // A separate user is added so that cancelling it leaves the shared fixture accounts alone.
        // Its password is stored as MD5.getMD5 of the plain text, which signIn then uses, and the
        // generated id is kept for the deletion check.
        JsonObject row = new JsonObject();
        row.addProperty("mobile", "13900000005");
        row.addProperty("password", MD5.getMD5("byebye"));
        String id = NewsBackend.store().add("users", row).get("id").getAsString();
        signIn("13900000005", "byebye");
        Activity info = mineTabClick(R.id.tv_username);
        click(info, R.id.rl_zhuxiao);
        Activity cancel = awaitStarted();
        assertTrue(cancel instanceof LogoutWithMobileActivity);
        assertEquals("13900000005", ((TextView) cancel.findViewById(R.id.edPhone)).getText().toString());
        click(cancel, R.id.tvSureCode);
        // An sms row for this mobile shows that the code request reached the backend before a code
        // is typed.
        settle(() -> !NewsBackend.store().where("sms", "mobile", "13900000005").isEmpty());
        ((EditText) cancel.findViewById(R.id.edCode)).setText("000000");
        click(cancel, R.id.btnNext);
        // btnNext raises an alert, and the request is only sent once its positive button is
        // pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After the wrong code the user row must still be there.
        assertFalse(NewsBackend.store().where("users", "id", id).isEmpty());

        ((EditText) cancel.findViewById(R.id.edCode)).setText(lastSms("13900000005"));
        click(cancel, R.id.btnNext);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(cancel::isFinishing);

        // With the code read from the last sms, the user row is removed, saved state is null and
        // both the cancellation and profile screens finish.
        assertTrue(NewsBackend.store().where("users", "id", id).isEmpty());
        assertNull(saved(cancel));
        assertTrue(info.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void messageCentreListsPushedNews() throws Exception {
        Activity centre = mineTabClick(R.id.btn_message_center);
        assertTrue(centre instanceof MsgCenterActivity);
        View root = centre.getWindow().getDecorView();
        settle(() -> shows(root, "地铁3号线北延段开通运营"));

        assertTrue(shows(root, "西湖景区推出夜游新线路"));
        assertTrue(shows(root, "杭州亚运场馆全面向市民开放"));
        // Opening the centre must also mark message 602 as read in the store.
        assertTrue(NewsBackend.store().get("messages", "602").get("read").getAsBoolean());
    }

    @Test
    public void messageCentreOpenedOnRepliesShowsRepliesToMe() throws Exception {
        // The second account holds the reply this test looks for.
        signIn("13800000002", "654321");
        // openSelfWithSelectPage needs a caller activity; a bare FragmentActivity set up by
        // Robolectric serves, and awaitStarted picks up the centre it starts.
        MsgCenterActivity.openSelfWithSelectPage(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                MsgCenterActivity.PAGE_TYPE_PUSH_MINE_COMMENT);
        Activity centre = awaitStarted();
        View root = centre.getWindow().getDecorView();
        settle(() -> shows(root, "周末就去游泳馆看看。"));

        // PAGE_TYPE_PUSH_MINE_COMMENT must land the pager on index 1.
        assertEquals(1, ((ViewPager) centre.findViewById(R.id.fixedViewPager)).getCurrentItem());
        assertTrue(shows(root, "周末就去游泳馆看看。"));
    }

    @Test
    public void myCommentedNews() throws Exception {
        Activity list = mineTabClick(R.id.btn_my_comments);
        assertTrue(list instanceof MyCommentNewsListAct);
        View root = list.getWindow().getDecorView();
        settle(() -> shows(root, "Zhejiang opens a new high-speed rail line"));

        assertTrue(shows(root, "杭州亚运场馆全面向市民开放"));
        // News the user has not commented on must not appear in the list.
        assertFalse(shows(root, "西湖景区推出夜游新线路"));
    }

    @Test
    public void myLikedNews() throws Exception {
        signIn("13800000002", "654321");
        Activity list = mineTabClick(R.id.btn_my_likes);
        assertTrue(list instanceof MyLikesNewsListAct);
        View root = list.getWindow().getDecorView();
        settle(() -> shows(root, "杭州亚运场馆全面向市民开放"));

        // The second account's likes exclude this item, so its absence shows the list is per user.
        assertFalse(shows(root, "Zhejiang opens a new high-speed rail line"));
    }

    @Test
    public void meTabShowsTheSignedInUserAndOpensSettings() throws Exception {
        // MineFmg is added straight to a plain host. commitNow makes its view exist before the
        // header text is read.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFmg mine = MineFmg.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        assertEquals("小杭", ((TextView) mine.getView().findViewById(R.id.tv_username)).getText().toString());
        click(mine, R.id.iv_setting);
        Activity settings = awaitStarted();

        assertTrue(settings instanceof SettingActivity);
        assertEquals(settings.getString(R.string.setting_mod_pwd), ((TextView) settings.findViewById(R.id.tvPwd)).getText().toString());
    }

    @Test
    public void meTabEntriesShowTheirWordsAndThePointWordsGoWithThePointEntries() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFmg mine = MineFmg.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View root = mine.getView();
        settle(() -> shows(root, "意见反馈"));
        // Every entry label must show before any config is posted.
        for (String word : new String[]{"消息中心", "我的评论", "我的点赞", "我的积分", "积分商城", "意见反馈"}) {
            assertTrue(word, shows(root, word));
        }

        // The config with a points URL and a background colour is both set on HJApp and posted on
        // the EventBus. After that, the two points entries must disappear while feedback stays.
        SystemConfigEntity config = new SystemConfigEntity();
        config.setCreditMyPointsUrl("https://points.example/point/index.html");
        config.setMyBackgroundColor("#E8F1FF");
        HJApp.getInstance().setSystemConfig(config);
        EventBus.getDefault().post(config);
        settle(() -> !shows(root, "积分商城"));
        assertFalse(shows(root, "我的积分"));
        assertTrue(shows(root, "意见反馈"));
    }

    @Test
    public void cancellationCodeCanBeAskedAgainAfterLeavingTheScreenDuringTheCountdown() {
        // The cancellation screen is built on its own and brought up through setUp, without going
        // through the profile screen.
        ActivityController<LogoutWithMobileActivity> screen = setUp(Robolectric.buildActivity(LogoutWithMobileActivity.class));
        View code = screen.get().findViewById(R.id.tvSureCode);
        code.performClick();
        waitFor(() -> screen.get().getString(R.string.login_register_code_send_succ).equals(ShadowToast.getTextOfLatestToast()));
        // The screen is left and re-entered while the countdown started by the click is running,
        // which is the case under test.
        screen.pause().stop().restart().resume();
        // Advances the main looper 61 seconds, after which the code button must be enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertTrue(code.isEnabled());
    }

    @Test
    public void meTabShowsWhenTheConfigHasNoBackgroundColour() {
        // A config with no fields set, so it has no background colour; the tab must still inflate
        // and show the user's name.
        HJApp.getInstance().setSystemConfig(new SystemConfigEntity());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFmg mine = MineFmg.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        assertEquals("小杭", ((TextView) mine.getView().findViewById(R.id.tv_username)).getText().toString());
    }
}
