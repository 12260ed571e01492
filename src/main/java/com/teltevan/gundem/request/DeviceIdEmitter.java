/*
 * Supplies the subscription body for DeviceIdRequest's observable; each subscribe reads the id
 * through the request's context, on whatever thread the subscription runs.
 */
package com.teltevan.gundem.request;

import android.text.TextUtils;

import com.google.android.gms.iid.InstanceID;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the app instance id once. Any failure (no Play services, empty id) goes to onError.
 */
class DeviceIdEmitter implements Observable.OnSubscribe<String> {
    final DeviceIdRequest request;

    DeviceIdEmitter(DeviceIdRequest request) {
        this.request = request;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        try {
            String deviceId = InstanceID.getInstance(request.context).getId();
            // TextUtils.isEmpty treats null and an empty id alike, so either ends the stream with
            // an error and onNext is never called.
            if (TextUtils.isEmpty(deviceId)) {
                subscriber.onError(new IllegalStateException("empty instance id"));
                return;
            }
            subscriber.onNext(deviceId);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
