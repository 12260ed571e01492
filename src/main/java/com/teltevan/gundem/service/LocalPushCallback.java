/*
 * Receives the result of a local push request and asks LocalPushService to show a notification
 * only when the model is usable; errors are only printed.
 */
package com.teltevan.gundem.service;

import android.text.TextUtils;
import android.util.Log;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.LocalPushModel;

class LocalPushCallback extends DefaultSubscriber<LocalPushModel> {
    final LocalPushService service;

    LocalPushCallback(LocalPushService service) {
        this.service = service;
    }

    @Override
    public void onNext(LocalPushModel model) {
        Log.d("LocalPushService", String.valueOf(model));
        // The status check is exact and case sensitive, so "True" shows nothing; an empty link or
        // message also suppresses the notification.
        if (model != null && !TextUtils.isEmpty(model.getStatus()) && !TextUtils.isEmpty(model.getLink()) && !TextUtils.isEmpty(model.getMsg()) && model.getStatus().equals("true")) {
            service.showNotification(model);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
