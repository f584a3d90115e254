/*
 * Opens the map screens under Robolectric with ShadowAMap registered, feeds them location fixes
 * through the shadow LocationManager, moves the camera, then reads the markers the map shows. open
 * keeps the ActivityController in screen so the @After step can destroy each screen and a test can
 * pause and resume it. Marker titles are compared sorted, so the order markers were added in
 * doesn't matter, and info windows are attached to the MapView before their text is read.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.telratec.R;
import com.telratec.host.ShadowAMap;
import com.telratec.host.Ui;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The older generation's maps: news around the fix, bike stations with the bikes left, car parks with their status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"}, shadows = ShadowAMap.class)
public class OldMapTest extends Ui {

    private ActivityController<?> screen;

    private <T extends Activity> T open(Class<T> type) {
        screen = Robolectric.buildActivity(type).setup();
        return type.cast(screen.get());
    }

    @After
    public void close() {
        screen.destroy();
    }

    // Builds a network-provider fix at the given point with the current time; extras may carry a
    // "desc" that the car-park screen shows as the place name.
    private static void fix(double latitude, double longitude, Bundle extras) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setExtras(extras);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** A marker's info window where the map shows it: over the map, laid out with the screen. */
    private static View overTheMap(MapView map, View window) {
        map.addView(window);
        shadowOf(Looper.getMainLooper()).idle();
        return window;
    }

    private static List<String> titles(AMap map) {
        return map.getMapScreenMarkers().stream().map(Marker::getTitle).sorted().collect(Collectors.toList());
    }

    @Test
    public void newsAroundTheFixOpensFromItsMarker() {
        NewsAroundActivity around = open(NewsAroundActivity.class);
        AMap map = ((MapView) around.findViewById(R.id.news_around_mp)).getMap();
        fix(30.2595, 120.1490, null);
        // Centres the camera on the fix at zoom 16 so the news near it falls inside the visible
        // area.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.2595, 120.1490), 16));
        waitFor(() -> !map.getMapScreenMarkers().isEmpty());
        Marker news = map.getMapScreenMarkers().get(0);
        // onMarkerClick returning false and getInfoWindow returning null leave the map's default
        // frame, filled by getInfoContents.
        assertTrue(!around.onMarkerClick(news) && around.getInfoWindow(news) == null);
        View window = overTheMap(around.findViewById(R.id.news_around_mp), around.getInfoContents(news));
        assertTrue(texts(window), texts(window).contains("西湖景区推出夜游新线路"));
        window.performClick();
        Intent open = shadowOf(around).getNextStartedActivity();
        assertEquals(GeneralNewsInfoActivity.class.getName(), open.getComponent().getClassName());
        // The window click must open article 103 in GeneralNewsInfoActivity.
        assertEquals(103L, open.getLongExtra("news_id", 0));
    }

    @Test
    public void bikeStationsInViewListTheBikesLeftAndOpenTheirInfo() throws Exception {
        BikeSportMapActivity bikes = open(BikeSportMapActivity.class);
        AMap map = ((MapView) bikes.findViewById(R.id.bike_main_map)).getMap();
        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.2745, 120.1650)));
        ListView list = bikes.findViewById(R.id.bike_main_list);
        // The station list fills after the camera move; "可借：7辆" is the bikes-left line of the only
        // station in view.
        waitFor(() -> texts(list).contains("可借：7辆"));
        assertEquals(List.of("武林广场站"), titles(map));
        shadowOf(list).performItemClick(0);
        // Tapping the row recentres the camera on the station, longitude 120.1641, to within 1e-6
        // degrees.
        assertEquals(120.1641, map.getCameraPosition().target.longitude, 1e-6);
        // Calls the info-window handler directly, as the map would on a tap.
        bikes.onInfoWindowClick(map.getMapScreenMarkers().get(0));
        BikeSportInfoActivity info = started(bikes, BikeSportInfoActivity.class);
        assertTrue(texts(info.getWindow().getDecorView()).contains("武林广场站"));
    }

    @Test
    public void carParksAroundTheFixShowTheirStatus() {
        ParkingMapByGaoDeActivity parking = parkingAtTheFix();
        AMap map = ((MapView) parking.findViewById(R.id.parking_map_gaode_mv)).getMap();
        // The "desc" extra of the fix shows as the current place.
        assertTrue(shows(parking.getWindow().getDecorView(), "我在:湖滨路"));
        parking.findViewById(R.id.parking_map_gaode_my_location_tv).performClick();
        // Tapping my-location loads the car parks around the fix; the wait ends once both markers
        // are there.
        waitFor(() -> titles(map).size() == 2);
        assertEquals(List.of("武林广场地下停车场", "湖滨路停车场"), titles(map));
        Marker full = map.getMapScreenMarkers().stream().filter(m -> m.getTitle().equals("湖滨路停车场")).findFirst().get();
        // The 湖滨路 car park's info window must read 已满.
        assertTrue(texts(overTheMap(parking.findViewById(R.id.parking_map_gaode_mv), parking.getInfoWindow(full))).contains("已满"));
    }

    @Test
    public void carParksKeepOneMarkerEachWhenTheScreenComesBack() {
        ParkingMapByGaoDeActivity parking = parkingAtTheFix();
        AMap map = ((MapView) parking.findViewById(R.id.parking_map_gaode_mv)).getMap();
        parking.findViewById(R.id.parking_map_gaode_my_location_tv).performClick();
        waitFor(() -> titles(map).size() == 2);
        // After pausing and resuming, asking for car parks again must not add a second marker for
        // either; the sorted titles must stay exactly two.
        screen.pause().resume();
        parking.findViewById(R.id.parking_map_gaode_my_location_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("武林广场地下停车场", "湖滨路停车场"), titles(map));
    }

    /** The car-park map, opened around a fix on 湖滨路. */
    private ParkingMapByGaoDeActivity parkingAtTheFix() {
        ParkingMapByGaoDeActivity parking = open(ParkingMapByGaoDeActivity.class);
        Bundle desc = new Bundle();
        desc.putString("desc", "湖滨路");
        fix(30.2805, 120.1625, desc);
        // Idling lets the screen handle the fix before the test reads anything from it.
        shadowOf(Looper.getMainLooper()).idle();
        return parking;
    }
}
