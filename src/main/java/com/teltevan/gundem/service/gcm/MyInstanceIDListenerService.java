package com.teltevan.gundem.service.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {


    /**
     * Called when the token needs refreshing; restarts the registration
     * without forcing a token upload.
     */
    @Override
    public void onTokenRefresh() {
        InstanceID.getInstance(getApplicationContext()).getId();

        // Register a updated token by starting the Registration Intent.
        Intent intent = new Intent(this, RegistrationIntentService.class);
        // False means RegistrationIntentService sends the token only if it is new, changed, or not
        // yet marked sent for this version.
        intent.putExtra("force_update_token",false);
        startService(intent);
    }
}
