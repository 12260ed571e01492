/*
 * Empty class with no fields or methods.
 */
package com.teltevan.gundem.widget;

class TabStripPlaceholder
{
}
