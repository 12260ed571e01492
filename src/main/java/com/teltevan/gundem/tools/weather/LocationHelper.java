/*
 * Finds the device's city. start arms a 5-second timeout, then uses a cached last-known fix or
 * requests live updates, trying the network provider first and GPS only if that fails. The first
 * fix stops updates and the timer and is passed to the injected GetNearbyUseCase, whose result
 * CityCallback reports through the LocationCallback. If no fix arrives in time,
 * LocationTimeoutTask posts onLocationTimeout through the handler. locationRepository must be
 * injected before start, and release clears the callback and disposes the request.
 */
package com.teltevan.gundem.tools.weather;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.teltevan.gundem.request.GetNearbyUseCase;
import com.teltevan.gundem.tools.util.Logger;

import java.util.Timer;

import javax.inject.Inject;

public class LocationHelper implements LocationListener {

    private LocationManager locationManager = null;

    /**
     * Set by the first live fix; the timeout task reads it to decide whether to report a timeout.
     */
    boolean locationFound = false;

    private Context context;

    private Timer timer;

    LocationCallback callback;

    @Inject
    GetNearbyUseCase locationRepository;

    /**
     * Created together with the helper, so it posts to the Looper of the thread that constructs
     * the helper.
     */
    private UiHandler handler = new UiHandler();

    public LocationHelper(Context context) {
        this.context = context;
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void fetchCity(Location location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        locationRepository.setLocation(lat, lng);
        locationRepository.execute(new CityCallback(this));
    }

    public void notifyTimeout() {
        handler.post(new TimeoutNotifier(this));
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context
                .LOCATION_SERVICE);
        boolean net, gps;
        net = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // True when either provider is switched on.
        return net || gps;
    }

    public void start() {
        Logger.log("location", "开始定位");
        timer = new Timer();
        timer.schedule(new LocationTimeoutTask(this), 5000L);

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // GPS is only tried when the network provider is not usable
        if (!tryProvider(LocationManager.NETWORK_PROVIDER) && !tryProvider(LocationManager.GPS_PROVIDER)) {
            // Neither provider had a cached fix or was enabled, so the timeout is reported
            // immediately.
            notifyTimeout();
        }
    }

    public void stop() {
        removeUpdates();

        // Nulling the timer makes later calls to stop skip this block.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void release() {
        callback = null;
        if (locationRepository != null)
            locationRepository.dispose();
    }

    private boolean tryProvider(String provider) {
        Location location = locationManager.getLastKnownLocation(provider);

        // A cached fix is used immediately: stop cancels the timer so no timeout follows, and
        // locationFound is not set on this path.
        if (location == null) {
            if (locationManager.isProviderEnabled(provider)) {

                requestUpdates(provider);
                return true;
            }
        } else { // 已经有缓存的定位了
            stop();
            fetchCity(location);
            return true;
        }

        return false;
    }

    private void onLocationFound(Location location) {
        // Only the first non-null fix is used; later callbacks that arrive before updates are
        // removed are ignored.
        if (locationFound || location == null)
            return;

        locationFound = true;
        stop();
        fetchCity(location);
    }

    public void requestUpdates(String provider) {
        if (provider != null) {
            locationManager.requestLocationUpdates(provider,
                    500, // 500-millisecond intervals
                    0, // 0-meter changes
                    this);
        }
    }

    public void removeUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null)
            onLocationFound(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
