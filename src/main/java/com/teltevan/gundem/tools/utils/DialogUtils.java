package com.teltevan.gundem.tools.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.teltevan.gundem.tools.util.ApkFileNames;

/**
 * A dialog offering to open a link.
 */
public class DialogUtils {

    /**
     * Shows url under the icon iconRes; OK opens it in the browser, Cancel closes the dialog.
     */
    public static void show(final Activity activity, final String url, int iconRes) {
        new AlertDialog.Builder(activity)
                .setIcon(iconRes)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ApkFileNames.openBrowser(activity, url);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
