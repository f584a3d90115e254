/*
 * Checks Utils.NoticeUiWhenTimeOut on a Robolectric activity whose UI handler records every
 * message it gets. The timeout message arrives with the given what code between 34 and 36 seconds
 * of main-looper time. Utils.updataUIWhenNotConnectedOrTimeOut then accepts its data. A second
 * timeout cancelled with CancelUITimeOut never arrives, even after 40 seconds.
 */
package logic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.NewsPaperApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A request's timeout: the screen gets its message marked as timed out after 35 s, unless cancelled first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class UtilsTimeOutTest {

    public static class Screen extends BaseBusinessActivity {
        final List<Message> got = new ArrayList<>();
        /**
         * Utils posts through getUIHandler, so messages land here on the main looper. The callback
         * stores a Message.obtain copy because the looper recycles the original after dispatch. It
         * returns true to mark the message handled.
         */
        final Handler handler = new Handler(Looper.getMainLooper(), msg -> got.add(Message.obtain(msg)));

        @Override
        public Handler getUIHandler() {
            return handler;
        }
    }

    @Test
    public void timeoutArrivesMarkedUnlessCancelled() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Bundle request = new Bundle();
        request.putString("user_name", "13800000001");
        Utils.NoticeUiWhenTimeOut(screen, 131, request);
        // idleFor advances the paused main looper's clock. Nothing is due at 34 s, and the next 2
        // s pass the 35 s mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(34));
        assertTrue(screen.got.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(131, screen.got.get(0).what);
        assertTrue(Utils.updataUIWhenNotConnectedOrTimeOut(screen, screen.got.get(0).getData()));

        Utils.NoticeUiWhenTimeOut(screen, 131, request);
        Utils.CancelUITimeOut();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(1, screen.got.size());
    }
}
