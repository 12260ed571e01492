package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommentData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.CommentModel;

import f.h_2;

class CommentEmitter implements h_2 {
    final CommentMapper owner;
    final CommentData data;

    CommentEmitter(CommentMapper owner, final CommentData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override public void call(Object object) {
        emitComment((f.v<? super CommentModel>) object);
    }

    public void emitComment(f.v<? super CommentModel> sub) {
        // The error code is checked first, so a nonzero code yields an API error even if data is
        // present.
        if (data.getError_code() != 0) {
            sub.a(owner.repository.createApiError(data.getError_code(), data.getError_msg()));
        } else {
            if (data.getData() == null) {
                // Only null data lands here; unlike NewsDetailEmitter, no success hook runs.
                sub.a(new CustomException());
            } else {
                sub.a(data.getData());
            }
        }
    }
}
