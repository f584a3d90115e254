/*
 * Robolectric tests of the news read-out, driving PlaybackService the way a list's voice button
 * does, through MusicUtils.playAll. playAll only records a start intent on the shadow application,
 * so each test takes that intent and builds and starts the service itself. The tests then watch
 * the application's broadcasts for PlaybackService.TRACK_ERROR and check the service's playing
 * state, its current track and the listen history kept by DBDataManager. Both tests run
 * agreePrivateAgreement and then initXunfeiSdk before playAll.
 */
package com.telratec.mvp.ui.speak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.model.data.db.DBDataManager;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.speak.service.PlaybackService;
import com.telratec.mvp.ui.speak.util.MusicUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news read-out as a list's voice button starts it: the playback service, its listen history and the XunFei engine's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest extends Ui {

    /**
     * Sets only the id and title, which is all these tests read back; every other field keeps
     * SimpleNews's defaults.
     */
    private static SimpleNews news(String id, String title) {
        SimpleNews news = new SimpleNews();
        news.setId(id);
        news.setTitle(title);
        return news;
    }

    @Test
    public void readOutKeepsHistoryAndStopsOnTheMissingEngine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HPUtils.agreePrivateAgreement(app, true);
        HJApp.getInstance().initXunfeiSdk();

        // Index 0 makes the first item, "103", the track the service starts on.
        MusicUtils.playAll(app, Arrays.asList(news("103", "西湖景区推出夜游新线路"), news("104", "地铁3号线北延段开通运营")), 0);
        Intent start = shadowOf(app).getNextStartedService();
        // Robolectric does not run services on its own, so the recorded intent is fed to create()
        // and then to startCommand with flags 0 and start id 1.
        PlaybackService service = Robolectric.buildService(PlaybackService.class, start).create().startCommand(0, 1).get();

        await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> PlaybackService.TRACK_ERROR.equals(i.getAction())));
        assertFalse(service.isPlaying());
        assertEquals("103", service.getCurrentTrack().getId());
        // The history stores the news id as a Long, so the string id "103" is compared as Long
        // 103, and get(0) is the first history entry.
        assertEquals(Long.valueOf(103), DBDataManager.getInstance(app).getHistoryNewsList().get(0).getNewsID());
    }

    @Test
    public void skippingAheadDropsTheEarlierItemsReply() {
        Application app = RuntimeEnvironment.getApplication();
        HPUtils.agreePrivateAgreement(app, true);
        HJApp.getInstance().initXunfeiSdk();

        // 999 is not in the backend, so its content never comes; 103's reply must not be read out as 999.
        MusicUtils.playAll(app, Arrays.asList(news("103", "西湖景区推出夜游新线路"), news("999", "已下线的新闻")), 0);
        Intent start = shadowOf(app).getNextStartedService();
        PlaybackService service = Robolectric.buildService(PlaybackService.class, start).create().startCommand(0, 1).get();
        // next() is called right after startCommand, so 999 becomes the current track while 103 is
        // still the one that was started.
        service.next();

        // The condition given to settle is the one asserted false on the next line, so any
        // TRACK_ERROR broadcast in the application's list fails the test.
        settle(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> PlaybackService.TRACK_ERROR.equals(i.getAction())));
        assertFalse(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> PlaybackService.TRACK_ERROR.equals(i.getAction())));
        assertTrue(service.isPlaying());
        assertEquals("999", service.getCurrentTrack().getId());
    }
}
