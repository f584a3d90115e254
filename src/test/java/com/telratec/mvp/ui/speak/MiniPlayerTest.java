/*
 * Shows how the news tab's mini player follows the playback service. The test builds
 * PlaybackService itself and registers its binder with the shadow application, so MainActivity's
 * bind receives that instance. MusicUtils.playAll then queues one news item, and the test waits
 * for the service's TRACK_ERROR broadcast before checking the title and the button icon. Tapping
 * play must then leave the service playing and swap the icon.
 */
package com.telratec.mvp.ui.speak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.ui.speak.service.PlaybackService;
import com.telratec.mvp.ui.speak.util.MusicUtils;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news tab's mini player, bound to the playback service: the item read out and its play button. */
@RunWith(RobolectricTestRunner.class)
public class MiniPlayerTest extends Ui {

    @Test
    public void miniPlayerShowsTheReadOutItemAndItsPlayButtonPlaysIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HPUtils.agreePrivateAgreement(app, true);
        PlaybackService service = Robolectric.buildService(PlaybackService.class).create().get();
        // Maps PlaybackService's component to this instance's binder, so a bindService call for it
        // is handed this service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class), service.onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The player's views may not exist at once, so the test waits for the control first.
        waitFor(() -> main.findViewById(R.id.iv_speech_control) != null);
        TextView title = main.findViewById(R.id.tv_speech_title);
        ImageView play = main.findViewById(R.id.iv_speech_control);
        SimpleNews news = new SimpleNews();
        news.setId("103");
        news.setTitle("西湖景区推出夜游新线路");

        MusicUtils.playAll(main, Collections.singletonList(news), 0);
        // Waits for the service's TRACK_ERROR broadcast; the title and the idle icon are asserted
        // only after it.
        await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> PlaybackService.TRACK_ERROR.equals(i.getAction())));
        assertTrue(title.isShown());
        assertEquals("西湖景区推出夜游新线路", title.getText().toString());
        // getCreatedFromResId names the drawable behind the icon; the start icon means nothing is
        // playing.
        assertEquals(R.drawable.icon_speech_start, shadowOf(play.getDrawable()).getCreatedFromResId());

        play.performClick();
        // 20 ms of looper time lets the click's posted work reach the service and the icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(service.isPlaying());
        assertEquals(R.drawable.icon_speech_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
