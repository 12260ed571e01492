// Stand-in for com.google.android.gms.common.api.PendingResult (Google Play services 8.4, play-services-basement).
// The result of a call made through a GoogleApiClient; the callback gets it on the main thread,
// as with the real client.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
