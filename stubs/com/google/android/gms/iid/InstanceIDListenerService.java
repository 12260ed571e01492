// Stand-in for com.google.android.gms.iid.InstanceIDListenerService (Google Play services 8.4,
// play-services-gcm / -iid). Play services start it with the action "com.google.android.gms.iid.InstanceID"
// when the app's tokens must be refreshed; a run or test does the same (start the app's subclass with
// that action) to drive onTokenRefresh.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {
    public static final String ACTION = "com.google.android.gms.iid.InstanceID";

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
