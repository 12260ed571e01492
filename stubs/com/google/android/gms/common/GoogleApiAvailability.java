// Stand-in for com.google.android.gms.common.GoogleApiAvailability (Google Play services 8.4, play-services-base).
// Answers whether Google Play services are present on the device. These machines have none, so the
// answer is SERVICE_MISSING until a run or test installs the stand-in services with
// setServiceStatus(ConnectionResult.SUCCESS); GoogleApiClient and InstanceID follow the same answer.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
    private static volatile int serviceStatus = ConnectionResult.SERVICE_MISSING;

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return serviceStatus;
    }

    /** Hook for a run or test: the status every later availability check answers. */
    public static void setServiceStatus(int status) {
        serviceStatus = status;
    }
}
