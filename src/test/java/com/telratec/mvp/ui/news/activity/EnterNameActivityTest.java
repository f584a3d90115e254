package com.telratec.mvp.ui.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.user.HPUser;

import java.util.function.BooleanSupplier;

import backend.NewsBackend;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The activity sign-up form: its fields from the backend, its checks, the stored sign-up. */
@RunWith(RobolectricTestRunner.class)
public class EnterNameActivityTest {

    @BeforeClass
    public static void startBackend() {
        NewsBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        NewsBackend.stop();
    }

    @Before
    public void logIn() {
        NewsBackend.store().get("users", "1001").addProperty("userToken", "token-1001");
        HPUser user = new HPUser();
        user.setUserId("1001");
        user.setUserToken("token-1001");
        HPUtils.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static Activity open(String activityId) throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EnterNameActivity.launcher(from, activityId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(EnterNameActivity.class, intent).setup().get();
        await(() -> form.findViewById(R.id.scrollViewLayout).getVisibility() == View.VISIBLE);
        return form;
    }

    static void submit(Activity form, String name, String mobile, String idNum) {
        ((EditText) form.findViewById(R.id.enterName_userName)).setText(name);
        ((EditText) form.findViewById(R.id.enterName_userPhoneNum)).setText(mobile);
        ((EditText) form.findViewById(R.id.enterName_card)).setText(idNum);
        form.findViewById(R.id.enterName_btnSubmit).performClick();
    }

    @Test
    public void signUpIsStoredForTheUser() throws Exception {
        Activity form = open("701");
        assertEquals(View.GONE, form.findViewById(R.id.rlQQLayout).getVisibility());
        submit(form, "张小杭", "13800000001", "11010519491231002X");
        await(form::isFinishing);
        JsonObject row = NewsBackend.store().find("applications", "objectId", "701");
        assertEquals("1001", row.get("userId").getAsString());
        assertEquals("张小杭", row.get("name").getAsString());
        assertEquals("11010519491231002X", row.get("idNum").getAsString());
    }

    @Test
    public void badInputIsRefusedOnScreenAndASecondSignUpByTheServer() throws Exception {
        NewsBackend.store().remove("applications", a -> true);
        Activity form = open("701");
        submit(form, "张小杭", "1380000", "11010519491231002X");
        assertEquals(form.getString(R.string.entername_phone_error), ShadowToast.getTextOfLatestToast());
        submit(form, "张小杭", "13800000001", "110105194912310021");
        assertEquals(form.getString(R.string.entername_card_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, NewsBackend.store().count("applications", "objectId", "701"));

        submit(form, "张小杭", "13800000001", "11010519491231002X");
        await(form::isFinishing);
        Activity again = open("701");
        submit(again, "张小杭", "13800000001", "11010519491231002X");
        await(() -> "您已报名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, NewsBackend.store().count("applications", "objectId", "701"));
    }
}
