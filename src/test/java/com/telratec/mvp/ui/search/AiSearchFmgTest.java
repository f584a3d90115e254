/*
 * Exercises the AI search tab. A bare Activity routes to the search screen through PageSkip; the
 * test switches to the AI tab, types a question and presses search. aiSearch returns the window's
 * root view so that each test can look for result titles in it. A question with no match must end
 * in a toast instead of a list.
 */
package com.telratec.mvp.ui.search;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.host.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The AI search page of the search screen: a question answered with the news that match it. */
@RunWith(RobolectricTestRunner.class)
public class AiSearchFmgTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    private View aiSearch(String question) throws Exception {
        // A plain launcher activity gives PageSkip a context to start from, and Ui.next returns
        // the screen it started.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        PageSkip.startActivity(launcher, "/search/FindSearchActivity");
        Activity search = Ui.next(launcher);
        search.findViewById(R.id.tabAiSearch).performClick();
        // The AI input box appears only once the tab switch has taken effect, so typing waits
        // until the box exists and is shown.
        await(() -> search.findViewById(R.id.etAiInput) != null && search.findViewById(R.id.etAiInput).isShown());
        ((EditText) search.findViewById(R.id.etAiInput)).setText(question);
        search.findViewById(R.id.tvSearch).performClick();
        return search.getWindow().getDecorView();
    }

    @Test
    public void questionListsTheMatchingNews() throws Exception {
        View screen = aiSearch("夜游");
        await(() -> find(screen, "西湖景区推出夜游新线路") != null);
        // Only matching news is listed: an unrelated title from the same backend data must stay
        // absent.
        assertNull(find(screen, "图集：春日西湖"));
    }

    @Test
    public void questionWithoutMatchesSaysNothingWasFound() throws Exception {
        aiSearch("火星");
        await(() -> "未找到相关内容".equals(ShadowToast.getTextOfLatestToast()));
    }
}
