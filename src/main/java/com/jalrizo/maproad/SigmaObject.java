/*
 * Pairs the standard deviation of one road segment's Z readings with that segment's start and end
 * positions. MainActivity builds one per closed segment and reads it back in onPause; either
 * position may be (-1, -1) when no fix was available.
 */
package com.jalrizo.maproad;

import com.google.android.gms.maps.model.LatLng;

/**
 * Class representing the sigma object for our road condition detection
 */
public class SigmaObject {

    public double sigmaValue;
    public LatLng startingLocation;
    public LatLng endingLocation;

    public void setSigma(double sigmas){
        sigmaValue = sigmas;
    }
    public void setStartLoc(LatLng start){
        startingLocation = start;
    }
    public void setEndLoc(LatLng end){
        endingLocation = end;
    }
    public double getSigma(){
        return sigmaValue;
    }
    public LatLng getStartLoc(){
        return startingLocation;
    }

    public LatLng getEndLoc(){
        return endingLocation;
    }
}
