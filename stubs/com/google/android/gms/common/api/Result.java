// Stand-in for com.google.android.gms.common.api.Result (Google Play services 8.4, play-services-basement).
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
