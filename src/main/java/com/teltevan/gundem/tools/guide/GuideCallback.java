package com.teltevan.gundem.tools.guide;

/**
 * Open and close notifications, with no arguments.
 */
public interface GuideCallback {

    void onOpen();

    void onClose();

}
