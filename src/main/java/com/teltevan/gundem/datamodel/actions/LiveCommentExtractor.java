package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LiveCommentData;
import com.teltevan.gundem.view.model.LiveComment;

class LiveCommentExtractor implements f.c.g_2 {
    final DataRepositoryImpl repository;

    LiveCommentExtractor(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.toLiveComments((LiveCommentData) data);
    }

    public f.c_2<LiveComment> toLiveComments(LiveCommentData data) {
        return f.c_2.b(data.getData());
    }
}
