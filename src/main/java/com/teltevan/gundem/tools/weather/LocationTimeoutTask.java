/*
 * Runs on the Timer's thread five seconds after start. It stops location updates and, if no live
 * fix was recorded, posts the timeout.
 */
package com.teltevan.gundem.tools.weather;

import java.util.TimerTask;

class LocationTimeoutTask extends TimerTask {

    final LocationHelper locator;

    LocationTimeoutTask(LocationHelper locator) {
        this.locator = locator;
    }

    @Override
    public void run() {
        locator.stop();
        if (!locator.locationFound)
            locator.notifyTimeout();
    }
}
