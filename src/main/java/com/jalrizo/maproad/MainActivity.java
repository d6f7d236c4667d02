/*
 * Records the accelerometer's Z reading on each sensor event, splits the readings into road
 * segments about every 30 seconds, and flags single readings at or above a threshold built from
 * weights stored on Parse. onCreate starts a Timer whose MyTimer task sets the static end flag.
 * The next onSensorChanged then takes the end location, stores the standard deviation of the
 * segment's readings in a SigmaObject, and sets start so the following event records a fresh start
 * location. Flagged readings become ReadingData with a GPS fix, and onPause uploads both lists as
 * Parse rows and empties them, while the map shows markers for stored detections.
 */
package com.jalrizo.maproad;

import android.app.Activity;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.parse.FindCallback;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MainActivity extends Activity implements SensorEventListener {

    /**
     * Becomes true only when the weights query returns at least one row; until then
     * onSensorChanged skips the threshold check.
     */
    public static boolean thresholdLoaded;
    /**
     * Z readings of the current segment; emptied each time a segment is closed.
     */
    private ArrayList<Float> roadConditionReading;
    /**
     * Closed segments waiting for onPause to upload them.
     */
    private ArrayList<SigmaObject> sigmaReadings;
    /**
     * start and end are static so MyTimer can set end from the Timer's thread; start asks the next
     * sensor event to record a start location, end asks it to close the segment.
     */
    public static boolean start;
    public static boolean end;
    /**
     * (-1, -1) marks a position that could not be obtained, the value the marker filter in
     * onCreate skips.
     */
    private LatLng startLocation;
    private LatLng endLocation;
    private Sensor mAccelerometer;
    private SensorManager mSensorManager;
    /**
     * Latest Z acceleration, the only axis compared against DVAth.
     */
    private double DVA;
    public static GoogleMap map;
    /**
     * Readings at or above DVAth with their fix, uploaded and cleared in onPause.
     */
    private ArrayList<ReadingData> changeInAxis;
    public LocationDetection myLocationSaver;
    /**
     * Anomaly threshold for the Z reading, set in the weights callback.
     */
    private double DVAth;
    double weight0;
    double weight1;
    Timer myTime;
    MyTimer myTimerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        roadConditionReading = new ArrayList<>();
        sigmaReadings = new ArrayList<>();
        start = true;
        end = false;
        startLocation = new LatLng(-1.0, -1.0);
        endLocation = new LatLng(-1.0, -1.0);
        myTimerTask = new MyTimer();

        myTime = new Timer();
        // First run after 30 s, then every 30 s, so each segment spans about 30 seconds of
        // readings; the Timer keeps running while paused and only onDestroy cancels it.
        myTime.schedule(myTimerTask, 30000, 30000);
        changeInAxis = new ArrayList<>();
        // Cleared before the query so detection stays off until this query delivers weights.
        thresholdLoaded = false;
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // SENSOR_DELAY_NORMAL sets how often onSensorChanged fires, and so how many readings fill
        // one segment.
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);

        // The local datastore is enabled before Parse.initialize, the order the Parse SDK
        // requires.
        Parse.enableLocalDatastore(this);
        myLocationSaver = new LocationDetection(this);
        Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");

        ParseQuery<ParseObject> queryOne = ParseQuery.getQuery("Weights");
        queryOne.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> weights, ParseException e) {
                if (e == null) {
                    // Only the first row is read; an empty result leaves thresholdLoaded false, so
                    // nothing is flagged.
                    if (weights.size() > 0) {
                        ParseObject w = weights.get(0);
                        weight0 = w.getDouble("weightZero");
                        weight1 = w.getDouble("weightOne");
                        // For example weight0 = 2 and weight1 = 4 give (10 - 4) / 2 = 3, so any Z
                        // reading of 3 or more is flagged.
                        DVAth = (10 - weight1) / weight0;
                        thresholdLoaded = true;
                    }
                } else {
                    Log.w("exception thrown", "" + e);
                }
            }
        });
        try {
            // getMap may return null, which is checked below; a missing fragment instead throws,
            // caught at the end of onCreate.
            map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map))
                    .getMap();
            if (map != null) {
                UiSettings settings = map.getUiSettings();
                settings.setCompassEnabled(true);
                map.setMyLocationEnabled(true);
                myLocationSaver.getLocation();
                // The camera moves to the current fix at zoom 18 only when a location is
                // available; otherwise the map keeps its default view.
                if (myLocationSaver.canGetLocation()) {
                    float lat = (float) myLocationSaver.getLatitude();
                    float lng = (float) myLocationSaver.getLongitude();
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 18));
                }
            }
            // Queried even when map is null; the callback then draws nothing.
            ParseQuery<ParseObject> queryTwo = ParseQuery.getQuery("Detection");
            queryTwo.findInBackground(new FindCallback<ParseObject>() {
                @Override
                public void done(List<ParseObject> anomaliesList, ParseException e) {
                    if (e == null) {
                        if (anomaliesList.size() > 0 && map != null) {

                            for (int i = 0; i < anomaliesList.size(); i++) {
                                ParseObject p = anomaliesList.get(i);
                                // Rows whose Ignore flag is set are not drawn; a missing Ignore
                                // field reads as false.
                                if (!p.getBoolean("Ignore")) {
                                    double lat = p.getDouble("Latitude");
                                    double lng = p.getDouble("Longitude");
                                    // Skips 0 and -1 in either coordinate, -1 being what this
                                    // class stores when no location is available.
                                    if (lat != 0.0 && lng != 0.0 && lat != -1 && lng != -1) {
                                        // The title shows the stored Reward as a percentage; rows
                                        // saved by onPause carry 70.0, giving "70.0% chance of an
                                        // anomaly here".
                                        map.addMarker(new MarkerOptions()
                                                .position(new LatLng(lat, lng))
                                                .title(p.getDouble("Reward") + "% chance of an anomaly here, Take care!!"));
                                    }
                                }
                            }
                        }
                    }
                }
            });
        } catch (NullPointerException e) {
            // A null pointer anywhere in the map setup or the second query's setup ends onCreate
            // here, skipping the camera move and markers.
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //removing the listener
        mSensorManager.unregisterListener(this);
        // Each detection becomes a Detection row with Detecting and Count set to 1, the same class
        // the map reads its markers from.
        ArrayList<ParseObject> entryReading = new ArrayList<>();
        for (int i = 0; i < changeInAxis.size(); i++) {
            ParseObject obj = new ParseObject("Detection");
            obj.put("ZReading", changeInAxis.get(i).getZData());
            obj.put("Reward", changeInAxis.get(i).getReward());
            obj.put("Latitude", changeInAxis.get(i).getGPSLat());
            obj.put("Longitude", changeInAxis.get(i).getGPSLng());
            obj.put("Detecting", 1);
            obj.put("Count", 1);
            entryReading.add(obj);
        }
        // Uploads run in the background; the ParseObjects are already built, so clearing the list
        // below does not affect them.
        for (int j = 0; j < entryReading.size(); j++) {
            entryReading.get(j).saveInBackground();
        }
        changeInAxis.clear();
        ArrayList<ParseObject> sigmas = new ArrayList<>();
        // Each closed segment becomes a SigmaObjects row, its start and end positions split into
        // separate latitude and longitude fields.
        for (int i = 0; i < sigmaReadings.size(); i++) {
            ParseObject obj = new ParseObject("SigmaObjects");
            obj.put("SigmaValue", sigmaReadings.get(i).getSigma());
            obj.put("StartLocationLat", sigmaReadings.get(i).getStartLoc().latitude);
            obj.put("StartLocationLng", sigmaReadings.get(i).getStartLoc().longitude);
            obj.put("EndLocationLat", sigmaReadings.get(i).getEndLoc().latitude);
            obj.put("EndLocationLng", sigmaReadings.get(i).getEndLoc().longitude);
            sigmas.add(obj);
        }
        for (int j = 0; j < sigmas.size(); j++) {
            sigmas.get(j).saveInBackground();
        }
        // roadConditionReading is not cleared, so the unfinished segment continues after resume.
        sigmaReadings.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause so no readings arrive while paused.
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Timer so MyTimer no longer sets end after the activity is gone.
        myTime.cancel();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only accelerometer events are handled; index 2 of values is the Z axis.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float Az;
            float meanValue;
            float varianceCalc;
            double sigma;
            TextView tvX = findViewById(R.id.x_axis);
            TextView tvZ = findViewById(R.id.z_axis);
            Az = event.values[2];
            // The label is reset each event and turned red below only when the current reading
            // crosses the threshold.
            tvX.setText("");
            tvX.setBackgroundColor(Color.WHITE);
            //We get the starting location of the road
            if (start == true) {
                // The first event after creation or after a segment closes records the start
                // location; start is then cleared until the next close.
                myLocationSaver.getLocation();
                if (myLocationSaver.canGetLocation()) {
                    float lat = (float) myLocationSaver.getLatitude();
                    float lng = (float) myLocationSaver.getLongitude();
                    startLocation = new LatLng(lat, lng);
                } else {
                    startLocation = new LatLng(-1, -1);
                }
                start = false;
            }
            DVA = Az;
            //we then store all the data of the acceleration of the device
            roadConditionReading.add(Az);
            //We get the average and the variance of the data
            if (end == true) {
                //we then get the ending location of the road
                myLocationSaver.getLocation();
                if (myLocationSaver.canGetLocation()) {
                    float lat = (float) myLocationSaver.getLatitude();
                    float lng = (float) myLocationSaver.getLongitude();
                    endLocation = new LatLng(lat, lng);
                } else {
                    endLocation = new LatLng(-1, -1);
                }
                // The current reading was added just above, so the list holds at least one value
                // and the divisions below never divide by zero.
                float sum = 0;
                //Getting the sum of all the acceleration data so that we can calculate the
                //averages and the standard deviation of the data
                for (int i = 0; i < roadConditionReading.size(); i++) {
                    sum += roadConditionReading.get(i);
                }
                // Population standard deviation: readings 9 and 11 give mean 10, squared
                // deviations 1 + 1 = 2, sigma = sqrt(2 / 2) = 1.
                meanValue = sum / roadConditionReading.size();
                varianceCalc = 0;
                for (int i = 0; i < roadConditionReading.size(); i++) {
                    varianceCalc += Math.pow((roadConditionReading.get(i) - meanValue), 2);
                }
                sigma = Math.sqrt(varianceCalc / roadConditionReading.size());
                SigmaObject s = new SigmaObject();
                s.setStartLoc(startLocation);
                s.setEndLoc(endLocation);
                s.setSigma(sigma);
                //we store all sigma objects that are detected
                sigmaReadings.add(s);
                // The reading that saw end is counted in the closing segment; the next event
                // records a new start location.
                roadConditionReading.clear();
                end = false;
                start = true;
            }
            // Runs on every event once weights are loaded, independent of the segment logic above.
            if (thresholdLoaded == true) {
                Log.w("dvthVal", "" + DVAth);
                // Compares the raw Z reading, not the segment sigma; each event at or above DVAth
                // adds its own ReadingData, so a sustained high reading produces several entries.
                if (DVA >= DVAth) {
                    ReadingData newChange = new ReadingData();
                    tvX.setText("Anomaly detected");
                    tvX.setTextSize(15);
                    tvX.setBackgroundColor(Color.RED);
                    newChange.setZData(DVA);
                    // Fixed value that map marker titles show as a percentage.
                    newChange.setReward(70.0);
                    myLocationSaver.getLocation();
                    if (myLocationSaver.canGetLocation()) {
                        float lat = (float) myLocationSaver.getLatitude();
                        float lng = (float) myLocationSaver.getLongitude();
                        newChange.setGPSLocation(lat, lng);
                    } else {
                        // (-1, -1) is stored when no fix exists, and the map skips such rows.
                        newChange.setGPSLocation(-1, -1);
                    }
                    changeInAxis.add(newChange);
                } else {
                    tvX.setText("");
                    tvX.setBackgroundColor(Color.WHITE);

                }
            }

            // Shows the latest Z reading whether or not the threshold has loaded.
            tvZ.setText(DVA + "");
        }
    }
}
