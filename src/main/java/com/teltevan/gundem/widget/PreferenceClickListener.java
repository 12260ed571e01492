/*
 * Listener that receives the KpNormalPreference that was clicked.
 */
package com.teltevan.gundem.widget;

public abstract interface PreferenceClickListener
{
  public abstract void onPreferenceClick(KpNormalPreference kpNormalPreference);
}
