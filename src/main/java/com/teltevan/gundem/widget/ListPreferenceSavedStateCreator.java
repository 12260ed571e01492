/*
 * Parcelable creator for KpListPreference.SavedState, rebuilding states through their Parcel
 * constructor and allocating typed arrays.
 */
package com.teltevan.gundem.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class ListPreferenceSavedStateCreator
  implements Parcelable.Creator<KpListPreference.SavedState>
{
  public KpListPreference.SavedState createFromParcel(Parcel in)
  {
    return new KpListPreference.SavedState(in);
  }
  
  public KpListPreference.SavedState[] newArray(int size)
  {
    return new KpListPreference.SavedState[size];
  }
}
