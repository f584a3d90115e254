package com.telratec.host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.ui.news.activity.NewsDetailActivity;
import com.telratec.mvp.ui.tools.JsInterfaceBridge;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.NewsBackend;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the screen tests share: a signed-in user, waiting on the main looper, finding shown text. */
public final class Ui {
    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();

    public static void logIn(String userId) {
        NewsBackend.store().get("users", userId).addProperty("userToken", "t" + userId);
        HPUser me = new HPUser();
        me.setUserId(userId);
        me.setUserToken("t" + userId);
        me.setUserStatus(1);
        HPUtils.saveUser(RuntimeEnvironment.getApplication(), me);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen the activity (or the application, for ARouter) started last, created and shown. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        OPEN.add(screen);
        return screen.setup().get();
    }

    /** Closes the screens next() opened, so none of them hears the next test's events. */
    public static void closeAll() {
        OPEN.forEach(ActivityController::destroy);
        OPEN.clear();
    }

    /** A news page as the lists open it. */
    public static Activity newsPage(String newsId) throws ClassNotFoundException {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleNews news = new SimpleNews();
        news.setId(newsId);
        NewsDetailActivity.launcher(launcher, news);
        return next(launcher);
    }

    /** The JS bridge that a page's H5 calls. */
    public static JsInterfaceBridge bridge(Activity page) {
        return (JsInterfaceBridge) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("jsInterface");
    }

    /** Waits for the page (or the application) to start a screen, then shows it. */
    public static Activity awaitNext(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(from);
    }

    /** The shown view holding the text, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
