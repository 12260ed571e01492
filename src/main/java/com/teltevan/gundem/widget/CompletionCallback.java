/*
 * Callback with one no-argument method, called to signal that some work has completed.
 */
package com.teltevan.gundem.widget;

public abstract interface CompletionCallback
{
  public abstract void onComplete();
}
