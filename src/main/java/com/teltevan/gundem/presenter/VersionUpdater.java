/*
 * Checks for and offers app updates for an Activity. checkVersion first looks at the version saved
 * by an earlier check. If that version is newer than the installed one, it checks the download
 * recorded for it: it reports a running download, resumes a paused one, or installs a finished APK
 * whose package and signatures match the app. Otherwise it asks the server through fetchVersion,
 * whose VersionObserver calls showUpdateDialog. The dialog's listeners start the download, close
 * the dialog, or mark the version as ignored. setActivity and the injected request must be in
 * place before checkVersion.
 */
package com.teltevan.gundem.presenter;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.teltevan.gundem.R;
import com.teltevan.gundem.request.LatestVersionRequest;
import com.teltevan.gundem.tools.DownloadHelper;
import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.tools.util.NetworkUtils;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.model.VersionBean;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class VersionUpdater{
    /**
     * Also read by the dialog listeners and by VersionObserver.
     */
    Activity activity;
    /**
     * Set by VersionUpdaterMembersInjector and disposed in detach.
     */
    LatestVersionRequest presenter;
    /**
     * Assigned only by a non-silent checkVersion and never reset.
     */
    ProgressDialog progressDialog;
    // when silent, no progress dialog or status message is shown
    boolean silent = true;

    public VersionUpdater(){
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Set this before checkVersion, because it decides whether checkVersion creates the progress
     * dialog that later branches dismiss.
     */
    public void setSilent(boolean silent){
        this.silent = silent;
    }

    public void checkVersion(){
        int ignore_version = PrefsUtil.getInt(activity, activity.getString(R.string.update_ignore_version), 0);
        // Latest version code saved by showUpdateDialog; 0 means no dialog has been shown yet.
        int old_version = PrefsUtil.getInt(activity, activity.getString(R.string.update_current_version), 0);
        if (!silent){
            progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.splash_text), true, false);
        }
        int version = 0;
        try {
            // If the lookup fails, version stays 0, so any saved version counts as newer.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, with 42 saved and 40 installed, a newer version is known, so its download
        // state is checked before the server is asked.
        if (old_version != 0 && old_version > version){
            // A silent check of an ignored version skips the download handling; a non-silent check
            // still does it.
            if (ignore_version == old_version && silent){
                fetchVersion();
                return;
            }

            // a download of the newer version may already have been started
            String download_key = activity.getString(R.string.update_download_pre) + old_version;
            String filename = ApkFileNames.getApkName(activity, old_version);
            long downloadId = PrefsUtil.getLong(activity, download_key, 0);
            // 0 means DownloadClickListener queued no download for this version.
            if (downloadId != 0){
                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadHelper downloadHelper = new DownloadHelper(downloadManager);
                switch (downloadHelper.getStatus(downloadId)){
                    // While the download is still in progress, a non-silent user is told, and the
                    // check ends without asking the server.
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                        if (!silent){
                            progressDialog.dismiss();
                            ToastUtils.show(activity, R.string.description_download);
                        }
                        return;
                    case DownloadManager.STATUS_PAUSED:
                        if (!silent){
                            progressDialog.dismiss();
                            ToastUtils.show(activity, R.string.description_download);
                        }
                        downloadHelper.resumeDownload(new long[]{downloadId});
                        return;
                    // The file is installed only if it exists and passes hasMatchingSignature;
                    // otherwise break leads on to fetchVersion.
                    case DownloadManager.STATUS_SUCCESSFUL:
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + filename + ".apk");
                        if (file.exists() && hasMatchingSignature(file)){
                            if (!silent){
                                progressDialog.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            activity.startActivity(intent);
                            return;
                        }
                        break;
                }
            }
        }
            // Reached when no newer version is known, when the download had another status such as
            // failed, or when the finished file could not be used.
            fetchVersion();
    }

    /**
     * Compares the downloaded archive with the installed app. The package names must be equal, and
     * the two signature arrays must be equal as sets, so order does not matter. Missing archive
     * info, a missing or empty signature list, or a failed lookup gives false.
     */
    private boolean hasMatchingSignature(File file){
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !activity.getPackageName().equals(archive.packageName)){
            return false;
        }
        try {
            Signature[] own = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            return own != null && own.length > 0
                    && new HashSet<>(Arrays.asList(own)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * With no network connection, the request is skipped and a non-silent check only closes its
     * progress dialog.
     */
    private void fetchVersion(){
        if (NetworkUtils.isConnected(activity)){
            presenter.execute(new VersionObserver(this));
        }else{
            if (!silent){
                progressDialog.dismiss();
            }
        }
    }

    void showUpdateDialog(final VersionBean version){
        int old_version = PrefsUtil.getInt(activity, activity.getString(R.string.update_current_version), 0);
        // Shows the dialog when the offered version is newer than the saved one, and always on a
        // non-silent check. For example, with 42 saved, 42 offered and a silent check, nothing is
        // shown. The offered code is saved first, so a later silent check skips it.
        if (old_version < version.getVersion_code() || !silent){
            PrefsUtil.putInt(activity, activity.getString(R.string.update_current_version), version.getVersion_code());
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            builder.setTitle(R.string.update_dialog_title);
            builder.setMessage(version.getVersion_desc());
            builder.setPositiveButton(R.string.btn_update, new DownloadClickListener(this, version));
            builder.setNegativeButton(R.string.btn_updateNext, new DismissClickListener(this));
            // When a non-silent check has a progress dialog, it is closed and the ignore checkbox
            // is left out; without one, the custom view with the checkbox is added.
            if (progressDialog != null){
                progressDialog.dismiss();
            }else{
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = inflater.inflate(R.layout.dialog_update, null);
                CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkbox);
                if (checkBox != null){
                    checkBox.setOnCheckedChangeListener(new ReminderCheckListener(this, version));
                }
                builder.setView(v);
            }
            AlertDialog dialog = builder.create();
            dialog.show();
            // The lookup comes after show, because AlertDialog buttons exist only once the dialog
            // is shown.
            Button neutral = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (neutral != null){
                neutral.setTextColor(activity.getResources().getColor(R.color.sub_gray_b0));
            }
        }
    }

    public void detach(){
        presenter.dispose();
    }


}
