/*
 * Positive-button handler of the update dialog, which starts getting the offered version. A URL
 * containing .apk is queued with the system DownloadManager into the public Downloads folder. The
 * returned download id is saved in preferences under a key made of a string resource plus the
 * version code, and VersionUpdater.checkVersion reads that key on a later check to find the
 * download. Any other URL goes to ApkFileNames.openAppStore. The dialog is dismissed in both
 * cases.
 */
package com.teltevan.gundem.presenter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.VersionBean;

import java.io.File;

class DownloadClickListener implements DialogInterface.OnClickListener {
    final VersionUpdater updater;
    final VersionBean version;

    DownloadClickListener(VersionUpdater version, VersionBean versionBean){
        updater = version;
        this.version = versionBean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = version.getVersion_download_url();
        // direct apk links are downloaded, anything else is opened externally
        if (url.contains(".apk")){
            // Same key scheme as VersionUpdater.checkVersion; for example, version code 42 gives
            // the resource prefix followed by 42.
            String downloadKey = updater.activity.getString(R.string.update_download_pre) + version.getVersion_code();
            String filename = ApkFileNames.getApkName(updater.activity, version.getVersion_code());
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + filename + ".apk");
            // Removes any earlier file at the path that checkVersion later inspects for this
            // version.
            if (file.exists()){
                file.delete();
            }
            DownloadManager downloadmanager = (DownloadManager)updater.activity.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename + ".apk");
            long enqueue = downloadmanager.enqueue(request);
            PrefsUtil.putLong(updater.activity, downloadKey, enqueue);
        }else{
            ApkFileNames.openAppStore(updater.activity, url, updater.activity.getPackageName());
        }
        dialog.dismiss();
    }
}
