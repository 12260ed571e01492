// Stand-in for com.google.android.gms.auth.api.Auth (Google Play services 8.4, play-services-auth,
// which no registry here serves). GOOGLE_SIGN_IN_API is added to a GoogleApiClient; GoogleSignInApi
// makes the sign-in intent and reads its result. There is no Google account service here: the
// sign-in intent goes unanswered unless a test answers it, for example
//   shadowOf(activity).receiveResult(signInIntent, Activity.RESULT_OK,
//       new Intent().putExtra(GoogleSignInApi.EXTRA_SIGN_IN_ACCOUNT, GoogleSignInAccount.create(...)))
// which hands the app a signed-in account.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<GoogleSignInOptions>("Auth.GOOGLE_SIGN_IN_API");
    public static final GoogleSignInApi GoogleSignInApi = new SignInApi();

    private Auth() {
    }

    private static final class SignInApi implements GoogleSignInApi {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
            intent.setPackage(client.getContext().getPackageName());
            Object options = client.getApiOptions(GOOGLE_SIGN_IN_API);
            if (options instanceof GoogleSignInOptions) {
                GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                ArrayList<String> scopes = new ArrayList<String>();
                for (Scope scope : signInOptions.getScopes()) {
                    scopes.add(scope.getScopeUri());
                }
                intent.putStringArrayListExtra("scopes", scopes);
                intent.putExtra("serverClientId", signInOptions.getServerClientId());
            }
            return intent;
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            GoogleSignInAccount account = data == null ? null
                    : (GoogleSignInAccount) data.getParcelableExtra(EXTRA_SIGN_IN_ACCOUNT);
            // 16 = CommonStatusCodes.CANCELED: the sign-in screen returned no account.
            return new GoogleSignInResult(account, new Status(account != null ? 0 : 16));
        }

        @Override
        public PendingResult<Status> signOut(GoogleApiClient client) {
            return new PendingResult<Status>(clientStatus(client));
        }

        @Override
        public PendingResult<Status> revokeAccess(GoogleApiClient client) {
            return new PendingResult<Status>(clientStatus(client));
        }

        private static Status clientStatus(GoogleApiClient client) {
            // 17 = CommonStatusCodes.API_NOT_CONNECTED.
            return client.isConnected() ? new Status(0) : new Status(17, "GoogleApiClient is not connected yet.");
        }
    }
}
