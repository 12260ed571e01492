package com.teltevan.gundem.datamodel.actions;

import android.text.TextUtils;

import com.teltevan.gundem.datamodel.entities.ImageUploadData;

import f.h_2;

class ImageUploadMapper implements h_2 {
    final DataRepositoryImpl repository;
    final ImageUploadData uploadData;

    ImageUploadMapper(DataRepositoryImpl repository, ImageUploadData uploadData) {
        this.repository = repository;
        this.uploadData = uploadData;
    }

    @Override
    public void call(Object subscriber) {
       this.emitImageUrl((f.v) subscriber);
    }

    public void emitImageUrl(f.v<? super String> subscriber) {
        if(this.uploadData.getError_code() != 0) {
            subscriber.a(this.repository.createApiError(this.uploadData.getError_code(), this.uploadData.getError_msg()));
        } else {
            if(this.uploadData.getResult() == 0) {
                String url = this.uploadData.getData().getUrl();
                if(!TextUtils.isEmpty(url)) {
                    subscriber.a(url);
                } else {
                    subscriber.a(this.repository.createApiError(this.uploadData.getError_code(), "ImageUrl is null!"));
                }
            } else {
                String description = this.repository.gson.a(this.uploadData.getDesc());
                if(!TextUtils.isEmpty(description)) {
                    subscriber.a(this.repository.createApiError(1007, description));
                }
            }

        }
    }
}
