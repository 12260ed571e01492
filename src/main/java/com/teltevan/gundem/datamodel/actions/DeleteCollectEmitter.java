package com.teltevan.gundem.datamodel.actions;

import f.h_2;

class DeleteCollectEmitter implements h_2{
    final DataRepositoryImpl repository;
    final long cacheKey;

    DeleteCollectEmitter(DataRepositoryImpl repository, long cacheKey) {
        this.repository = repository;
        this.cacheKey = cacheKey;
    }

    @Override public void call(Object object) {
        emitDeleteResult((f.v<? super Boolean >) object);
    }

    // Emits whether the delete went through without an exception
    public void emitDeleteResult(f.v<? super Boolean> sub) {
            try {
                // Any exception from the subscriber on true also lands in the catch, which then
                // sends false.
                repository.newsStore.deleteCollected(cacheKey);
                sub.a(true);
            } catch (Exception e) {
                // Any Exception becomes false instead of an error; Errors such as OutOfMemoryError
                // still propagate.
                sub.a(false);
            }
    }
}
