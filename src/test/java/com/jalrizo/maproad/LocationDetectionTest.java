/*
 * Checks LocationDetection against Robolectric's location service. Each test sets provider states
 * and simulated fixes on the shadow LocationManager, then calls getLocation and reads back
 * canGetLocation and the coordinates. The shadow wraps the same LocationManager that
 * LocationDetection takes from the context, so both see one state.
 */
package com.jalrizo.maproad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationDetectionTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowLocationManager locations =
            shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));

    @Test
    public void givesTheGpsPosition() {
        // The fix is simulated before getLocation runs, so getLastKnownLocation on the GPS
        // provider returns it at once.
        locations.simulateLocation(at(LocationManager.GPS_PROVIDER, 45.5, -73.5));
        LocationDetection detection = new LocationDetection(context);
        detection.getLocation();
        assertTrue(detection.canGetLocation());
        assertEquals(45.5, detection.getLatitude(), 0);
        assertEquals(-73.5, detection.getLongitude(), 0);
    }

    @Test
    public void usesTheNetworkWhereGpsIsOff() {
        // With GPS off, getLocation picks the network provider, which must be on or getLocation
        // returns with no position.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locations.simulateLocation(at(LocationManager.NETWORK_PROVIDER, 1.5, 2.5));
        LocationDetection detection = new LocationDetection(context);
        detection.getLocation();
        assertTrue(detection.canGetLocation());
        assertEquals(1.5, detection.getLatitude(), 0);
    }

    @Test
    public void saysWhenNoPositionIsKnown() {
        LocationDetection detection = new LocationDetection(context);
        detection.getLocation();
        assertFalse(detection.canGetLocation());
        // The first getLocation registered for updates, so this fix may reach onLocationChanged;
        // with both providers off, the second getLocation must still clear it, because it resets
        // the position before its early return.
        locations.simulateLocation(at(LocationManager.GPS_PROVIDER, 45.5, -73.5));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        detection.getLocation();
        assertFalse(detection.canGetLocation());
    }

    /**
     * Builds a fix for the given provider, in degrees, stamped with the current time.
     */
    private static Location at(String provider, double lat, double lng) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
