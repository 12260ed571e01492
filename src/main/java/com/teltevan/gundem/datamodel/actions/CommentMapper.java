package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommentData;
import com.teltevan.gundem.view.model.CommentModel;

class CommentMapper implements f.c.g_2 {
    final DataRepositoryImpl repository;
    CommentMapper(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public Object call(Object o) {return toComment((CommentData) o);}
    public f.c_2<CommentModel> toComment( final CommentData data) {
        // Error code and null checks happen in CommentEmitter, not in this mapper.
        return f.c_2.a(new CommentEmitter(this,data));
    }
}
