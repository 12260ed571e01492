package com.teltevan.gundem.view.activity;

import android.Manifest;
import android.content.DialogInterface;

class LocationPermissionClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    LocationPermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Asks for ACCESS_FINE_LOCATION through requestPermissions with the value 2. The dialog and which are
        // not used.
        android.support.v4.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
    }
}
