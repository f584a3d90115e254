/*
 * Exercises the home page: dragging a module on the sort screen and checking the saved order,
 * tapping a banner that carries a link and following WebViewActivity's loading overlay, and
 * showing the temperature when the weather reply has an empty forecast list.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.telratec.R;
import com.telratec.host.Ui;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import backend.NewsBackend;
import logic.bean.DragItemInfo;
import logic.dao.extra.DragItemDao;
import logic.shared.date.ShareData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The older generation's home page: the module sort screen and a banner's web page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldHomeTest extends Ui {

    @Test
    public void sortScreenMovesADraggedModuleDownTheHomeGrid() throws Exception {
        ActivityItemAdd add = Robolectric.buildActivity(ActivityItemAdd.class).setup().get();
        add.findViewById(R.id.common_right_tv).performClick();
        ActivityItemSort sort = started(add, ActivityItemSort.class);
        ListView list = sort.findViewById(R.id.add_sort_lv);
        String first = ((DragItemInfo) list.getItemAtPosition(0)).getModule_name();
        String second = ((DragItemInfo) list.getItemAtPosition(1)).getModule_name();
        // The drag starts at the centre of the first visible row and ends two row heights below
        // its top; for a row at y 100 with height 60, DOWN is at 130, MOVEs run 130, 138 … 218 and
        // UP is at 220.
        View row = list.getChildAt(0);
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        View decor = sort.getWindow().getDecorView();
        int x = at[0] + row.getWidth() / 2;
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, at[1] + row.getHeight() / 2, 0));
        for (int y = at[1] + row.getHeight() / 2; y <= at[1] + row.getHeight() * 2; y += 8) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            // Each step idles the main looper 300 ms so the list's drag handling runs between
            // moves; all events share the time t.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, at[1] + row.getHeight() * 2, 0));
        // Moves the clock on a second so any delayed settling of the dropped row runs before the
        // order is read.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second, ((DragItemInfo) list.getItemAtPosition(0)).getModule_name());
        // The order is read from DragItemDao after leaving through back, so the check covers what
        // was saved and not only the list on screen.
        sort.findViewById(R.id.common_back).performClick();
        List<String> grid = new DragItemDao(sort).getDragItems(true).stream().map(DragItemInfo::getModule_name).collect(Collectors.toList());
        assertTrue(grid.toString(), grid.indexOf(second) < grid.indexOf(first));
    }

    @Test
    public void aBannerWithALinkOpensItsWebPage() throws Exception {
        String link = "https://apiv4.newsportal.example/app/v600/news/detail?id=101";
        // Adding a link to news 101, whose title the banner shows, makes tapping it open
        // WebViewActivity.
        NewsBackend.store().get("news", "101").addProperty("link", link);
        MainActivity main = oldLauncherPastTheGuide();
        idleUntil(200, () -> shows(main.getWindow().getDecorView(), "杭州亚运场馆全面向市民开放"));
        ((View) withText(main.findViewById(R.id.homepage_gv_header_pager), "杭州亚运场馆全面向市民开放").getParent()).performClick();
        WebViewActivity page = started(main, WebViewActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.newsinfo_wait_rl).getVisibility());
        // Reporting 100 percent progress through the chrome client must hide the waiting overlay
        // and leave the page visible.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.newsinfo_wait_rl).getVisibility());
    }

    @Test
    public void theHomePageShowsTheTemperatureWhenTheWeatherHasNoForecasts() throws Exception {
        NewsBackend.store().one("weather").add("forecasts", new JsonArray());
        // Clearing ShareData.weatherAndPM25 leaves no earlier weather to show, so 24° must come
        // from the reply with empty forecasts; switching tabs and back must keep it shown.
        ShareData.weatherAndPM25 = null;
        MainActivity main = oldLauncherPastTheGuide();
        tickUntil(() -> drawn(main.findViewById(R.id.maintab_home)));
        idleUntil(200, () -> shows(main.getWindow().getDecorView(), "24°"));
        main.findViewById(R.id.maintab_mine).performClick();
        main.findViewById(R.id.maintab_home).performClick();
        idleUntil(200, () -> shows(main.getWindow().getDecorView(), "24°"));
    }
}
