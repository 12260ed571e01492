/*
 * Marks a component that can reload its content through one call.
 */
package com.teltevan.gundem.view.fragment;

public interface Reloadable {
    void reload();
}
