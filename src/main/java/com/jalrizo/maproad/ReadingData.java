/*
 * Holds one flagged accelerometer reading: axis values, a GPS fix as floats and a reward figure,
 * set and read through plain accessors. MainActivity fills only Z, location and reward before
 * uploading it in onPause, so X and Y stay 0.0.
 */
package com.jalrizo.maproad;

public class ReadingData {

    double xValue;
    double yValue;
    double zValue;

    float lat;
    float lng;

    double reward;

    public void setXData(double newX){
        xValue = newX;
    }
    public void setYData(double newY){
        yValue = newY;
    }
    public void setZData(double newZ){
        zValue = newZ;
    }
    public double getXData(){
        return xValue;
    }
    public double getYData(){
        return yValue;
    }
    public double getZData(){
        return zValue;
    }

    public void setGPSLocation(float latitude, float longitude){
        lat = latitude;
        lng = longitude;
    }
    public float getGPSLat(){
        return lat;
    }

    public float getGPSLng(){
        return lng;
    }

    public void setReward(double rew){
        reward = rew;
    }

    public double getReward(){
        return reward;
    }
}
