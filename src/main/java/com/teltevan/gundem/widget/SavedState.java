package com.teltevan.gundem.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;

/**
 * Carries the checked flag for a non-persistent KpCheckBoxPreference through a Parcel.
 */
class SavedState extends Preference.BaseSavedState {
    boolean checked;

    public SavedState(Parcel source) {
        super(source);
        // Reads the same order that writeToParcel writes: superclass data first, then 1 or 0.
        checked = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(checked ? 1 : 0);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Parcelable looks for a public static field with exactly this name.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new CheckBoxSavedStateCreator();
}
