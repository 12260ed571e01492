/*
 * Handles the device id request started by WelcomePresenter.ensureDeviceId, in a race with
 * DeviceIdTimeoutTask. Whichever settles first sets deviceIdReady, removes the queued timeout,
 * saves the id to preferences and commonParams, and asks the view to refresh the cover. Later
 * results are ignored.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.R;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.IdGenerator;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

class DeviceIdCallback extends DefaultSubscriber<String> {
    final WelcomePresenter presenter;

    DeviceIdCallback(WelcomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        // On failure a fresh id from IdGenerator takes the place of the requested value, so the
        // app still ends up with a device id.
        if (!presenter.deviceIdReady) {
            presenter.handler.removeCallbacks(presenter.timeoutTask);
            presenter.deviceIdReady = true;

            String cacheKey = IdGenerator.nextId();
            PrefsUtil.putString(presenter.view.getContext(), presenter.view.getContext().getString(R.string.prefs_device_id), cacheKey);
            presenter.commonParams.setDevice_id(cacheKey);
            presenter.view.refreshCover();
            Logger.log("device_id", "onGetDeviveIdFailed" + cacheKey + " " + presenter.commonParams);
        }
    }

    @Override
    public void onNext(String deviceId) {
        if (!presenter.deviceIdReady) {
            // Removing the queued task means DeviceIdTimeoutTask will not run, and the flag set
            // next would also turn it into a no-op.
            presenter.handler.removeCallbacks(presenter.timeoutTask);
            presenter.deviceIdReady = true;
            Logger.log("device_id", "onGetDeviceIdSuccess" + deviceId + " " + presenter.commonParams);
            PrefsUtil.putString(presenter.view.getContext(), presenter.view.getContext().getString(R.string.prefs_device_id), deviceId);
            presenter.commonParams.setDevice_id(deviceId);
            presenter.view.refreshCover();
        }
    }
}
