// Stand-in for com.google.android.gms.common.api.Scope (Google Play services 8.4, play-services-basement).
// An OAuth 2.0 scope asked for at sign-in.
package com.google.android.gms.common.api;

/**
 * Unlike the real Scope, which is Parcelable, this stub cannot be put in a Bundle or Intent as a
 * Parcelable.
 */
public final class Scope {
    private final String scopeUri;

    public Scope(String scopeUri) {
        if (scopeUri == null || scopeUri.trim().isEmpty()) {
            throw new IllegalArgumentException("scopeUri must not be null or empty");
        }
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Scope && scopeUri.equals(((Scope) o).scopeUri));
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
