/*
 * Listener that receives the int index of a clicked item.
 */
package com.teltevan.gundem.widget;

public abstract interface OnItemClickListener
{
  public abstract void onItemClick(int paramInt);
}
