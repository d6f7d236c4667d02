package com.jalrizo.maproad;

import java.util.TimerTask;

/**
 * Class to set a timer until end of the road
 */
public class MyTimer extends TimerTask {

    // To set the boolean value of variable end true when the timer
    // is finish to end the road
    @Override
    public void run() {
        // Set on the Timer thread. The activity acts on it at its next sensor event.
        MainActivity.end = true;
    }
}
