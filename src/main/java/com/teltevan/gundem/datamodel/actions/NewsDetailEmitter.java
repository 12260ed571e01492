package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.NewsDetailData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.NewsModel;

import f.h_2;

class NewsDetailEmitter implements h_2{
    final NewsDetailMapper owner;
    final NewsDetailData data;

    NewsDetailEmitter(NewsDetailMapper owner,NewsDetailData data){
        this.owner=owner;
        this.data =data;
    }

    @Override public void call(Object object) {
        emitNewsDetail((f.v<? super NewsModel>) object);
    }

    public void emitNewsDetail(f.v<? super NewsModel> sub) {
       // The error code is checked first, so a nonzero code wins even when data is present.
       if (data.getError_code() != 0) {
            sub.a(owner.repository.createApiError(data.getError_code(), data.getError_msg()));
        } else {
            if (data.getData() == null) {
                sub.a(new CustomException());
            } else {
                // The success hook runs only on this path, never for API errors or missing data.
                owner.repository.onRequestSuccess();
                sub.a(data.getData());
            }
        }
    }
}
