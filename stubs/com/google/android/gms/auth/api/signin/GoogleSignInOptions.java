// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (+ Builder)
// (Google Play services 8.4, play-services-basement): what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestProfileScopes().build();

    private final Set<Scope> scopes;
    private final String serverClientId;

    GoogleSignInOptions(Set<Scope> scopes, String serverClientId) {
        this.scopes = Collections.unmodifiableSet(scopes);
        this.serverClientId = serverClientId;
    }

    public Set<Scope> getScopes() {
        return scopes;
    }

    /** The web client id an ID token was requested for, or null. */
    public String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<Scope>();
        private String serverClientId;

        public Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
            serverClientId = options.serverClientId;
        }

        private Builder requestProfileScopes() {
            // DEFAULT_SIGN_IN asks for the user id and basic profile.
            scopes.add(new Scope("openid"));
            scopes.add(new Scope("profile"));
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            Collections.addAll(this.scopes, scopes);
            return this;
        }

        /**
         * This stub makes no check on the id, so null or empty is stored as given, unlike the
         * library, which rejects an empty server client id.
         */
        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new LinkedHashSet<Scope>(scopes), serverClientId);
        }
    }
}
