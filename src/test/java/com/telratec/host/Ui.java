/*
 * Shared static helpers for Robolectric tests. A subclass inherits the BeforeClass and AfterClass
 * hooks that tie the backend's lifetime to the test class. Signing in writes the same token to the
 * backend's user record and to the app's saved user, so later requests match. The waiting helpers
 * differ in whether they advance the looper clock, draw windows, or fail. Screens opened by next,
 * setUp and awaitStarted are kept in OPEN until closeAll destroys them.
 */
package com.telratec.host;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.MD5;
import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.ClassToMap;
import com.telratec.app.util.HPConstant;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.api.LoginService;
import com.telratec.mvp.model.entity.login.param.LoginParam;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.ui.news.activity.NewsDetailActivity;
import com.telratec.mvp.ui.tools.JsInterfaceBridge;
import com.telratec.mvp.ui.user.fragment.MineFmg;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.NewsBackend;
import logic.shared.date.ShareData;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** What the tests share: the backend for the test class (extend Ui), a signed-in user, waiting on the main looper, screens started, shown text. */
public class Ui {
    /**
     * Static, so it spans tests until closeAll empties it. Screens opened by started and open are
     * not added.
     */
    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();

    /**
     * Protected, so Ui can only be extended, as the tests do to get the backend hooks.
     */
    protected Ui() {
    }

    @BeforeClass
    public static void startBackend() {
        NewsBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        NewsBackend.stop();
    }

    public static void logIn(String userId) {
        logIn(userId, 1);
    }

    /** A seeded user signed in, with the given user status. */
    public static void logIn(String userId, int status) {
        // The token is "t" plus the id, for example t1001 for user 1001, written on both the
        // backend and the app side so they match.
        NewsBackend.store().get("users", userId).addProperty("userToken", "t" + userId);
        HPUser me = new HPUser();
        me.setUserId(userId);
        me.setUserToken("t" + userId);
        me.setUserStatus(status);
        HPUtils.saveUser(RuntimeEnvironment.getApplication(), me);
    }

    /** Signs in through the login service, as the login screen does, and keeps the user. */
    public static HPUser signIn(String mobile, String password) {
        Context c = RuntimeEnvironment.getApplication();
        HPUser user = HJApp.getInstance().getAppComponent().repositoryManager().obtainRetrofitService(LoginService.class)
                .login(ClassToMap.objectToMap(new LoginParam(c, mobile, MD5.getMD5(password)))).blockingFirst().getData();
        HPUtils.saveUser(c, user);
        DataHelper.setStringSF(c, "KEY_ACCOUNT", user.getName());
        return user;
    }

    public static HPUser saved(Context context) {
        return (HPUser) DataHelper.getDeviceData(context, HPConstant.KEY_USER);
    }

    /** The seeded user 1001 signed in, subscribed to the one account given and to no other. */
    public static void logInSubscribedTo(String accountId) {
        logIn("1001", 0);
        // The predicate is always true, so every user's subscriptions are removed, not only those
        // of 1001.
        NewsBackend.store().remove("subscriptions", s -> true);
        JsonObject subscription = new JsonObject();
        subscription.addProperty("userId", "1001");
        subscription.addProperty("accountId", accountId);
        NewsBackend.store().add("subscriptions", subscription);
    }

    /** Whether the backend holds user 1001's subscription to the account. */
    public static boolean subscribed(String accountId) {
        return !NewsBackend.store().where("subscriptions", s -> "1001".equals(s.get("userId").getAsString())
                && accountId.equals(s.get("accountId").getAsString())).isEmpty();
    }

    /** The code of the last SMS the backend sent to the number. */
    public static String lastSms(String mobile) {
        List<JsonObject> sent = NewsBackend.store().where("sms", "mobile", mobile);
        // The last SMS in store order. If none was sent to the number, this throws
        // IndexOutOfBoundsException.
        return sent.get(sent.size() - 1).get("code").getAsString();
    }

    /** Idles the main looper (its clock stands) until the condition holds, at most 100 times 50 ms. */
    public static void idleUntil(BooleanSupplier done) {
        idleUntil(100, done);
    }

    public static void idleUntil(int tries, BooleanSupplier done) {
        idle(tries, done);
        // The failure message carries the latest toast, which often tells why the condition never
        // held.
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /** As idleUntil, but gives up without failing, then idles once more. */
    public static void settle(BooleanSupplier done) {
        idle(100, done);
        // One more idle runs whatever the condition's last step posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle(int tries, BooleanSupplier done) {
        // The condition is checked before the first idle. idle() runs only tasks already due and
        // does not advance the clock, and the real sleep gives other threads time to post.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
        }
    }

