/*
 * Final class declaring no fields or methods.
 */
package com.teltevan.widget;

public final class WidgetRoot {
}
