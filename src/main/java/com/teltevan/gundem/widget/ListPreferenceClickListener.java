/*
 * Dialog list listener for a KpListPreference: a tapped row is recorded as the preference's
 * selection and confirmed before the dialog closes.
 */
package com.teltevan.gundem.widget;

import android.content.DialogInterface;

class ListPreferenceClickListener
  implements DialogInterface.OnClickListener
{
  final KpListPreference preference;
  
  ListPreferenceClickListener(KpListPreference preference)
  {
    this.preference = preference;
  }
  
  public void onClick(DialogInterface dialogInterface, int i)
  {
    // The index is stored first so that the positive-button handling below (-1 is BUTTON_POSITIVE)
    // reads the new choice.
    this.preference.selectedIndex = i;
    this.preference.onClick(dialogInterface, -1);
    // Closing the dialog is what commits the choice (KpListPreference.onDismiss).
    dialogInterface.dismiss();
  }
}
