/*
 * Connects AMap's location client to the device's LocationManager. startLocation registers one
 * shared listener for network-provider updates on the main looper, stopLocation removes that same
 * listener, and each update is handed to the client's AMap listener wrapped in an AMapLocation.
 */
package com.telratec.host;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** AMap's location client on the host: while started, it passes the device's network provider fixes on to its listener. */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    private AMapLocationListener listener;
    /**
     * A single instance, so removeUpdates matches the listener that requestLocationUpdates
     * registered.
     */
    private final LocationListener device = location -> listener.onLocationChanged(new AMapLocation(location));

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        // A minimum time and distance of 0 pass on every update.
        locations().requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, device, Looper.getMainLooper());
    }

    @Implementation
    protected void stopLocation() {
        locations().removeUpdates(device);
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }
}
