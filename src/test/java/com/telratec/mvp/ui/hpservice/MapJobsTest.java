/*
 * Exercises the nearby-points screens with the map and the location client replaced by ShadowAMap
 * and ShadowAMapLocationClient. Each test opens the find screen with a type number and feeds a
 * network fix at fixed coordinates into the shadow LocationManager. It then waits for rows named
 * by their text. The bike test follows a row into MapPointsActivity and reads its markers, camera
 * and info window. Permissions are granted before each test and all activities are closed after
 * it, so no screen stays open into the next test.
 */
package com.telratec.mvp.ui.hpservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.host.ShadowAMap;
import com.telratec.host.ShadowAMapLocationClient;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.hpservice.activity.HpServiceActivity;
import com.telratec.mvp.ui.hpservice.activity.MapPointsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Finding toilets, parking and bikes around a location fix in Hangzhou, and the service points map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp", shadows = {ShadowAMap.class, ShadowAMapLocationClient.class})
public class MapJobsTest extends Ui {

    @Before
    public void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void close() {
        closeAll();
    }

    // Builds a network-provider fix stamped with the current wall clock rather than left at time
    // zero. It is pushed through the shadow LocationManager of the application context.
    private static void fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private static Activity find(int type) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The find screen's type is 2 for toilets, 1 for parking and 3 for bikes, going by the
        // rows each test below waits for; the empty string and null are passed as they stand.
        HpServiceActivity.launcher(home, type, "", null);
        Activity find = next(home);
        // The fix is sent only after the find screen has been started, so it reaches a screen that
        // already exists.
        fix(30.2595, 120.1625);
        return find;
    }

    @Test
    public void toiletsAroundTheFixAreListedWithTheirDistance() throws Exception {
        View find = find(2).getWindow().getDecorView();
        waitFor(() -> row(find, "湖滨公厕") != null);
        // The distance is only checked to carry an "m" unit. The row's gathered text is the
        // failure message, so a failure shows what the row held.
        assertTrue(texts(row(find, "湖滨公厕")), texts(row(find, "湖滨公厕")).contains("m"));
        // Rows from the other two types must be absent, so the type alone picks which points are
        // listed.
        assertTrue(!shows(find, "湖滨地下停车场") && !shows(find, "武林广场站"));
    }

    @Test
    public void parkingAroundTheFixIsListedAndFilteredByFreeStatus() throws Exception {
        View find = find(1).getWindow().getDecorView();
        waitFor(() -> row(find, "湖滨地下停车场") != null);
        find.findViewById(R.id.rlSelect).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        BaseQuickAdapter<?, ?> free = (BaseQuickAdapter<?, ?>) ((RecyclerView) filter.findViewById(R.id.freeStatusRecyclerView)).getAdapter();
        // Position 2 of the free-status list is chosen by calling the adapter's listener directly,
        // with null for the item view. After confirming, the parking row must disappear and the
        // empty layout must show, so this choice excludes that row.
        free.getOnItemClickListener().onItemClick(free, null, 2);
        filter.findViewById(R.id.btnSure).performClick();
        tickUntil(() -> row(find, "湖滨地下停车场") == null && find.findViewById(R.id.mNewEmptyLayout).isShown());
        assertTrue(shows(find, "不限"));
    }

    @Test
    public void aBikeStationOpensOnTheMapWithItsMarkerChosen() throws Exception {
        Activity bikes = find(3);
        View find = bikes.getWindow().getDecorView();
        waitFor(() -> row(find, "武林广场站") != null);
        assertTrue(texts(row(find, "武林广场站")).contains("可借：9"));
        row(find, "武林广场站").performClick();
        MapPointsActivity map = (MapPointsActivity) next(bikes);
        // The fix is sent again for the map screen, which started after the first fix was sent.
        fix(30.2595, 120.1625);
        waitFor(() -> !map.aMap.getMapScreenMarkers().isEmpty());
        List<Marker> markers = map.aMap.getMapScreenMarkers();
        assertEquals("武林广场站", markers.get(0).getTitle());
        // The camera must centre on the station's latitude 30.274, within 1e-6, and not on the fix
        // at 30.2595. So the chosen station, not the user's position, sets the view.
        assertEquals(30.274, map.aMap.getCameraPosition().target.latitude, 1e-6);
        // The info window view is built by calling getInfoContents with the first marker, and its
        // address field is read from that view.
        TextView address = map.getInfoContents(markers.get(0)).findViewById(R.id.addrTv);
        assertTrue(address.getText().toString().contains("武林广场"));
    }
}
