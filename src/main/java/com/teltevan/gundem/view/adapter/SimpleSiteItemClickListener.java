/*
 * Receives taps on a simple site row's action button, with the row position.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

public interface SimpleSiteItemClickListener {
    void onItemClick(View view, int position);
}
