/*
 * Callback with a single no-argument onRefresh method.
 */
package com.teltevan.gundem.view.fragment;

public interface RefreshCallback {
    void onRefresh();
}
