/*
 * Replaces the rendering side of AMap for Robolectric. The shadow keeps its own camera position,
 * which moveCamera replaces and then reports later on the main looper to the single registered
 * listener. getProjection derives a visible rectangle from that camera and the screen size.
 * addMarker runs the real method and also records each marker, so getMapScreenMarkers can filter
 * the recorded markers by the current rectangle. Markers are only ever added to the list, never
 * removed.
 */
package com.telratec.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** The map renderer's part of AMap on the host: the camera that moves take effect on, its finish event, the visible region and the markers in it. */
@Implements(AMap.class)
public class ShadowAMap {
    /**
     * The shadowed AMap, needed to call its real addMarker.
     */
    @RealObject
    private AMap map;
    /**
     * The camera before any move: zoom 10, tilt 0, bearing 0.
     */
    private CameraPosition camera = new CameraPosition(new LatLng(39.924211, 116.397863), 10, 0, 0);
    /**
     * Only one listener is kept; a later call replaces it.
     */
    private AMap.OnCameraChangeListener cameraListener;
    private final List<Marker> markers = new ArrayList<>();

    @Implementation
    protected CameraPosition getCameraPosition() {
        return camera;
    }

    @Implementation
    protected void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    /** Applies the update's target and zoom; the renderer reports the finished move on the main looper. */
    @Implementation
    protected void moveCamera(CameraUpdate update) {
        AbstractCameraUpdateMessage move = update.getCameraUpdateFactoryDelegate();
        LatLng target = camera.target;
        // A NaN zoom in the update means no zoom was given, so the current zoom stays.
        float zoom = Float.isNaN(move.zoom) ? camera.zoom : move.zoom;
        // A full camera position in the update takes precedence over a geo point. DPoint x holds
        // the longitude and y the latitude, hence the swapped order passed to LatLng.
        if (move.cameraPosition != null) {
            target = move.cameraPosition.target;
            zoom = move.cameraPosition.zoom;
        } else if (move.geoPoint != null) {
            DPoint at = VirtualEarthProjection.pixelsToLatLong(move.geoPoint.x, move.geoPoint.y, 20);
            target = new LatLng(at.y, at.x);
        }
        // Tilt and bearing are always reset to 0.
        camera = new CameraPosition(target, zoom, 0, 0);
        // The listener is posted rather than called, so it runs only when the test idles the main
        // looper. It reads the camera when it runs, so two moves before an idle both report the
        // second camera.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChangeFinish(camera);
            }
        });
    }

    /** The screen's span around the camera target at the camera's zoom (256 dp tiles). */
    @Implementation
    protected Projection getProjection() {
        DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // At zoom 10 this is 360 / (256 * 1024) ≈ 0.001373 degrees per dp. A 360 dp wide screen
        // then spans about 0.49° of longitude, half on each side of the target.
        double degreesPerDp = 360 / (256 * Math.pow(2, camera.zoom));
        double lng = screen.widthPixels / screen.density * degreesPerDp / 2;
        // The latitude span is scaled by the cosine of the camera's latitude.
        double lat = screen.heightPixels / screen.density * degreesPerDp * Math.cos(Math.toRadians(camera.target.latitude)) / 2;
        LatLng sw = new LatLng(camera.target.latitude - lat, camera.target.longitude - lng);
        LatLng ne = new LatLng(camera.target.latitude + lat, camera.target.longitude + lng);
        // The corners are passed in the order near-left, near-right, far-left, far-right, followed
        // by the bounds.
        VisibleRegion region = new VisibleRegion(sw, new LatLng(sw.latitude, ne.longitude), new LatLng(ne.latitude, sw.longitude), ne, new LatLngBounds(sw, ne));
        // Only getVisibleRegion is answered here, and it always returns the region computed above.
        return new Projection(null) {
            @Override
            public VisibleRegion getVisibleRegion() {
                return region;
            }
        };
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        // @Direct calls the real addMarker, bypassing this shadow, which would otherwise call
        // itself forever.
        Marker marker = reflector(AMapReflector.class, map).addMarker(options);
        markers.add(marker);
        return marker;
    }

    @Implementation
    protected List<Marker> getMapScreenMarkers() {
        LatLngBounds shown = getProjection().getVisibleRegion().latLngBounds;
        // Markers are tested against the bounds as they are at call time, so moving the camera
        // changes which markers are returned.
        return markers.stream().filter(m -> shown.contains(m.getPosition())).collect(Collectors.toList());
    }

    @ForType(AMap.class)
    interface AMapReflector {
        @Direct
        Marker addMarker(MarkerOptions options);
    }
}
