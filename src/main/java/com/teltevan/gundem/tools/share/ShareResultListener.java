/*
 * Receives the tapped item's title, or "share_more" for position 3.
 */
package com.teltevan.gundem.tools.share;

public interface ShareResultListener {
    void onShared(String target);
}