    /** Idles the main looper first, then looks; fails after 5 s. */
    public static void waitFor(BooleanSupplier done) {
        // A wall-clock deadline, unlike the looper-time limits of the other helpers.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep(20);
        }
    }

    /** Moves the main looper's clock 100 ms at a time, drawing the windows after each step, until the condition holds (looking first), at most 100 times. */
    public static void tickUntil(BooleanSupplier done) {
        // The assertion fails once 100 ticks have passed, about 10 s of looper time.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue(i < 100);
            sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawWindows();
        }
    }

    /** Draws every window once, as a device's frame does, so that what moves while drawn (a pager's slide) moves on. */
    private static void drawWindows() {
        // Reads WindowManagerGlobal's private list of every window root. It is copied first
        // because drawing may add or remove windows.
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View root : new ArrayList<>(roots)) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                // The bitmap is thrown away; only the draw pass matters.
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interruption becomes a test failure.
            throw new AssertionError(e);
        }
    }

    /** Moves the main looper's clock 100 ms before each look at the condition, at most 100 times. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Unlike idle(), this advances the clock, so delayed posts come due.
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
        // The activity's own started intents are checked first, then the application's. Each is
        // consumed, and if neither started anything the intent is null and this throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        OPEN.add(screen);
        return screen.setup().get();
    }

    /** The screen created and shown, to be closed by closeAll. */
    public static <T extends Activity> ActivityController<T> setUp(ActivityController<T> screen) {
        OPEN.add(screen);
        return screen.setup();
    }

    /** Closes the screens next() and setUp opened, so none of them hears the next test's events. */
    public static void closeAll() {
        // destroy takes each screen through its remaining lifecycle.
        OPEN.forEach(ActivityController::destroy);
        OPEN.clear();
    }

    /** The older generation's launcher on a first run with nobody logged in, taken through its guide into the main page. */
    public static com.dorvilio.android.cst.MainActivity oldLauncherPastTheGuide() {
        ShareData.setUserId(-1);
        com.dorvilio.android.cst.MainActivity main = setUp(Robolectric.buildActivity(com.dorvilio.android.cst.MainActivity.class)).get();
        ViewPager guide = main.findViewById(R.id.guide_vp);
        if (guide == null) { // a later start in the same test class: the splash ad instead of the guide
            // The ad hides only after time passes, so the clock is ticked and windows are drawn
            // until then.
            tickUntil(() -> main.findViewById(R.id.page_ad).getVisibility() == View.GONE);
            return main;
        }
        // Jumps to the last page, then idles so the pager settles before its button is clicked.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.guide_page4_go_main_btn).performClick();
        return main;
    }

    /** A news page as the lists open it. */
    public static Activity newsPage(String newsId) throws ClassNotFoundException {
        // A bare activity gives NewsDetailActivity.launcher a context to start from.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleNews news = new SimpleNews();
        news.setId(newsId);
        NewsDetailActivity.launcher(launcher, news);
        return next(launcher);
    }

    /** The JS bridge that a page's H5 calls. */
    public static JsInterfaceBridge bridge(Activity page) {
        // The WebView's shadow keeps the interfaces added to it by name.
        return (JsInterfaceBridge) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("jsInterface");
    }

    /** Waits for the page (or the application) to start a screen, then shows it. */
    public static Activity awaitNext(Activity from) throws Exception {
        // peek does not consume the intent, so next still finds it.
        await(() -> shadowOf(from).peekNextStartedActivity() != null || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(from);
    }

    /** Waits (as settle) for the application to start a screen, then shows it. */
    public static Activity awaitStarted() throws Exception {
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // settle does not fail on its own, so a missing intent is reported here.
        assertNotNull(intent);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        OPEN.add(screen);
        return screen.setup().get();
    }

    public static <T extends Activity> T open(String route, Class<T> type) {
        // Navigating from the application context puts the intent on the application's shadow,
        // which started reads.
        ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication());
        return started(type);
    }

    /** The screen of the type that the application (ARouter) started last, created and shown. */
    public static <T extends Activity> T started(Class<T> type) {
        return started(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), type);
    }

    /** The screen of the type that the activity started last, created and shown. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        return started(shadowOf(from).getNextStartedActivity(), type);
    }

    private static <T extends Activity> T started(Intent intent, Class<T> type) {
        // Fails with the intent as its message if nothing was started or another class was.
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        // Not added to OPEN, so closeAll does not close it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The "mine" tab in a host, one of its items clicked; the screen that opens. */
    public static Activity mineTabClick(int id) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFmg mine = MineFmg.newInstance();
        // commitNow attaches the fragment at once, so its views exist for the click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        click(mine, id);
        return awaitStarted();
    }

    public static void click(Object screen, int id) {
        // For a fragment, getView is its root; a fragment with no view throws here.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : ((Fragment) screen).getView();
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Whether a person sees the view: shown, with a size, and some part of it drawn inside its window. */
    public static boolean drawn(View view) {
        // getGlobalVisibleRect is false when the view is clipped away entirely.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /** The view drawn within the screen that holds the text, or null. */
    public static View withText(View view, String text) {
        // An undrawn view's whole subtree is skipped. The search is depth-first and returns the
        // first match in child order.
        if (!drawn(view)) {
            return null;
        }
        // Matches on contains, so "News" finds "Top News".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static boolean shows(View view, String text) {
        return withText(view, text) != null;
    }

    /** The list row showing a text that contains the given one (the text view itself outside lists); null if none. */
    public static View row(View view, String text) {
        View found = withText(view, text);
        if (found == null) {
            return null;
        }
        View row = found;
        // Climbs until the parent is a RecyclerView or not a view. Outside a list, the text view
        // itself is returned.
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.getParent() instanceof RecyclerView ? row : found;
    }

    /** All texts drawn within the screen under the view, list rows included, each followed by '|'. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (!drawn(view)) {
            return "";
        }
        if (view instanceof TextView) {
            // An empty TextView still adds a '|', so a title "A" followed by an empty view gives
            // "A||".
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The text view drawn within the screen that holds the text, or null. */
    public static TextView find(View view, String text) {
        View found = withText(view, text);
        // withText only ever returns a TextView or null; this just narrows the type.
        return found instanceof TextView ? (TextView) found : null;
    }
}
