// Stand-in for com.google.android.gms.common.api.ResultCallback (Google Play services 8.4, play-services-basement).
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
