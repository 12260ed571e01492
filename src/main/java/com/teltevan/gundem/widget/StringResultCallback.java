/*
 * Callback that delivers a single String result.
 */
package com.teltevan.gundem.widget;

public abstract interface StringResultCallback
{
  public abstract void onResult(String paramString);
}
