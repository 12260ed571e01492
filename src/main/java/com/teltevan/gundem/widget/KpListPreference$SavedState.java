package com.teltevan.gundem.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;

/**
 * The read order in the parcel constructor must match writeToParcel: value, then the showing flag
 * as 1 or 0, then the dialog bundle.
 */
class SavedState extends Preference.BaseSavedState {
    boolean isDialogShowing;
    Bundle dialogState;
    String value;

    public SavedState(Parcel source) {
        super(source);
        
        value = source.readString();
        isDialogShowing = source.readInt() == 1;
        dialogState = source.readBundle();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(value);
        dest.writeInt(isDialogShowing ? 1 : 0);
        dest.writeBundle(dialogState);
    }

    /**
     * Leaves the fields at their defaults. The caller sets them.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }

    public static final Parcelable.Creator<SavedState> CREATOR =
            new ListPreferenceSavedStateCreator();
}
