/*
 * Parcelable creator for KpCheckBoxPreference.SavedState: createFromParcel rebuilds a state
 * through its Parcel constructor, and newArray allocates an empty typed array.
 */
package com.teltevan.gundem.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class CheckBoxSavedStateCreator
  implements Parcelable.Creator<KpCheckBoxPreference.SavedState>
{
  public KpCheckBoxPreference.SavedState createFromParcel(Parcel in)
  {
    return new KpCheckBoxPreference.SavedState(in);
  }
  
  public KpCheckBoxPreference.SavedState[] newArray(int size)
  {
    return new KpCheckBoxPreference.SavedState[size];
  }
}
