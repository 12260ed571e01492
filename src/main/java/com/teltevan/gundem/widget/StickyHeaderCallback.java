/*
 * Supplies a header id for an int position, and binds a header view given two int values.
 */
package com.teltevan.gundem.widget;

import android.view.View;

public abstract interface StickyHeaderCallback
{
  public abstract int getHeaderId(int paramInt);
  
  public abstract void bindHeader(View paramView, int paramInt1, int paramInt2);
}
