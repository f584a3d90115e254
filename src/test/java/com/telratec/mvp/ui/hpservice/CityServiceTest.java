/*
 * Drives the city service screens under Robolectric, with a user logged in and location permission
 * granted before each test. Each test opens a screen through its launcher from a bare host
 * Activity and then takes the activity that launch started. The find screen test polls its error
 * text until a location failure shows. The search test goes from the title bar's right button
 * through a keyword search to a result row, and back to the find screen. The scan test only
 * requires the scanner to start.
 */
package com.telratec.mvp.ui.hpservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dravator.xinhuasdk.widget.titlebar.TitleBar;
import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.hpservice.activity.FindSearchActivity;
import com.telratec.mvp.ui.hpservice.activity.HpServiceActivity;
import com.telratec.mvp.ui.hpservice.activity.QrScanActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** City services by their routes: the find screen, service point search, QR scan. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CityServiceTest extends Ui {

    @Before
    public void loginUser() {
        logIn("1001", 0);
        // Both location permissions are granted on the application shadow after login, so the
        // screens go on as if the user had allowed location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * The fully set-up host Activity serves only as the launcher's context. "901" and 2 are passed
     * as they stand.
     */
    private static HpServiceActivity findWc() {
        HpServiceActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "901", 2);
        return started(HpServiceActivity.class);
    }

    @Test
    public void findScreenShowsTheLocationFailureOfAHostWithoutNetworkOrGps() throws InterruptedException {
        HpServiceActivity find = findWc();
        TextView error = find.findViewById(R.id.tv_error_layout);
        // Polls for at most 80 rounds. Each round advances the main looper clock by 500 ms and
        // sleeps 100 ms of real time, so work on other threads can post back. That is at most 40 s
        // of looper time; the assertion below then reports whatever text was last seen.
        for (int i = 0; i < 80 && !error.getText().toString().contains("定位失败"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        assertTrue(error.getText().toString(), error.getText().toString().contains("定位失败"));
    }

    @Test
    public void searchFindsAPointAndOpensTheFindScreenForIt() {
        HpServiceActivity find = findWc();
        // The title bar is found inside the first fragment's view, so this depends on the find
        // screen hosting its content in fragment 0. The first child of the bar's right container
        // is the button that opens search.
        TitleBar bar = find.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.nav_title_bar);
        bar.getRightContainer().getChildAt(0).performClick();
        FindSearchActivity search = started(FindSearchActivity.class);
        ((EditText) search.findViewById(R.id.etSearch)).setText("路");
        search.findViewById(R.id.tvSearch).performClick();
        waitFor(() -> row(search.getWindow().getDecorView(), "湖滨路12号") != null);
        // Both addresses contain the keyword "路", yet only the first is expected among the
        // results.
        assertFalse(shows(search.getWindow().getDecorView(), "东坡路8号"));
        row(search.getWindow().getDecorView(), "湖滨路12号").performClick();
        // Clicking the result must start the find screen again with findType 2 in its extras.
        assertEquals(2, started(HpServiceActivity.class).getIntent().getExtras().getInt("findType"));
    }

    @Test
    public void scanEntryOpensTheScanner() {
        QrScanActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get());
        started(QrScanActivity.class);
    }
}
