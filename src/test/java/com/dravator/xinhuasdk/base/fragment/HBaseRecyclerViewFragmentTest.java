/*
 * Tests the refresh and load-more paging of the recycler-view fragment base on the main screen's
 * ZhengWu tab. The store is first padded to 15 news rows that carry an accountId. The first load
 * is then expected to show 10 rows, and one pull up appends the remaining 5. A further pull up
 * moves mPage to 3 but adds nothing, and after that empty page mPage stays at 3. A pull down
 * resets mPage to 1, sets isRefresh and reloads the first 10 rows.
 */
package com.dravator.xinhuasdk.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.ui.main.fragment.TabZhengwuFmg;

import java.time.Duration;

import backend.NewsBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Refresh and load-more paging of the recycler-view fragment base, on the ZhengWu tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HBaseRecyclerViewFragmentTest extends Ui {

    /**
     * Scrolls to the list's bottom (dy < 0) or top (dy > 0) so that the gesture reaches the
     * refresh layout's edge. It then sends down, half move, full move and up events at x=100 from
     * y=300, all with one timestamp. For dy=-400 the y values are 300, 100, -100 and -100.
     */
    private static void pull(HBaseRecyclerViewFragment<?> page, int dy) {
        RecyclerView list = page.mRecyclerView;
        list.scrollBy(0, dy < 0 ? 100000 : -100000);
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 2}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}}) {
            page.mRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, 300 + step[1], 0));
        }
    }

    @Test
    public void pullingUpAppendsTheNextPagesAndPullingDownStartsAgainFromTheFirst() throws Exception {
        // Copies of the first accountId news row fill the store up to 15 rows; the id is removed
        // so that copies do not reuse the sample's id.
        JsonObject sample = NewsBackend.store().where("news", n -> n.has("accountId")).get(0);
        int existing = NewsBackend.store().where("news", n -> n.has("accountId")).size();
        for (int i = existing; i < 15; i++) {
            JsonObject copy = sample.deepCopy();
            copy.remove("id");
            copy.addProperty("title", "政务新闻" + i);
            NewsBackend.store().add("news", copy);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabZhengWuQuan).performClick();
        TabZhengwuFmg zhengwu = null;
        // If several TabZhengwuFmg instances are present, the last one in the fragment list is
        // used.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            zhengwu = fragment instanceof TabZhengwuFmg ? (TabZhengwuFmg) fragment : zhengwu;
        }
        TabZhengwuFmg page = zhengwu;
        // The first page holds 10 rows, so 15 rows means page 1 plus 5 rows from page 2.
        tickUntil(() -> page.mAdapter.getData().size() == 10);
        assertEquals(1, page.mPage);
        assertTrue(page.isRefresh);

        pull(page, -400);
        assertEquals(2, page.mPage);
        assertFalse(page.isRefresh);
        tickUntil(() -> page.mAdapter.getData().size() == 15);
        pull(page, -400);
        assertEquals(3, page.mPage);
        // Page 3 returns nothing; sleeping and idling lets that load finish, and the row count
        // stays at 15.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(15, page.mAdapter.getData().size());
        pull(page, -400);
        // After an empty page, load-more no longer advances mPage.
        assertEquals(3, page.mPage);

        // Pulling down resets to page 1 and refresh mode, and the reloaded data replaces the list
        // with 10 rows.
        pull(page, 400);
        assertEquals(1, page.mPage);
        assertTrue(page.isRefresh);
        tickUntil(() -> page.mAdapter.getData().size() == 10);
    }
}
