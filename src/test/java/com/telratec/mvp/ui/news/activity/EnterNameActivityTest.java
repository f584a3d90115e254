/*
 * Tests the sign-up form for activity "701" with user "1001" logged in. open launches the form
 * from a bare host and waits until its scroll layout turns visible, so label checks run against a
 * filled form. submit fills name, phone and ID number and clicks submit. The results are read from
 * the applications table in NewsBackend's store.
 */
package com.telratec.mvp.ui.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.host.Ui;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The activity sign-up form: its fields from the backend, its checks, the stored sign-up. */
@RunWith(RobolectricTestRunner.class)
public class EnterNameActivityTest extends Ui {

    @Before
    public void logIn() {
        logIn("1001", 0);
    }

    static Activity open(String activityId) throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EnterNameActivity.launcher(from, activityId);
        Activity form = started(from, EnterNameActivity.class);
        // The layout turns visible only once the form is ready, so this wait keeps the checks from
        // running against an empty screen.
        idleUntil(() -> form.findViewById(R.id.scrollViewLayout).getVisibility() == View.VISIBLE);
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
        View page = form.getWindow().getDecorView();
        // The form must show only the name, phone and ID fields, with no QQ, WeChat or school
        // fields.
        assertTrue(shows(page, "姓名") && shows(page, "手机号") && shows(page, "身份证号码"));
        assertFalse(shows(page, "QQ") || shows(page, "微信") || shows(page, "学校"));
        submit(form, "张小杭", "13800000001", "11010519491231002X");
        idleUntil(form::isFinishing);
        JsonObject row = NewsBackend.store().find("applications", "objectId", "701");
        assertEquals("1001", row.get("userId").getAsString());
        assertEquals("张小杭", row.get("name").getAsString());
        assertEquals("11010519491231002X", row.get("idNum").getAsString());
    }

    @Test
    public void badInputIsRefusedOnScreenAndASecondSignUpByTheServer() throws Exception {
        // The applications table is emptied so the counts below start from zero.
        NewsBackend.store().remove("applications", a -> true);
        Activity form = open("701");
        // "1380000" has only 7 digits and is refused with the phone error.
        submit(form, "张小杭", "1380000", "11010519491231002X");
        assertEquals(form.getString(R.string.entername_phone_error), ShadowToast.getTextOfLatestToast());
        // This ID differs from the accepted one only in its last character, 1 in place of X, so
        // the form checks more than the length. Neither refusal may store a row.
        submit(form, "张小杭", "13800000001", "110105194912310021");
        assertEquals(form.getString(R.string.entername_card_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, NewsBackend.store().count("applications", "objectId", "701"));

        submit(form, "张小杭", "13800000001", "11010519491231002X");
        idleUntil(form::isFinishing);
        // A second sign-up from a freshly opened form must reach the server and be refused with
        // "您已报名". One row is left.
        Activity again = open("701");
        submit(again, "张小杭", "13800000001", "11010519491231002X");
        idleUntil(() -> "您已报名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, NewsBackend.store().count("applications", "objectId", "701"));
    }
}
