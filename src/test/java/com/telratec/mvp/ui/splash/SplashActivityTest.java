/*
 * Runs SplashActivity from a fresh state and answers the privacy dialog it shows on creation.
 * Agreeing leads to the guide screen while the first-enter flag is set. Once setFirstEnter(false)
 * clears that flag, agreeing leads to the splash ad and then MainActivity. Refusing marks
 * browse-only mode and starts BrowseModeActivity, which is then built from that intent to check
 * that its news list fills. tickUntil advances until each condition holds.
 */
package com.telratec.mvp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.ui.main.activity.BrowseModeActivity;
import com.telratec.mvp.ui.main.activity.GuidanceActivity;
import com.telratec.mvp.ui.news.fragment.NewsListFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher: the privacy dialog first; agreeing opens the guide on a first launch, later the backend's splash ad then the main screen; refusing opens browse mode. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends Ui {

    @Test
    public void aFirstLaunchOpensTheGuide() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is the newest one because the splash shows it as it is created.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        Intent[] next = new Intent[1];
        // A one-element array lets the lambda hand back the intent it found, since locals a lambda
        // captures must be effectively final.
        tickUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(GuidanceActivity.class.getName(), next[0].getComponent().getClassName());
        // The splash must also finish itself once the next screen has started.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeingAfterTheFirstRunShowsTheSplashAdThenTheMainScreen() throws Exception {
        // Clears the first-enter flag so that agreeing skips the guide.
        HPUtils.setFirstEnter(RuntimeEnvironment.getApplication(), false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        assertTrue(HPUtils.isAgreePrivateAgreement(splash));
        // The skip control appears with a label ending in 跳过 while the ad is up, and only after
        // that is MainActivity expected.
        tickUntil(() -> splash.findViewById(R.id.ttvSkipAdv) != null
                && ((TextView) splash.findViewById(R.id.ttvSkipAdv)).getText().toString().endsWith("跳过"));
        Intent[] next = new Intent[1];
        tickUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingOpensBrowseModeWithTheHomeChannel() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        // 500 ms of looper time lets the refusal's delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertFalse(HPUtils.isAgreePrivateAgreement(splash));
        assertTrue(HPUtils.isOnlyReadMode(splash));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BrowseModeActivity.class.getName(), next.getComponent().getClassName());
        // Builds browse mode from the captured intent, so any extras the splash set reach it.
        BrowseModeActivity browse = Robolectric.buildActivity(BrowseModeActivity.class, next).setup().get();
        tickUntil(() -> browse.getSupportFragmentManager().findFragmentById(R.id.flContainer) != null);
        Fragment list = browse.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertTrue(list instanceof NewsListFragment);
        RecyclerView items = list.getView().findViewById(R.id.recyclerView);
        // The list loads from the backend, so the test waits until the adapter holds at least one
        // item.
        tickUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
    }
}
