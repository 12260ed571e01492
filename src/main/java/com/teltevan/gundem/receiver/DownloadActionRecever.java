/*
 * Handles a download-finished broadcast for an app update. The newest version number saved in
 * preferences selects both the saved download id and the APK file name. Only when the broadcast's
 * download id matches is that file, in the public Downloads folder, opened with the package
 * installer, and only after isSignedLikeThisApp confirms the APK carries this app's package name
 * and signatures.
 */
package com.teltevan.gundem.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.tools.util.PrefsUtil;

import java.io.File;
import java.util.Arrays;

public class DownloadActionRecever extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		int newversion=PrefsUtil.getInt(context, context.getString(R.string.request_new_version_newversion), 0);

		// The key is the request_new_version_downloadid string with the version appended, so
		// version 12 gives that string followed by 12.
		String downloadid=context.getString(R.string.request_new_version_downloadid)+newversion;

		String downName=ApkFileNames.getApkName(context, newversion);

		long id = PrefsUtil.getLong(context, downloadid, 0L);
		// A broadcast without the extra yields -1 and a missing saved id yields 0, so neither case
		// matches.
		if(id==intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)){
			File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
					+"/"+downName+".apk");
			if (!isSignedLikeThisApp(context, file)) {
				return;
			}
			Intent intent1 = new Intent();
			intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent1.setAction(Intent.ACTION_VIEW);
			intent1.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			context.startActivity(intent1);
		}


	}

	/**
	 * Returns false when the archive can't be parsed, carries no signatures, names another
	 * package, or this app's own package info can't be read; otherwise it compares both signature
	 * arrays element by element, in order.
	 */
	private static boolean isSignedLikeThisApp(Context context, File file) {
		PackageManager pm = context.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null
				|| !context.getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

}
