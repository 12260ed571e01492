/*
 * Runs the first registration attempt off the calling thread with retry count 0, so its first
 * failure waits one second.
 */
package com.teltevan.gundem.service.gcm;

import android.content.Intent;

class RegistrationRunnable implements Runnable {
    final RegistrationIntentService service;
    final Intent intent;
    RegistrationRunnable(RegistrationIntentService service,Intent intent){
        this.service = service;
        this.intent = intent;
    }
    @Override
    public void run() {
        service.registerWithRetry(0,intent);
    }
}
