/*
 * Checks the bus line search history under Robolectric with the application context. A first add
 * of an id returns true and a repeat returns false. After sixteen distinct ids the list holds only
 * the fifteen newest, oldest first. Cleaning the history leaves it empty.
 */
package logic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bus search history of the older generation: kept per kind, no repeats, the newest 15 kept. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsDistinctIdsAndDropsTheOldestPastFifteen() {
        String file = SearchHistoryUtil.BUS_SEARCH_LINE_HISTORY;
        assertTrue(SearchHistoryUtil.addHistory(7, file, context));
        assertFalse(SearchHistoryUtil.addHistory(7, file, context));
        // These fifteen ids, 100 to 114, make sixteen with 7. The cap must drop 7, the oldest,
        // which puts 100 at index 0 and 114 at index 14.
        for (int id = 100; id < 115; id++) {
            SearchHistoryUtil.addHistory(id, file, context);
        }
        ArrayList<Integer> history = SearchHistoryUtil.getHistory(file, context);
        assertEquals(15, history.size());
        assertEquals(Integer.valueOf(100), history.get(0));
        assertEquals(Integer.valueOf(114), history.get(14));

        SearchHistoryUtil.cleanHistory(file, context);
        assertTrue(SearchHistoryUtil.getHistory(file, context).isEmpty());
    }
}
