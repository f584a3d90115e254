/*
 * Runs the app from its package's launch intent through up to four screens, as a person would.
 * main hands the class to JUnitCore with the backend already running. Each pass prints the visible
 * texts of the current activity and saves a screenshot. If the privacy dialog with its agree
 * button is showing, the pass presses agree, idles and looks at the same activity again. Otherwise
 * it pages through a guide if there is one and presses its button, then waits for the activity to
 * start another screen and launches that. The loop ends after the fourth pass or when nothing new
 * is started.
 */
package com.telratec.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.telratec.R;

import backend.NewsBackend;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start (README): the backend stand-in, then the manifest's launcher through the real
 * application, as Android would start it; presses the privacy dialog's agree button as a person
 * would and follows the screens that open (splash, on a first launch the guide, paged to its last
 * page and its button pressed, then the main screen), printing what each shows and writing a
 * screenshot of it under target/. Run by main() (not a test of the suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    public static void main(String[] args) {
        run(ProgramStart.class);
    }

    /** Runs the start class's test with the backend stand-in up, prints its failures and exits with its result. */
    public static void run(Class<?> start) {
        // Set before runClasses, so the Robolectric runner already sees it when it builds its
        // sandbox.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // This class does not extend Ui, so nothing else starts the backend for it.
        NewsBackend.start();
        try {
            Result result = JUnitCore.runClasses(start);
            for (Failure failure : result.getFailures()) {
                System.out.println(failure.getTrace());
            }
            // The exit code is 0 only when every test passed, so a script can check the result.
            System.exit(result.wasSuccessful() ? 0 : 1);
        } finally {
            NewsBackend.stop();
        }
    }

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity activity = launch(intent);
        // A dialog pass also uses up a screen number. After agree, the same activity is shown
        // again under the next number.
        for (int screen = 1; activity != null && screen <= 4; screen++) {
            System.out.println("== screen " + screen + ": " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            print(root, "");
            shot(root, "target/start-" + screen + ".png");
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog may return a dialog that is already dismissed, so isShowing is
            // checked. Only a dialog holding tv_agree counts as the privacy prompt.
            TextView agree = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_agree);
            if (agree != null) {
                System.out.println("== dialog over it:");
                print(dialog.getWindow().getDecorView(), "");
                shot(dialog.getWindow().getDecorView(), "target/start-" + screen + "-dialog.png");
                System.out.println("== press " + agree.getText());
                agree.performClick();
                // 30 rounds of a 50 ms real sleep plus 40 ms of looper time, about 1.2 s on the
                // looper clock. The real sleeps give work on other threads time to post its
                // results back before the looper runs them.
                for (int i = 0; i < 30; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
                }
                // Skips the wait for a started activity, because agreeing may only change the
                // current screen.
                continue;
            }
            ViewPager guide = activity.findViewById(R.id.viewPage);
            View go = activity.findViewById(R.id.nextBtn);
            if (guide != null && go != null) {
                // Page 1 is the one already printed above, so the loop starts at 2. setCurrentItem
                // is zero-based, so with 4 pages it visits items 1, 2 and 3 and saves page2 to
                // page4.
                for (int page = 2; page <= guide.getAdapter().getCount(); page++) {
                    guide.setCurrentItem(page - 1);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    System.out.println("== screen " + screen + ", page " + page + ":");
                    print(root, "");
                    shot(root, "target/start-" + screen + "-page" + page + ".png");
                }
                // Assumes the nextBtn view is a TextView.
                System.out.println("== press " + ((TextView) go).getText());
                go.performClick();
            }
            Intent next = null;
            // Up to 10 rounds of one second of looper time, so a splash that waits a few seconds
            // before moving on is still caught. getNextStartedActivity consumes the intent it
            // returns.
            for (int i = 0; next == null && i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(activity).getNextStartedActivity();
            }
            // A null activity ends the outer loop.
            activity = next == null ? null : launch(next);
        }
    }

    /**
     * Resolves the class named in the intent's component, so the intent must be explicit. setup()
     * takes the activity through create, start, resume and visible. Twenty 50 ms rounds of sleep
     * and looper time follow, so its first posted work has run before it is printed.
     */
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity;
    }

    /**
     * A view that is not VISIBLE is skipped with all its children. Each level adds one space of
     * indent, and TextViews with empty text print nothing.
     */
    public static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }
    }

    /**
     * Views not yet laid out have zero size and are skipped rather than drawn into an empty
     * bitmap. With the class's NATIVE graphics mode, draw renders real pixels. The target
     * directory must exist, or FileOutputStream throws.
     */
    public static void shot(View view, String path) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot " + path + ")");
    }
}
