/*
 * Stand-in for AMap's legacy location API (com.amap.api.location.LocationManagerProxy, before the
 * location SDK 2.0), beside the served location 5.5.0. AMap's network positioning ("lbs") can't be
 * reached from this machine, so the proxy asks the device's own network location provider and passes
 * each fix on as an AMapLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;

public class LocationManagerProxy {
    private static LocationManagerProxy instance;

    private final LocationManager locationManager;
    private final Map<AMapLocationListener, LocationListener> listeners = new HashMap<>();

    private LocationManagerProxy(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationManagerProxy getInstance(Context context) {
        if (instance == null) {
            instance = new LocationManagerProxy(context.getApplicationContext());
        }
        return instance;
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance, AMapLocationListener listener) {
        removeUpdates(listener);
        LocationListener deviceListener = location -> listener.onLocationChanged(new AMapLocation(location));
        listeners.put(listener, deviceListener);
        // The provider argument is never read, so every request goes to the device's network
        // provider; AMap's own proxy uses it to choose between its "lbs" network positioning and
        // "gps" satellite fixes.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, minDistance, deviceListener);
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener deviceListener = listeners.remove(listener);
        if (deviceListener != null) {
            locationManager.removeUpdates(deviceListener);
        }
    }

    public void destory() {
        for (LocationListener deviceListener : listeners.values()) {
            locationManager.removeUpdates(deviceListener);
        }
        listeners.clear();
        synchronized (LocationManagerProxy.class) {
            instance = null;
        }
    }
}
