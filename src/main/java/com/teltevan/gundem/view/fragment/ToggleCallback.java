/*
 * Single-method callback that receives a toggle's new boolean state through onToggle.
 */
package com.teltevan.gundem.view.fragment;

public interface ToggleCallback {
    void onToggle(boolean z);
}
