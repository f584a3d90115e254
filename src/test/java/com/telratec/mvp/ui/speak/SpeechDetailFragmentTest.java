/*
 * Opens the read-out detail page for one news item through NewsSkipUtils and checks that it shows
 * the item's title. With no playlist queued, tapping start or pause must end in the empty-playlist
 * toast instead of playing.
 */
package com.telratec.mvp.ui.speak;


import android.app.Activity;

import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.main.SimpleNews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The read-out detail page a list's voice item opens: the item shown, and play with nothing queued. */
@RunWith(RobolectricTestRunner.class)
public class SpeechDetailFragmentTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void readOutPageShowsItsNewsAndRefusesPlayOnAnEmptyQueue() throws Exception {
        // A plain activity is the context NewsSkipUtils starts the page from, and Ui.next returns
        // that page.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleNews news = new SimpleNews();
        news.setId("103");
        news.setTitle("西湖景区推出夜游新线路");
        NewsSkipUtils.skipToNewsSpeechDetail(launcher, news);
        Activity page = Ui.next(launcher);
        await(() -> find(page.getWindow().getDecorView(), "西湖景区推出夜游新线路") != null);

        // Nothing was handed to MusicUtils, so the queue is empty when play is tapped.
        page.findViewById(R.id.iv_start_or_pause).performClick();
        await(() -> "播放列表为空".equals(ShadowToast.getTextOfLatestToast()));
    }
}
