/*
 * Robolectric tests that drive the older account screens against the NewsBackend store. Each test
 * first sets the session, either through OldAccountTest.logIn or by writing ShareData's user id
 * directly. It then clicks real views, pickers and dialogs, and checks both what the screen shows
 * (toasts, labels, started activities, result codes) and the rows left in the store. The account
 * logged in as "13800000001" is read back as user row "1001", so the assertions depend on that
 * pairing.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.host.Ui;

import java.text.SimpleDateFormat;

import backend.NewsBackend;
import logic.shared.date.ShareData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older generation's user edits: favourites, birthday, phone change, the guide from settings, third-party login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldUserEditsTest extends Ui {

    @Test
    public void favouritesTakeANewKindAndTheInfoScreenShowsMore() throws Exception {
        // The store assertions further down read user row "1001", which is the row this login is
        // expected to map to.
        OldAccountTest.logIn("13800000001", "123456");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.main_user_info_favorite_rlay).performClick();
        // Peeking leaves the launch queued, and it keeps the request intent so it can later be
        // answered through receiveResult.
        Intent asked = shadowOf(info).peekNextStartedActivity();
        UserInfoEditFavoriteActivity edit = started(info, UserInfoEditFavoriteActivity.class);
        View all = edit.findViewById(R.id.main_user_info_edit_favorte_all_flay);
        // The favourite tags load asynchronously, so the test waits for the "体育" tag to exist
        // before clicking it.
        idleUntil(200, () -> withText(all, "体育") != null);
        withText(all, "体育").performClick();
        edit.findViewById(R.id.common_right_tv).performClick();
        idleUntil(200, edit::isFinishing);
        // The favourites are stored as one comma-joined id string, so both the order and the
        // separator are part of the contract.
        assertEquals("1,2,3", NewsBackend.store().get("users", "1001").get("user_favorite_ids").getAsString());
        // The editor and the info screen are separate activity instances, so the editor's result
        // code has to be handed back to the info screen by hand.
        shadowOf(info).receiveResult(asked, shadowOf(edit).getResultCode(), null);
        // Once three favourites are chosen, the summary label shows "..." in place of the full
        // list.
        assertEquals("...", ((TextView) info.findViewById(R.id.main_user_info_favorite_more_tv)).getText().toString());
    }

    @Test
    public void birthdaySavesTheChosenYearThenLeavesAnUnchangedDate() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView birthday = info.findViewById(R.id.main_user_info_age_tv);
        // The label starts with a four-digit year: a label of "1990-05-01" gives 1990 here, and
        // the later check then expects a label starting with "1989-".
        int year = Integer.parseInt(birthday.getText().toString().substring(0, 4));
        info.findViewById(R.id.main_user_info_age_rlay).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Dragging the wheel down by one item moves the year selection back by one.
        dragOneItemDown(picker.findViewById(R.id.time_picker_year));
        picker.findViewById(R.id.time_picker_ok).performClick();
        idleUntil(200, () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String shown = birthday.getText().toString();
        assertTrue(shown, shown.startsWith((year - 1) + "-"));
        // The birthday is stored as the epoch milliseconds of the shown date, parsed at midnight
        // in the default time zone.
        assertEquals(String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(shown).getTime()),
                NewsBackend.store().get("users", "1001").get("birthday").getAsString());
        // Confirming the picker again without moving it must give the "生日未修改" toast and not a
        // second save.
        info.findViewById(R.id.main_user_info_age_rlay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_ok).performClick();
        assertEquals("生日未修改", ShadowToast.getTextOfLatestToast());
    }

    // One wheel item is taken as 36 sp: with a scaledDensity of 2.0 that is 72 px. Down, move and
    // up all stay at x=10, and the gesture is spread over two seconds of event time.
    private static void dragOneItemDown(View wheel) {
        int item = (int) (36 * wheel.getResources().getDisplayMetrics().scaledDensity);
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 10 + item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 10 + item, 0));
    }

    @Test
    public void applyPhoneChangeRefusesABadNumberThenReturnsTheNewOne() {
        // No login is done here; this screen only validates the number and hands it back.
        ApplyEditPhoneActivity apply = Robolectric.buildActivity(ApplyEditPhoneActivity.class).setup().get();
        assertTrue(shows(apply.getWindow().getDecorView(), "设置手机号码"));
        // The seven-digit "1390000" must be refused, while the eleven-digit number below is
        // accepted.
        type(apply, R.id.apply_edit_phone_et, "1390000");
        apply.findViewById(R.id.apply_edit_phone_btn).performClick();
        assertEquals("请输入正确的手机号手机号", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.apply_edit_phone_et, "13900000088");
        apply.findViewById(R.id.apply_edit_phone_btn).performClick();
        // The screen finishes straight away, with no waiting, and returns the number in the
        // "result" extra with RESULT_OK.
        assertTrue(apply.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        assertEquals("13900000088", shadowOf(apply).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void settingsOpenTheGuideWithoutTheWayIntoTheMainPage() throws Exception {
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.main_set_xinshou_rlay).performClick();
        // The guide opened from settings has three pages.
        GuideActivity guide = started(settings, GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        assertEquals(3, pages.getAdapter().getCount());
        // Moving to the last page and idling the main looper lets the pager build that page's
        // views before they are looked up.
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The last page still contains the go-to-main button view, yet no view with the text
        // "立即体验" is found.
        assertNotNull(pages.findViewById(R.id.guide_page4_go_main_btn));
        assertNull(find(pages, "立即体验"));
    }

    @Test
    public void thirdPartyLoginWithTheStoredWeiboAccountLogsItsUserIn() throws Exception {
        // A user id of -1 marks the session as logged out, and the final assertion expects it to
        // change.
        ShareData.setUserId(-1);
        // Puts account "wb9001" with its nickname into the Weibo platform's ShareSDK db; the
        // screen then shows that nickname before the login button is pressed.
        ShareSDK.getPlatform(RuntimeEnvironment.getApplication(), SinaWeibo.NAME).getDb().putAccount("wb9001", "微博小新");
        // login_type 1 is the case that produces a "WEIBO" binding below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdLoginActivity.class).putExtra("login_type", 1);
        ThirdLoginActivity third = Robolectric.buildActivity(ThirdLoginActivity.class, intent).setup().get();
        assertTrue(shows(third.getWindow().getDecorView(), "微博小新"));
        third.findViewById(R.id.third_login_btn).performClick();
        idleUntil(200, third::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(third).getResultCode());
        // The login must create exactly the binding for the stored uid, and ShareData must end up
        // holding the same userId as that binding row.
        JsonObject binding = NewsBackend.store().where("bindings", "uid", "wb9001").get(0);
        assertEquals("WEIBO", binding.get("source").getAsString());
        assertEquals(binding.get("userId").getAsString(), String.valueOf(ShareData.getUserId()));
        assertNotEquals(-1L, ShareData.getUserId());
    }
}
