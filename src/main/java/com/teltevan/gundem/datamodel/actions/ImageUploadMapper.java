/*
 * Turns an ImageUploadData response into either the uploaded image URL through onNext or an API
 * error through onError, building errors with the repository's createApiError.
 */
package com.teltevan.gundem.datamodel.actions;

import android.text.TextUtils;

import com.teltevan.gundem.datamodel.entities.ImageUploadData;

import rx.Observable.OnSubscribe;

class ImageUploadMapper implements OnSubscribe {
    final DataRepositoryImpl repository;
    final ImageUploadData uploadData;

    ImageUploadMapper(DataRepositoryImpl repository, ImageUploadData uploadData) {
        this.repository = repository;
        this.uploadData = uploadData;
    }

    @Override
    public void call(Object subscriber) {
       this.emitImageUrl((rx.Subscriber) subscriber);
    }

    public void emitImageUrl(rx.Subscriber<? super String> subscriber) {
        // A non-zero error_code takes precedence over every other field and is reported with the
        // server's own message.
        if(this.uploadData.getError_code() != 0) {
            subscriber.onError(this.repository.createApiError(this.uploadData.getError_code(), this.uploadData.getError_msg()));
        } else {
            // With error_code 0, a result of 0 means success; an empty or null URL is reported
            // with code 0 and a fixed message instead.
            if(this.uploadData.getResult() == 0) {
                String url = this.uploadData.getData().getUrl();
                if(!TextUtils.isEmpty(url)) {
                    subscriber.onNext(url);
                } else {
                    subscriber.onError(this.repository.createApiError(this.uploadData.getError_code(), "ImageUrl is null!"));
                }
            } else {
                // Any other result serializes the desc object with Gson and reports it as error
                // 1007; when that JSON text is empty, nothing is emitted.
                String description = this.repository.gson.toJson(this.uploadData.getDesc());
                if(!TextUtils.isEmpty(description)) {
                    subscriber.onError(this.repository.createApiError(1007, description));
                }
            }

        }
    }
}
