/*
 * Callback run when the grid item at position 2 is tapped.
 */
package com.teltevan.gundem.tools.share;

public interface MoreShareListener {
    void onMoreSelected();
}
