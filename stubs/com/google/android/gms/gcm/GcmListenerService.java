// Stand-in for com.google.android.gms.gcm.GcmListenerService (Google Play services 8.4,
// play-services-gcm, which no registry here serves). Play services deliver a downstream message by
// starting the app's subclass with the action "com.google.android.c2dm.intent.RECEIVE", the sender in
// the extra "from" and the message data as the other extras; a run or test delivers a push message
// the same way (startService, or Robolectric.buildService(...).create().startCommand(0, 1)).
// As with the real service, onMessageReceived runs on a background thread, one message at a time.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class GcmListenerService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
                        String messageType = intent.getStringExtra("message_type");
                        if (messageType == null || "gcm".equals(messageType)) {
                            Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
                            String from = data.getString("from");
                            data.remove("from");
                            data.remove("message_type");
                            onMessageReceived(from, data);
                        }
                    }
                } finally {
                    stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
