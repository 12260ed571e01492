/*
 * Turns a Google sign-in result into a login call. handleSignIn copies the account's ID token, id,
 * display name and photo URL into fields, and buildObservable sends them to loginAccount with the
 * provider label google. Call handleSignIn first, because buildObservable only reads the stored
 * fields.
 */
package com.teltevan.gundem.request;

import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.tools.util.Logger;
import rx.Observable;

public class GoogleSignInRequest extends BaseUseCase {

    private final DataRepository api;
    /**
     * A field the account leaves empty keeps its default empty string, or the value kept from an
     * earlier handleSignIn call.
     */
    private String accountId = "";
    private String idToken = "";
    private String displayName = "";
    private String profileUrl = "";

    public GoogleSignInRequest(DataRepository api, TaskExecutor taskExecutor,
                               SchedulerProvider mainExecutor) {
        super(taskExecutor, mainExecutor);
        this.api = api;
    }

    public boolean handleSignIn(GoogleSignInAccount acct) {
        // Sign-in only counts as successful when the account carries an ID token.
        boolean signed;
        // Stored before the check, so after a false result idToken holds the account's null or
        // empty token rather than the earlier one.
        idToken = acct.getIdToken();
        if (!TextUtils.isEmpty(idToken)) {
            if (!TextUtils.isEmpty(acct.getId())) accountId = acct.getId();
            if (!TextUtils.isEmpty(acct.getDisplayName())) displayName = acct.getDisplayName();
            if (acct.getPhotoUrl() != null) profileUrl = acct.getPhotoUrl().toString();
            signed = true;
            Logger.log("Google Sign", "GoogleSignInSuccess. \n UserInfo:" + "id - " + accountId + ",\n userName - " + displayName + ",\n userProfile - " + profileUrl);
        } else {

            signed = false;


        }
        return signed;
    }

    @Override
    protected Observable buildObservable() {

        return api.loginAccount(accountId, idToken, displayName, profileUrl, "google");


    }
}
