/*
 * Waits 2^retryCount seconds and then calls registerWithRetry with the count plus one. A failing
 * attempt starts another of these, so the waits grow 1, 2, 4, 8 seconds and so on; retryCount 3
 * waits 8000 ms.
 */
package com.teltevan.gundem.service.gcm;

import android.content.Intent;
import android.util.Log;

class RegistrationRetryRunnable implements Runnable {
    final RegistrationIntentService service;
    final int retryCount;
    final Intent intent;
    RegistrationRetryRunnable(RegistrationIntentService service,int retryCount,Intent intent){
        this.service = service;
        this.retryCount = retryCount;
        this.intent = intent;
    }
    @Override
    public void run() {
        try {
            // 等待 2^retryCount 秒后重试
            Thread.sleep(Long.parseLong(String.valueOf((int) Math.pow(2, retryCount) * 1000)));
            Log.d("GCMTOKEN", "重连次数:" + retryCount);
            service.registerWithRetry(retryCount + 1,intent);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }
}
