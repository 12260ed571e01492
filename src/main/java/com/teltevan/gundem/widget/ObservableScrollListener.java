/*
 * Listener told of each scroll change of an ObservableScrollView, along with four int values.
 */
package com.teltevan.gundem.widget;

public abstract interface ObservableScrollListener
{
  public abstract void onScrollChanged(ObservableScrollView paramObservableScrollView, int paramInt1, int paramInt2, int paramInt3, int paramInt4);
}
