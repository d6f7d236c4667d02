/*
 * Drives MainActivity through Robolectric's lifecycle against a Parse server, checking what it
 * shows, what it writes to the Weights, Detection and SigmaObjects classes and what it puts on the
 * map. Each test starts from empty classes, sends accelerometer readings with a chosen z value and
 * sets the simulated GPS position. Parse answers on the main looper and the server stores rows
 * asynchronously, so the tests wait with await and awaitRows, which idle the looper and poll the
 * REST API.
 */
package com.jalrizo.maproad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.parse.Parse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Runs MainActivity as Android starts it, against the Parse server that backend.sh starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private SensorManager sensorManager;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Purging the three classes before each test keeps rows left by earlier tests from being
        // counted or read as weights.
        for (String className : new String[]{"Weights", "Detection", "SigmaObjects"}) {
            rest("DELETE", "purge/" + className, null);
        }
        app = RuntimeEnvironment.getApplication();
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The shadow sensor manager starts with no sensors, so an accelerometer is added for the
        // activity to register with and for read to send through.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    @After
    public void tearDown() throws Exception {
        // servicesAvailable is static and outlives the test, so it is put back for the next one.
        MapFragment.servicesAvailable = true;
        if (activity != null) {
            // activity.myTime is cancelled so nothing it scheduled keeps running after the test.
            activity.myTime.cancel();
        }
        // Parse keeps its state for the life of the process; the next start initializes it anew.
        Method destroy = Parse.class.getDeclaredMethod("destroy");
        destroy.setAccessible(true);
        destroy.invoke(null);
    }

    @Test
    public void startsFromTheLauncherWithItsLayoutAndKeepsTheScreenOn() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must resolve to MainActivity, so the manifest has to declare it as
        // the launcher activity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        start();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.map) instanceof MapFragment);
        assertTrue(activity.findViewById(R.id.x_axis) instanceof TextView);
        assertTrue(activity.findViewById(R.id.z_axis) instanceof TextView);
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void showsEachReadingsZValue() {
        start();
        read(9.5f);
        assertEquals("9.5", label(R.id.z_axis).getText().toString());
    }

    @Test
    public void theThresholdComesFromTheFirstWeightsRow() throws Exception {
        startWithThresholdThree();
        // With threshold 3, a reading of 2.5 leaves the label empty and white, 3 itself marks it
        // red, and a later 2.5 clears it, so the mark follows each reading.
        read(2.5f);
        assertUnmarked();
        read(3);
        TextView x = label(R.id.x_axis);
        assertEquals("Anomaly detected", x.getText().toString());
        assertEquals(Color.RED, ((ColorDrawable) x.getBackground()).getColor());
        read(2.5f);
        assertUnmarked();
    }

    @Test
    public void noReadingIsTestedWhileWeightsIsEmpty() throws Exception {
        start();
        // Two seconds of idling give a Weights query time to answer; with no row, even a reading
        // of 100 leaves the label unmarked.
        long until = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > until);
        read(100);
        assertUnmarked();
    }

    @Test
    public void anAnomalyWithNoPositionIsRecordedAtMinusOne() throws Exception {
        startWithThresholdThree();
        read(5);
        // No fix was simulated, so the stored row carries -1 for latitude and longitude; the
        // reading of 5 over threshold 3 is stored with Reward 70.
        controller.pause();
        JSONObject row = awaitRows("Detection", 1).getJSONObject(0);
        assertEquals(5, row.getDouble("ZReading"), 0);
        assertEquals(70, row.getDouble("Reward"), 0);
        assertEquals(-1, row.getDouble("Latitude"), 0);
        assertEquals(-1, row.getDouble("Longitude"), 0);
    }

    @Test
    public void aSegmentClosedByTheTimerHoldsItsSigmaAndBothEnds() throws Exception {
        // The position is set before start so the segment opens at 1.5, 2.5, and moved before the
        // timer task runs so it ends at 3.5, 4.5; readings 9 and 11 are expected to give
        // SigmaValue 1.
        moveTo(1.5, 2.5);
        start();
        read(9);
        moveTo(3.5, 4.5);
        // Running the timer task by hand closes the segment without waiting for its schedule.
        activity.myTimerTask.run();
        read(11);
        controller.pause();
        JSONObject row = awaitRows("SigmaObjects", 1).getJSONObject(0);
        assertEquals(1, row.getDouble("SigmaValue"), 1e-9);
        assertEquals(1.5, row.getDouble("StartLocationLat"), 0);
        assertEquals(2.5, row.getDouble("StartLocationLng"), 0);
        assertEquals(3.5, row.getDouble("EndLocationLat"), 0);
        assertEquals(4.5, row.getDouble("EndLocationLng"), 0);
    }

    @Test
    public void pausingUploadsEachAnomalyAndStopsListeningUntilResumed() throws Exception {
        moveTo(45.5, -73.5);
        startWithThresholdThree();
        read(5);
        controller.pause();
        // After pause the activity is no longer a sensor listener; after resume it is again, and
        // the second anomaly, 6, is uploaded at the next pause, making two rows.
        assertFalse(shadowOf(sensorManager).hasListener(activity));
        JSONObject row = awaitRows("Detection", 1).getJSONObject(0);
        assertEquals(5, row.getDouble("ZReading"), 0);
        assertEquals(70, row.getDouble("Reward"), 0);
        assertEquals(45.5, row.getDouble("Latitude"), 0);
        assertEquals(-73.5, row.getDouble("Longitude"), 0);
        assertEquals(1, row.getInt("Detecting"));
        assertEquals(1, row.getInt("Count"));
        controller.resume();
        assertTrue(shadowOf(sensorManager).hasListener(activity));
        read(6);
        controller.pause();
        awaitRows("Detection", 2);
    }

    @Test
    public void theMapShowsTheCurrentPosition() {
        // The fix is simulated before start so the map can be centred on it at zoom 18 when the
        // activity comes up.
        moveTo(45.5, -73.5);
        start();
        GoogleMap map = MainActivity.map;
        assertTrue(map.uiSettings.compassEnabled);
        assertTrue(map.myLocationEnabled);
        assertEquals(45.5, map.camera.target.latitude, 0);
        assertEquals(-73.5, map.camera.target.longitude, 0);
        assertEquals(18, map.camera.zoom, 0);
    }

    @Test
    public void eachUsableDetectionBecomesAMarker() throws Exception {
        // Four rows: one usable, one with Ignore set, one at latitude 0 and one at -1, -1, the
        // position stored when none is known. Only the first becomes a marker, titled from its
        // Reward of 70.
        detection(45.5, -73.5, false);
        detection(10, 10, true);
        detection(0, 5, false);
        detection(-1, -1, false);
        start();
        await(() -> !MainActivity.map.markers.isEmpty());
        assertEquals(1, MainActivity.map.markers.size());
        MarkerOptions marker = MainActivity.map.markers.get(0);
        assertEquals("70.0% chance of an anomaly here, Take care!!", marker.title);
        assertEquals(45.5, marker.position.latitude, 0);
        assertEquals(-73.5, marker.position.longitude, 0);
    }

    @Test
    public void theDetectionsAreSkippedWhenThereIsNoMap() throws Exception {
        detection(45.5, -73.5, false);
        // With no map the test asserts nothing; it passes if nothing throws while the looper is
        // idled for two seconds.
        MapFragment.servicesAvailable = false;
        start();
        long until = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > until);
    }

    private void start() {
        // setup() takes the activity through create, start and resume, so it is listening and
        // visible before the test acts.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Starts with one Weights row, weightZero 2 and weightOne 4, and waits for its threshold, 3. */
    private void startWithThresholdThree() throws Exception {
        // The row is posted before start so the activity's first Weights query can find it.
        rest("POST", "classes/Weights", new JSONObject().put("weightZero", 2).put("weightOne", 4));
        start();
        await(() -> MainActivity.thresholdLoaded);
    }

    private void read(float z) {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Each reading goes to every listener as an accelerometer event with x and y at 0.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[]{0, 0, z}).build());
    }

    private void moveTo(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        // The simulated fix becomes the last known GPS location and is passed to any registered
        // listeners.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private TextView label(int id) {
        return activity.findViewById(id);
    }

    private void assertUnmarked() {
        TextView x = label(R.id.x_axis);
        // Unmarked means empty text on a white background, the state a reading below the threshold
        // leaves.
        assertEquals("", x.getText().toString());
        assertEquals(Color.WHITE, ((ColorDrawable) x.getBackground()).getColor());
    }

    private static void detection(double lat, double lng, boolean ignore) throws Exception {
        rest("POST", "classes/Detection", new JSONObject().put("Latitude", lat).put("Longitude", lng)
                .put("Reward", 70).put("Ignore", ignore));
    }

    /** Waits, letting Parse's callbacks run on the main looper, until done is true. */
    private static void await(Callable<Boolean> done) throws Exception {
        // Polls about every 50 ms for up to 15 seconds, idling the main looper on each pass so
        // pending Parse callbacks run before the next check.
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static JSONArray awaitRows(String className, int count) throws Exception {
        await(() -> rest("GET", "classes/" + className, null).getJSONArray("results").length() >= count);
        // Waiting one more second and reading again lets a late extra row show up, so the
        // exact-count check catches duplicates and not just the first arrival.
        Thread.sleep(1000);
        JSONArray rows = rest("GET", "classes/" + className, null).getJSONArray("results");
        assertEquals(count, rows.length());
        return rows;
    }

    /** Calls the back end's REST API with its master key. */
    private static JSONObject rest(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:1337/parse/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID");
        // The master key goes with every call, including the purge, which needs it.
        c.setRequestProperty("X-Parse-Master-Key", "maproad-local-master");
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A non-2xx status makes getInputStream throw, so a failed call fails the test instead of
        // returning an error body.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
