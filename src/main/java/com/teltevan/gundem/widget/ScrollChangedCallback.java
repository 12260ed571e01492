/*
 * Callback that receives four int values for a scroll change.
 */
package com.teltevan.gundem.widget;

public abstract interface ScrollChangedCallback
{
  public abstract void onScrollChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4);
}
