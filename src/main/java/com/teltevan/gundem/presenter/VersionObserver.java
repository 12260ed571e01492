/*
 * Handles the response of the latest-version request started by VersionUpdater.fetchVersion. A
 * non-null bean with a version code above zero goes to showUpdateDialog. Otherwise, or on error, a
 * progress dialog still showing from a non-silent check is dismissed, and a toast says that the
 * app is up to date or that the check failed.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.R;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.model.VersionBean;

class VersionObserver extends DefaultSubscriber<VersionBean> {
    final VersionUpdater updater;

    VersionObserver(VersionUpdater updater){
        this.updater = updater;
    }

    @Override
    public void onNext(VersionBean versionModels) {
        if (versionModels != null && versionModels.getVersion_code() > 0){
            updater.showUpdateDialog(versionModels);
        }else if (updater.progressDialog != null && updater.progressDialog.isShowing() && !updater.silent){
            updater.progressDialog.dismiss();
            ToastUtils.show(updater.activity, R.string.update_status_newest);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (updater.progressDialog != null && updater.progressDialog.isShowing() && !updater.silent){
            updater.progressDialog.dismiss();
            ToastUtils.show(updater.activity, R.string.update_status_failed);
        }
    }
}
