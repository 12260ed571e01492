/*
 * Receives the push token upload result for DataInitService. A true result records, per app
 * version code, that the token was sent and stores the token itself; a false result stores
 * nothing. Errors are logged and tracked as event 3011 with the mapped API message. Command 3 is
 * cleared in every case.
 */
package com.teltevan.gundem.service;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.teltevan.gundem.datamodel.rest.error.ApiException;
import com.teltevan.gundem.datamodel.rest.error.ExceptionMapper;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

class TokenCallback extends DefaultSubscriber<Boolean> {

    final DataInitService service;
    final String token;

    TokenCallback(DataInitService service, String token) {
        this.service = service;
        this.token = token;
    }

    @Override
    public void onNext(Boolean isSuccess) {
        if (isSuccess) {
            Logger.debug("user", "token \u53d1\u9001\u6210\u529f");
            PackageInfo packageInfo = null;
            try {
                packageInfo = service.getPackageManager().getPackageInfo(service.getPackageName(), 0);
                int versionCode = packageInfo.versionCode;
                // The key includes the version code, for example has_send_42 for version 42, so
                // each new app version starts unmarked.
                PrefsUtil.putBoolean(service.getApplicationContext(), "has_send_" + versionCode, true);
                PrefsUtil.putString(service.getApplicationContext(), "gcm_token", token);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }
        service.removeCommand(3);
    }

    @Override
    public void onError(Throwable throwable) {
        service.removeCommand(3);
        Logger.debug("user", "token \u53d1\u9001\u5931\u8d25" + throwable.getMessage());

        // Maps any throwable to an ApiException so the tracked record carries its message.
        ApiException apiException = ExceptionMapper.toApiException(throwable);
        service.requestManager.trackRecord(3011, apiException.message);
    }
}
