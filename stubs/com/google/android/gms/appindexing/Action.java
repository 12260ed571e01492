// Stand-in for com.google.android.gms.appindexing.Action (Google Play services 8.4,
// play-services-appindexing, which no registry here serves): a user action on a page of the app.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Action {
    private final String type;
    private final String objectName;
    private final Uri objectId;
    private final Uri objectAppUri;

    private Action(String type, String objectName, Uri objectId, Uri objectAppUri) {
        this.type = type;
        this.objectName = objectName;
        this.objectId = objectId;
        this.objectAppUri = objectAppUri;
    }

    public static Action newAction(String type, String objectName, Uri objectId, Uri objectAppUri) {
        return new Action(type, objectName, objectId, objectAppUri);
    }

    public String getType() {
        return type;
    }

    public String getObjectName() {
        return objectName;
    }

    public Uri getObjectId() {
        return objectId;
    }

    public Uri getObjectAppUri() {
        return objectAppUri;
    }

    @Override
    public String toString() {
        return "Action{" + type + ", " + objectName + ", " + objectId + ", " + objectAppUri + "}";
    }
}
