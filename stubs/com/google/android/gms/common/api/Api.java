// Stand-in for com.google.android.gms.common.api.Api (Google Play services 8.4, play-services-basement).
// Names one API a GoogleApiClient is built with (sign-in, app indexing); O is its options type.
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
