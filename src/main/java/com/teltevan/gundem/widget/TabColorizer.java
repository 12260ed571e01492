/*
 * Maps an int tab position to an int color.
 */
package com.teltevan.gundem.widget;

public abstract interface TabColorizer
{
  public abstract int getColor2(int paramInt);
}
