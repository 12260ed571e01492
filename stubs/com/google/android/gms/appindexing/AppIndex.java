// Stand-in for com.google.android.gms.appindexing.AppIndex (Google Play services 8.4,
// play-services-appindexing, which no registry here serves). Google's index is not here: the
// stand-in keeps, in memory, the actions that were started and not yet ended through a connected
// client (see getActiveActions), which is what the real API reports to the index.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class AppIndex {
    public static final Api<Void> API = new Api<Void>("AppIndex.API");
    public static final AppIndexApi AppIndexApi = new IndexApi();

    private static final List<Action> activeActions = new ArrayList<Action>();

    private AppIndex() {
    }

    /** Hook for a run or test: the actions started and not yet ended. */
    public static synchronized List<Action> getActiveActions() {
        return new ArrayList<Action>(activeActions);
    }

    private static final class IndexApi implements AppIndexApi {
        @Override
        public PendingResult<Status> start(GoogleApiClient client, Action action) {
            if (!client.isConnected()) {
                // 17 = CommonStatusCodes.API_NOT_CONNECTED.
                return new PendingResult<Status>(new Status(17, "GoogleApiClient is not connected yet."));
            }
            synchronized (AppIndex.class) {
                activeActions.add(action);
            }
            return new PendingResult<Status>(new Status(0));
        }

        @Override
        public PendingResult<Status> end(GoogleApiClient client, Action action) {
            if (!client.isConnected()) {
                return new PendingResult<Status>(new Status(17, "GoogleApiClient is not connected yet."));
            }
            synchronized (AppIndex.class) {
                activeActions.remove(action);
            }
            return new PendingResult<Status>(new Status(0));
        }
    }
}
