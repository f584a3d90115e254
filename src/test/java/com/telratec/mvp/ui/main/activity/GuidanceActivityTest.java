/*
 * Checks the first-run guide with plain Robolectric, calling Ui's static helpers where needed. One
 * test waits for the window to be laid out before asking whether the button text is visible. The
 * other reads view visibility, HPUtils' first-run flag and the next started activity directly.
 */
package com.telratec.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first-run guide: its pages fill the screen and lead to the button on the last one, which opens the main screen for good. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceActivityTest {

    @Test
    public void buttonIsDrawnOnlyOnTheLastPage() {
        GuidanceActivity guide = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewPage);
        View screen = guide.getWindow().getDecorView();
        // The window must have a height first. Then the false below comes from the first page
        // itself and not from a screen that has not been laid out yet.
        Ui.tickUntil(() -> screen.getHeight() > 0);
        assertFalse(Ui.shows(screen, "立即体验"));
        // Count minus one selects the last page whatever the number of pages.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        Ui.tickUntil(() -> Ui.shows(screen, "立即体验"));
    }

    @Test
    public void lastPageButtonOpensTheMainScreenAndEndsTheFirstRun() {
        GuidanceActivity guide = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewPage);
        View next = guide.findViewById(R.id.nextBtn);
        assertTrue(HPUtils.isFirstEnter(guide));
        // The pager's height must equal the content area's height, which shows that the pages fill
        // the screen.
        assertEquals(guide.findViewById(android.R.id.content).getHeight(), pages.getHeight());

        pages.setCurrentItem(1);
        assertEquals(View.GONE, next.getVisibility());
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        // Idling the main looper runs the work posted by the click before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(HPUtils.isFirstEnter(guide));
        // The click must clear the first-run flag, start MainActivity and finish the guide.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
