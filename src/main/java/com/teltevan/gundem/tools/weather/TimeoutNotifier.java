/*
 * Posted to the helper's handler; it calls onLocationTimeout on that thread unless release has
 * cleared the callback.
 */
package com.teltevan.gundem.tools.weather;

class TimeoutNotifier implements Runnable {

    final LocationHelper locator;

    TimeoutNotifier(LocationHelper locator) {
        this.locator = locator;
    }

    @Override
    public void run() {
        if (locator.callback != null)
            locator.callback.onLocationTimeout();
    }
}
