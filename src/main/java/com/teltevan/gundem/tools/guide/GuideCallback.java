package com.teltevan.gundem.tools.guide;

/**
 * Start and end notifications, with no arguments.
 */
public interface GuideCallback {

    void onStart();

    void onEnd();

}
