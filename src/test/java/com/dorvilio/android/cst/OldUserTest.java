/*
 * Robolectric tests for the older account and personal screens. Most set a user first, through
 * OldAccountTest.logIn or ShareData.setUserId, then drive a screen and check the toast, the
 * started activity, or the rows NewsBackend.store() holds afterwards. Several seed rows before
 * building a screen so its list has something to show. The static row helper builds those rows
 * from key/value pairs and is also used by OldNewsTest. The phone test puts the stored number back
 * at its end.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.host.Ui;

import backend.NewsBackend;
import java.io.FileOutputStream;
import logic.bean.DragItemInfo;
import logic.dao.extra.DragItemDao;
import logic.dao.extra.TipOff_Dao;
import logic.shared.date.ShareData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** The older generation's user screens: name edit, tip-off and its kinds, my comments, weather, settings, account, modules, my lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldUserTest extends Ui {

    @Test
    public void editNameRefusesABlankNameThenSavesTheNewOne() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoEditNameActivity.class).putExtra("nick_name", "小杭");
        UserInfoEditNameActivity edit = Robolectric.buildActivity(UserInfoEditNameActivity.class, intent).setup().get();
        // A single space counts as blank, so the refusal toast must appear.
        type(edit, R.id.main_user_info_edit_name_et, " ");
        edit.findViewById(R.id.common_right_tv).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.main_user_info_edit_name_et, "杭小新");
        edit.findViewById(R.id.common_right_tv).performClick();
        // Saving must finish the screen with RESULT_OK and change the nick stored for user 1001.
        idleUntil(200, edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("杭小新", NewsBackend.store().get("users", "1001").get("nick").getAsString());
    }

    @Test
    public void tipOffRefusesEmptyContentThenPublishes() throws Exception {
        ShareData.setUserId(1001);
        TipofftipoffActivity tipOff = Robolectric.buildActivity(TipofftipoffActivity.class).setup().get();
        // Publishing with nothing typed only shows a toast.
        tipOff.findViewById(R.id.common_right_tv).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(tipOff, R.id.tipoff_mytipoff_content, "文三路井盖缺失");
        tipOff.findViewById(R.id.common_right_tv).performClick();
        idleUntil(200, () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one tip-off row with that content is stored.
        assertEquals(1, NewsBackend.store().where("puffs", "puff_content", "文三路井盖缺失").size());
    }

    @Test
    public void tipOffTakesThePhotoWhenTheFormWasRecreatedMeanwhile() throws Exception {
        ShareData.setUserId(1001);
        // Reports external storage as mounted, with StatFs figures of 10000 registered for its
        // directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
        ActivityController<TipofftipoffActivity> form = Robolectric.buildActivity(TipofftipoffActivity.class).setup();
        form.get().findViewById(R.id.tipoff_mytipoff_photograph).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(form.get()).getNextStartedActivityForResult();
        // The request wraps the capture intent under EXTRA_INTENT, and that inner intent's
        // EXTRA_OUTPUT Uri is where the photo must be written.
        Uri photo = ((Intent) camera.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            // Writes a 40 by 30 JPEG at quality 90 to that path before the result is delivered.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Recreation replaces the activity, so the result reaches a new instance that never
        // started the camera, and the upload must still begin.
        form.recreate();
        // The result data is null, so only the file at the output path carries the photo.
        shadowOf(form.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(form.get().findViewById(R.id.tipoff_upload_image)).contains("上传中..."));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myCommentsListTheUsersComments() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        UserCommentActivity mine = Robolectric.buildActivity(UserCommentActivity.class).setup().get();
        idleUntil(200, () -> texts(mine.getWindow().getDecorView()).contains("Great news for commuters."));
    }

    @Test
    public void weatherShowsTheForecastAndTheAirQuality() throws Exception {
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // The forecast's wind text must appear before the air panel is tapped.
        idleUntil(200, () -> texts(weather.getWindow().getDecorView()).contains("东南风2级"));
        weather.findViewById(R.id.weather_air_panel_rl).performClick();
        WeatherAQIActivity aqi = started(weather, WeatherAQIActivity.class);
        String shown = texts(aqi.getWindow().getDecorView());
        // The air quality screen must show the city and the value 58.
        assertTrue(shown, shown.contains("杭州") && shown.contains("58"));
    }

    @Test
    public void settingsFindTheNewerVersionAndOpenAccountManagement() throws Exception {
        // Logged out, so account management must lead to the not-logged-in screen.
        ShareData.setUserId(-1);
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.main_set_update_rlay).performClick();
        // The update check must show the newer version text.
        idleUntil(200, () -> texts(settings.getWindow().getDecorView()).contains("新版本号"));
        settings.findViewById(R.id.main_set_account_manage_rlay).performClick();
        assertEquals(SetAccount_nologinActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountManagementLogsOut() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        SetAccount_loginingActivity account = Robolectric.buildActivity(SetAccount_loginingActivity.class).setup().get();
        account.findViewById(R.id.main_account_logining_logoff).performClick();
        // Logoff sets the user id to -1 at once and opens the not-logged-in screen.
        assertEquals(-1L, ShareData.getUserId());
        assertEquals(SetAccount_nologinActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountChoiceOpensForALoggedInUserAndLeadsToThePhoneLogin() throws Exception {
        // Even with a user set, this screen opens and shows its title.
        ShareData.setUserId(1001);
        SetAccount_nologinActivity account = Robolectric.buildActivity(SetAccount_nologinActivity.class).setup().get();
        assertTrue(shows(account.getWindow().getDecorView(), "账号管理"));
        account.findViewById(R.id.main_account_phone_rlay).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moduleListTogglesAModuleOnTheHomeGrid() throws Exception {
        ActivityItemAdd add = Robolectric.buildActivity(ActivityItemAdd.class).setup().get();
        ListView list = add.findViewById(R.id.main_add_lv);
        // Takes the last module; its row's tag is the DragItemInfo that the click toggles.
        int last = list.getAdapter().getCount() - 1;
        View row = list.getAdapter().getView(last, null, list);
        DragItemInfo module = (DragItemInfo) row.getTag();
        int before = module.getVisible();
        list.getOnItemClickListener().onItemClick(list, row, last, 0);
        // 1 - before flips a 0/1 flag, so a 1 must read back as 0 and a 0 as 1 from DragItemDao at
        // the same index.
        assertEquals(1 - before, new DragItemDao(add).getEditableDragItems().get(last).getVisible());
        add.findViewById(R.id.common_right_tv).performClick();
        // The right text button leads on to the sort screen.
        assertEquals(ActivityItemSort.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    static JsonObject row(String... keysAndValues) {
        JsonObject row = new JsonObject();
        // Keys and values are read two at a time: row("a", "1", "b", "2") gives {"a":"1","b":"2"}.
        // Every value becomes a JSON string, and an odd argument count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    @Test
    public void myInterestsListTheFollowedNews() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        // Seeds a followed-article row for user 1001 so the list has article 113 to show.
        NewsBackend.store().add("interests", row("userId", "1001", "newsId", "113", "time", "1747700000000"));
        UserInterestActivity interests = Robolectric.buildActivity(UserInterestActivity.class).setup().get();
        idleUntil(200, () -> texts(interests.getWindow().getDecorView()).contains("百年老街完成焕新改造"));
    }

    @Test
    public void myTipOffsListTheUsersTipOffs() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        JsonObject puff = row("userId", "1001", "puff_title", "路灯不亮", "puff_content", "学院路路灯坏了",
                "puff_addr", "学院路", "puff_longitude", "120.1", "puff_latitude", "30.2", "create_time", "1747700000000", "puff_tag_id", "1");
        // pics has to be a JSON array, which row cannot build because it adds strings only.
        puff.add("pics", new JsonArray());
        NewsBackend.store().add("puffs", puff);
        UserPuffActivity puffs = Robolectric.buildActivity(UserPuffActivity.class).setup().get();
        idleUntil(200, () -> texts(puffs.getWindow().getDecorView()).contains("学院路路灯坏了"));
        ListView list = puffs.findViewById(R.id.user_pull_lv);
        // Long-clicking the first row asks for confirmation, and the positive button confirms the
        // delete.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(200, () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The tip-off must be gone from both the store and the screen.
        assertTrue(NewsBackend.store().where("puffs", "puff_content", "学院路路灯坏了").isEmpty());
        assertFalse(texts(puffs.getWindow().getDecorView()).contains("学院路路灯坏了"));
    }

    @Test
    public void myActivitiesListTheJoinedPrograms() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        // Seeds a joined program for article 107.
        NewsBackend.store().add("programs", row("userId", "1001", "newsId", "107", "programId", "1", "time", "1747700000000"));
        MyActivityActivity programs = Robolectric.buildActivity(MyActivityActivity.class).setup().get();
        idleUntil(200, () -> texts(programs.getWindow().getDecorView()).contains("杭州马拉松报名开启"));
    }

    @Test
    public void sweepstakesDrawOnAShake() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SweepstakesActivity.class).putExtra("sweepstakesInfoId", 1);
        SweepstakesActivity sweep = Robolectric.buildActivity(SweepstakesActivity.class, intent).setup().get();
        idleUntil(200, () -> texts(sweep.getWindow().getDecorView()).contains("您今天还有3次机会"));
        // An empty message with what 1 on the screen's UI handler triggers one draw.
        sweep.getUIHandler().sendEmptyMessage(1);
        // The remaining chances must fall from 3 to 2, and one draw row must be stored for user
        // 1001.
        idleUntil(200, () -> texts(sweep.getWindow().getDecorView()).contains("您今天还有2次机会"));
        assertEquals(1, NewsBackend.store().where("draws", "userId", "1001").size());
    }

    @Test
    public void userInfoShowsTheUserAndChangesTheSex() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertTrue(texts(info.getWindow().getDecorView()).contains("13800000001"));
        info.findViewById(R.id.main_user_info_sex_rlay).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        ((RadioButton) sex.findViewById(R.id.main_dialog_edit_sex_female)).setChecked(true);
        // The female option is checked before confirming, and the stored sex must become 2.
        sex.findViewById(R.id.main_dialog_edit_sex_enter).performClick();
        idleUntil(200, () -> "2".equals(NewsBackend.store().get("users", "1001").get("sex").getAsString()));
    }

    @Test
    public void phoneEditRefusesABadNumberThenSaves() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoEditPhoneActivity.class).putExtra("phone", "13800000001");
        UserInfoEditPhoneActivity edit = Robolectric.buildActivity(UserInfoEditPhoneActivity.class, intent).setup().get();
        // A seven-digit number is refused with the phone-number toast.
        type(edit, R.id.main_user_info_edit_phone_et, "1380000");
        edit.findViewById(R.id.common_right_tv).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.main_user_info_edit_phone_et, "13800000099");
        edit.findViewById(R.id.common_right_tv).performClick();
        idleUntil(200, edit::isFinishing);
        assertEquals("13800000099", NewsBackend.store().get("users", "1001").get("mobile").getAsString());
        // Puts the original number back into the stored user after the check.
        NewsBackend.store().get("users", "1001").addProperty("mobile", "13800000001");
    }

    @Test
    public void thirdPartyLoginEndsWithoutALoginWhenThePlatformRefuses() throws Exception {
        ShareData.setUserId(-1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdLoginActivity.class).putExtra("login_type", 1);
        ThirdLoginActivity third = Robolectric.buildActivity(ThirdLoginActivity.class, intent).setup().get();
        // The platform refuses the login, so the screen must finish with no user set and with no
        // binding of that source stored.
        idleUntil(200, third::isFinishing);
        assertEquals(-1L, ShareData.getUserId());
        assertTrue(NewsBackend.store().all("bindings").stream().noneMatch(b -> "WEIBO".equals(b.get("source").getAsString())));
    }

    @Test
    public void tipOffKindsFetchedByMyTipOffsArePickedOnTheTipOffForm() throws Exception {
        ShareData.setUserId(1001);
        UserPuffActivity puffs = Robolectric.buildActivity(UserPuffActivity.class).setup().get();
        // Opening the tip-off list fills TipOff_Dao with the kinds that the form lists afterwards.
        idleUntil(200, () -> !new TipOff_Dao(puffs).getTipoffBean().isEmpty());
        TipofftipoffActivity tipOff = Robolectric.buildActivity(TipofftipoffActivity.class).setup().get();
        tipOff.findViewById(R.id.broke_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.broke_type_list);
        // Three kinds are listed, each followed by |.
        assertEquals("交通|环境|民生|", texts(kinds));
        // Position 2 is the third kind, and the form must show it as the chosen kind.
        shadowOf(kinds).performItemClick(2);
        assertEquals("民生", ((TextView) tipOff.findViewById(R.id.broke_type_name)).getText().toString());
        type(tipOff, R.id.tipoff_mytipoff_content, "菜场搬迁");
        tipOff.findViewById(R.id.common_right_tv).performClick();
        idleUntil(200, () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // Choosing position 2 stores tag id 3 with the published tip-off.
        assertEquals(3, NewsBackend.store().where("puffs", "puff_content", "菜场搬迁").get(0).get("puff_tag_id").getAsInt());
    }
}
