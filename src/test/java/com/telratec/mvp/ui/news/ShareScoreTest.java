/*
 * Checks that sharing a news page to WeChat adds a points entry of type 2 that carries the news id
 * and the user id. The number of such entries is counted before the share, and all activities are
 * closed after the test.
 */
package com.telratec.mvp.ui.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.host.Ui;

import backend.NewsBackend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing a news item from its page's bottom bar: the share points are added as the share begins. */
@RunWith(RobolectricTestRunner.class)
public class ShareScoreTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void sharingFromTheNewsPageAddsSharePoints() throws Exception {
        logIn("1001");
        int shares = NewsBackend.store().count("pointsLog", "type", 2);
        Activity page = newsPage("103");
        idleUntil(() -> page.findViewById(R.id.ivShare) != null && page.findViewById(R.id.ivShare).isShown());

        // The share icon is clicked until a popup window exists. performClick forms part of the
        // condition, so each retry clicks again.
        await(() -> page.findViewById(R.id.ivShare).performClick() && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        panel.getContentView().findViewById(R.id.mShareWechat).performClick();

        idleUntil(() -> NewsBackend.store().count("pointsLog", "type", 2) == shares + 1);
        // Because the count was taken before the share, index shares is the first entry after the
        // ones that were already there.
        JsonObject added = NewsBackend.store().where("pointsLog", "type", 2).get(shares);
        assertEquals("103", added.get("newsId").getAsString());
        assertEquals("1001", added.get("userId").getAsString());
    }
}
