/*
 * Covers the keyword search screen and the older search screen, both opened by ARouter path from a
 * bare FragmentActivity. The search helper focuses a box, types, fires the IME search action and
 * drains the main looper. Results, toasts and the history stored under KEY_SEARCH_HISTORY can
 * therefore be checked right after it returns. Tests assert on titles shown in the window's root
 * view and on the stored history list.
 */
package com.telratec.mvp.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.search.activity.NewSearchAct;
import com.telratec.mvp.ui.search.activity.SearchActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search: the keyword page (hot words, history, results), the AI page, and the older search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    private static Activity open(String route) throws Exception {
        // ARouter navigates from a started host, and awaitStarted returns the activity the route
        // launched.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build(route).navigation(host);
        return awaitStarted();
    }

    private static void search(Activity screen, int box, String keyword) {
        EditText edit = screen.findViewById(box);
        // Makes the box the activity's current focus, as a real tap would, before the search
        // action fires.
        shadowOf(screen).setCurrentFocus(edit);
        edit.setText(keyword);
        // IME_ACTION_SEARCH imitates the keyboard's search key, which is how a search starts on
        // these screens.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling runs the work the search posted, so callers can assert as soon as this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keywordSearchShowsResultsAndKeepsHistory() throws Exception {
        Activity screen = open("/search/FindSearchActivity");
        assertTrue(screen instanceof NewSearchAct);
        View root = screen.getWindow().getDecorView();
        // Hot words come from the backend, so the test waits for one of them to show before it
        // searches.
        settle(() -> shows(root, "马拉松"));
        assertTrue(shows(root, "西湖"));
        search(screen, R.id.etSearchBox, "杭州");
        settle(() -> shows(root, "杭州亚运场馆全面向市民开放"));

        // A news title that doesn't match the keyword must not be listed.
        assertFalse(shows(root, "地铁3号线北延段开通运营"));
        // The history holds just the one keyword that was searched.
        assertEquals(Arrays.asList("杭州"), DataHelper.getDeviceData(screen, "KEY_SEARCH_HISTORY"));
    }

    @Test
    public void hotWordTapSearchesIt() throws Exception {
        Activity screen = open("/search/FindSearchActivity");
        View root = screen.getWindow().getDecorView();
        settle(() -> shows(root, "地铁"));
        RecyclerView hot = screen.findViewById(R.id.rvHotSearch);
        // Clicks the whole list row that holds the hot word's text, as a tap on the item would.
        hot.findContainingItemView(withText(hot, "地铁")).performClick();
        settle(() -> shows(root, "地铁3号线北延段开通运营"));

        assertEquals("地铁", ((TextView) screen.findViewById(R.id.etSearchBox)).getText().toString());
        // Once results show, the pre-search panel with the hot words and history is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.llSearchBefore).getVisibility());
    }

    @Test
    public void historyRulesBlankNoRepeatsAtMostTheLimitAndClear() throws Exception {
        Activity screen = open("/search/FindSearchActivity");
        search(screen, R.id.etSearchBox, "  ");
        // A blank keyword is refused with a toast, and the history asserted next shows it was
        // never stored.
        assertEquals(screen.getString(R.string.search_keyword_empty_tips), ShadowToast.getTextOfLatestToast());
        for (String keyword : new String[] {"a", "b", "a", "c", "d", "e", "f"}) {
            search(screen, R.id.etSearchBox, keyword);
        }
        // Trace: a, then b gives b,a; the repeated a is not added again; c, d and e make
        // e,d,c,b,a; f then pushes out the oldest entry, a, leaving five, newest first.
        assertEquals(Arrays.asList("f", "e", "d", "c", "b"), DataHelper.getDeviceData(screen, "KEY_SEARCH_HISTORY"));

        screen.findViewById(R.id.tvClearHistory).performClick();
        // Clearing hides the history block and also empties the stored list.
        assertEquals(View.GONE, screen.findViewById(R.id.llHistoryWrapper).getVisibility());
        assertEquals(Arrays.asList(), DataHelper.getDeviceData(screen, "KEY_SEARCH_HISTORY"));
    }

    @Test
    public void aiSearchPage() throws Exception {
        Activity screen = open("/search/FindSearchActivity");
        screen.findViewById(R.id.tabAiSearch).performClick();
        // Idles so that the AI tab's views exist before the input box is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.etAiInput)).setText("地铁");
        screen.findViewById(R.id.tvSearch).performClick();
        View root = screen.getWindow().getDecorView();
        settle(() -> shows(root, "地铁3号线北延段开通运营"));

        assertFalse(shows(root, "杭州亚运场馆全面向市民开放"));
        ((EditText) screen.findViewById(R.id.etAiInput)).setText("没有这种新闻");
        screen.findViewById(R.id.tvSearch).performClick();
        settle(() -> "未找到相关内容".equals(ShadowToast.getTextOfLatestToast()));
        // A query with no match must also remove the earlier results rather than leave them on
        // screen.
        assertFalse(shows(root, "地铁3号线北延段开通运营"));
    }

    @Test
    public void olderSearchScreen() throws Exception {
        Activity screen = open("/search/OldSearchActivity");
        // The old route must resolve to SearchActivity, whose box id is et_searchBox rather than
        // etSearchBox.
        assertTrue(screen instanceof SearchActivity);
        View root = screen.getWindow().getDecorView();
        settle(() -> shows(root, "西湖"));
        search(screen, R.id.et_searchBox, "西湖");
        settle(() -> shows(root, "西湖景区推出夜游新线路"));

        // The older screen records into the same history key as the newer one.
        assertEquals(Arrays.asList("西湖"), DataHelper.getDeviceData(screen, "KEY_SEARCH_HISTORY"));
    }
}
