/*
 * Fallback that WelcomePresenter's handler runs when no device id has arrived. It builds an id by
 * hashing the IMEI, MAC and Android id from commonParams, joined together. It then saves that id
 * to preferences and commonParams, refreshes the cover and disposes the pending device id request.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.CacheKeys;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

class DeviceIdTimeoutTask implements Runnable {
    final WelcomePresenter presenter;

    DeviceIdTimeoutTask(WelcomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (!presenter.deviceIdReady) {
            // no device id arrived in time: derive one from the local identifiers
            presenter.deviceIdReady = true;
            StringBuilder deviceIdKeyParam = new StringBuilder();
            deviceIdKeyParam.append(presenter.commonParams.getImei())
                    .append(presenter.commonParams.getMac()).append(presenter.commonParams.getAndroid_id());
            // The same identifiers always give the same key, so this fallback id is stable across
            // runs; a null identifier is appended as the text "null".
            String cacheKey = CacheKeys.hash(deviceIdKeyParam.toString());
            PrefsUtil.putString(presenter.view.getContext(), presenter.view.getContext().getString(R.string.prefs_device_id), cacheKey);

            presenter.commonParams.setDevice_id(cacheKey);
            presenter.view.refreshCover();
            presenter.deviceIdRepository.dispose();
            Logger.log("device_id", "四秒钟后强制:" + cacheKey + " " + presenter.commonParams);
        }
    }


}
