/*
 * Robolectric tests of the older app's start under NewsPaperApp. They cover what the application
 * sets up on creation, the first run through the launcher into the home modules and tabs, and a
 * second start that reopens the tab left open. The bootstrap test swaps the application's handler
 * for one that records message codes. It then adds news messages for a logged-out user and a
 * logged-in user to see which one signals.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.telratec.R;
import com.telratec.host.Ui;

import java.util.ArrayList;
import java.util.List;

import backend.NewsBackend;
import logic.dao.extra.Message_Dao;
import logic.shared.date.ShareData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The older generation's start: NewsPaperApp's bootstrap and the launcher with its pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldStartTest extends Ui {

    @Test
    public void bootstrapCopiesTheBusDatabaseAndSignalsNewMessagesOnlyToALoggedInUser() throws Exception {
        NewsPaperApp app = (NewsPaperApp) RuntimeEnvironment.getApplication();
        // By the time a test runs, the application has copied bus_and_bike.db to its database
        // path, so the file is non-empty.
        assertTrue(app.getDatabasePath("bus_and_bike.db").length() > 0);
        assertTrue(app.mAService != null);

        List<Integer> got = new ArrayList<>();
        // Replaces the application's handler so that every message it receives is recorded by its
        // what code.
        app.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add(msg.what);
            }
        };
        // With user -1 and a message addressed to -1, nothing reaches the handler once the looper
        // is idle.
        ShareData.setUserId(-1);
        new Message_Dao(app).addNewsMessage(6, "停电通知", System.currentTimeMillis(), -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(got.isEmpty());
        // With user 1001 set before the message is added, a message for 1001 sends code 155 to the
        // handler.
        ShareData.setUserId(1001);
        new Message_Dao(app).addNewsMessage(7, "停水通知", System.currentTimeMillis(), 1001);
        idleUntil(200, () -> got.contains(155));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherGuidesTheFirstRunIntoTheHomeModulesAndTabs() throws Exception {
        MainActivity main = oldLauncherPastTheGuide();
        // The expected banner is the title of the first stored news item flagged isBanner 1.
        String banner = NewsBackend.store().where("news", "isBanner", 1).get(0).get("title").getAsString();
        idleUntil(200, () -> texts(main.getWindow().getDecorView()).contains(banner));
        // The grid must settle without 我的爆料 while still listing 今日看点.
        idleUntil(200, () -> !texts(main.findViewById(R.id.homepage_grid)).contains("我的爆料"));
        assertTrue(texts(main.findViewById(R.id.homepage_grid)).contains("今日看点"));

        main.findViewById(R.id.maintab_mine).performClick();
        tickUntil(() -> texts(main.getWindow().getDecorView()).contains("设置"));
        main.findViewById(R.id.maintab_recommend).performClick();
        tickUntil(() -> texts(main.getWindow().getDecorView()).contains("本地团队发布开源语音识别模型"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSecondStartShowsTheTabLeftOpenAndItsTabsStillSwitch() throws Exception {
        // The first launcher leaves the mine tab open and is then finished. The next MainActivity
        // is therefore a second start, which must reopen that tab once the ad page is gone.
        MainActivity first = oldLauncherPastTheGuide();
        tickUntil(() -> drawn(first.findViewById(R.id.maintab_mine)));
        first.findViewById(R.id.maintab_mine).performClick();
        tickUntil(() -> texts(first.getWindow().getDecorView()).contains("设置"));
        first.finish();
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        tickUntil(() -> main.findViewById(R.id.page_ad).getVisibility() == View.GONE);
        tickUntil(() -> texts(main.findViewById(R.id.page_main)).contains("设置"));
        assertTrue(main.findViewById(R.id.maintab_mine).isSelected());
        main.findViewById(R.id.maintab_home).performClick();
        tickUntil(() -> texts(main.findViewById(R.id.page_main)).contains("今日看点"));
    }
}
