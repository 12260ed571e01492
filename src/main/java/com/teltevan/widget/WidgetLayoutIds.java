/*
 * Layout id, in decimal, that FooterLoadAdapter inflates for the footer row.
 */
package com.teltevan.widget;

public final class WidgetLayoutIds
{
  public static final int footer = 2130903124;
}
