/*
 * Holds a BaseActivity together with mutable icon and title resource ids.
 */
package com.teltevan.gundem.view.activity;

class ActivityRef {

    final BaseActivity activity;
    int iconRes;
    int titleRes;

    ActivityRef(BaseActivity activity) {
        this.activity = activity;
    }
}
