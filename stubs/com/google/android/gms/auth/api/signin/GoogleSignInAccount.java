// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Play services 8.4,
// play-services-basement): the signed-in Google user. A test makes one with create(...) and hands it
// to the app through the sign-in result (see com.google.android.gms.auth.api.Auth).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable {
    private final String id;
    private final String idToken;
    private final String displayName;
    private final Uri photoUrl;

    GoogleSignInAccount(String id, String idToken, String displayName, Uri photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    /** Hook for a run or test: the account the sign-in screen would return. */
    public static GoogleSignInAccount create(String id, String idToken, String displayName, Uri photoUrl) {
        return new GoogleSignInAccount(id, idToken, displayName, photoUrl);
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels only the id, ID token, display name and photo URL, in the order createFromParcel
     * reads them back. The library's account also carries more, such as the email, which this stub
     * does not have.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(idToken);
        dest.writeString(displayName);
        dest.writeParcelable(photoUrl, flags);
    }

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString(),
                    (Uri) in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    @Override
    public String toString() {
        return "GoogleSignInAccount{id=" + id + ", displayName=" + displayName + ", photoUrl=" + photoUrl + "}";
    }
}
