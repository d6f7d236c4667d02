package com.jalrizo.maproad;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * Gives the device's current position from its GPS provider, or from the network provider where
 * GPS is off. Once a provider is found it keeps listening to it, so the position stays current.
 */
public class LocationDetection implements LocationListener {

    private final LocationManager locationManager;
    private Location location;
    private boolean listening;

    public LocationDetection(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void getLocation() {
        location = null;
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!locationManager.isProviderEnabled(provider)) {
            return;
        }
        try {
            if (!listening) {
                locationManager.requestLocationUpdates(provider, 1000, 0, this);
                listening = true;
            }
            location = locationManager.getLastKnownLocation(provider);
        } catch (SecurityException e) {
            // The location permission was not granted: no position is known.
        }
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        location = newLocation;
    }
}
