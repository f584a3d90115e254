/*
 * Launches MainActivity as a first run and records each screen. The start test steps the ViewPager
 * through every guide page and lets one second pass on each. It then prints the page's view tree
 * and saves a screenshot. Finally it clicks the last page's button and, after ten seconds, records
 * the home page. Screenshot files are numbered from 1, while ViewPager pages count from 0.
 */
package com.dorvilio.android.cst;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telratec.R;
import com.telratec.host.ProgramStart;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The older generation's start (README): the backend stand-in, then its launcher MainActivity under
 * its own application NewsPaperApp, as on a first run; pages through the guide as a person would and
 * presses its button into the home page, printing what each screen shows and writing a screenshot
 * of it under target/. Run by main() (not a test of the suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldProgramStart {

    public static void main(String[] args) {
        ProgramStart.run(OldProgramStart.class);
    }

    @Test
    public void start() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager guide = main.findViewById(R.id.guide_vp);
        for (int page = 0; page < guide.getAdapter().getCount(); page++) {
            guide.setCurrentItem(page);
            idle(1);
            show(main, "guide page " + (page + 1), "target/old-start-guide-" + (page + 1) + ".png");
        }
        TextView go = main.findViewById(R.id.guide_page4_go_main_btn);
        System.out.println("== press " + go.getText());
        go.performClick();
        idle(10);
        show(main, "home page", "target/old-start-home.png");
    }

    // Each round sleeps 50 ms of real time, giving other threads time to work, then advances the
    // main looper by 100 ms. For example, idle(1) is 10 rounds: 1 s of looper time in about 0.5 s.
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // Prints a heading with the activity's class, then the view tree from its decor view, then
    // writes the screenshot to path.
    private static void show(Activity activity, String what, String path) throws Exception {
        System.out.println("== " + what + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        ProgramStart.print(root, "");
        ProgramStart.shot(root, path);
    }
}
