/*
 * Caches one grid row's icon and label views so ShareAdapter skips repeated findViewById lookups.
 */
package com.teltevan.gundem.tools.share;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    final ShareAdapter adapter;
    ImageView icon;
    TextView label;

    ViewHolder(ShareAdapter adapter) {
        this.adapter = adapter;
    }
}
