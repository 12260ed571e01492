/*
 * A dialog button listener that asks the system for WRITE_EXTERNAL_STORAGE with request code 2,
 * whichever button was pressed. The answer arrives in the activity's onRequestPermissionsResult.
 */
package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

class GalleryStoragePermissionListener implements DialogInterface.OnClickListener {
    GalleryStoragePermissionListener(GalleryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
    }

    final GalleryDetailActivity activity;
}
