/*
 * Drives the push service directly under Robolectric. It registers a client id, feeds transmitted
 * JSON payloads to onReceiveMessageData, and inspects what the shadowed NotificationManager
 * recorded. The first test follows one push from payload to notification, then from its tap intent
 * into MainActivity, and from there on to the news detail screen. The second test checks that a
 * payload without pushContent, or any payload once the pushOpenStatus preference is 0, leaves the
 * notification list empty. Each test closes all UI afterwards so activities started here do not
 * carry into the next test.
 */
package com.telratec.mvp.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dravator.xinhuasdk.utils.DataHelper;
import com.igexin.sdk.message.GTTransmitMessage;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.ui.news.activity.NewsDetailActivity;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Getui's push handler: a transmitted message becomes a notification that opens MainActivity on the pushed news. */
@RunWith(RobolectricTestRunner.class)
public class PushIntentServiceTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    /**
     * Builds and creates a fresh service for every call, so each payload goes through its own
     * instance. The task and message ids are fixed because the assertions only look at the
     * payload, which is sent as UTF-8 bytes of the JSON text. The returned manager is read through
     * shadowOf, which keeps the notifications the service posted.
     */
    private static NotificationManager receive(String json) {
        PushIntentService service = Robolectric.buildService(PushIntentService.class).create().get();
        service.onReceiveMessageData(service, new GTTransmitMessage("t1", "m1", json.getBytes(StandardCharsets.UTF_8)));
        return (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushedNewsIsNotifiedAndItsTapOpensTheNews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A different service instance receives the client id than the one that later receives
        // messages, and the assertion reads it back through HPUtils, so the id must be stored
        // where the application can reach it rather than in the service object.
        Robolectric.buildService(PushIntentService.class).create().get().onReceiveClientId(app, "cid-1");
        assertEquals("cid-1", HPUtils.getClientPushId(app));

        NotificationManager notifications = receive("{\"pushTitle\":\"杭州快讯\",\"pushContent\":\"西湖景区推出夜游新线路\",\"pushType\":1,\"newsId\":\"103\"}");

        // Index 0 is the single notification expected, since this test sends exactly one payload.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("杭州快讯", shown.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the intent wrapped by the notification's PendingIntent, so
        // MainActivity is launched with exactly what a tap would deliver.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        Activity main = setUp(Robolectric.buildActivity(MainActivity.class, tap)).get();
        // No click happens here: MainActivity is expected to forward the pushed news to
        // NewsDetailActivity while it is set up from the tap intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void noNotificationWithoutContentOrWithPushSwitchedOff() {
        // Title, type and news id are present but pushContent is missing, and that alone must keep
        // the notification from being posted.
        assertTrue(shadowOf(receive("{\"pushTitle\":\"杭州快讯\",\"pushType\":1,\"newsId\":\"103\"}")).getAllNotifications().isEmpty());

        // From here push is switched off; the next payload does carry pushContent, so only the
        // stored pushOpenStatus of 0 can explain the empty list.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "pushOpenStatus", 0);
        assertTrue(shadowOf(receive("{\"pushContent\":\"西湖景区推出夜游新线路\",\"pushType\":1,\"newsId\":\"103\"}")).getAllNotifications().isEmpty());
    }
}
