/*
 * Main-thread side of cache cleaning: turns messages from CacheCleaner and ClearCacheThread into
 * SaveView calls. MESSAGE_CONTENT carries the size text under the key "cacheText" for
 * showSaveResult, MESSAGE_CACHE_SUCCESS calls hideSaving, and any other code calls showSaving.
 */
package com.teltevan.gundem.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class CacheHandler extends Handler {
    static final int MESSAGE_CACHE_SUCCESS = 1200;
    static final int MESSAGE_CONTENT = 1201;

    final CacheCleaner cleaner;

    CacheHandler(CacheCleaner cleaner) {
        // The no-argument Handler constructor binds to the constructing thread's Looper.
        super();
        this.cleaner = cleaner;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case CacheHandler.MESSAGE_CONTENT:
                Bundle data = message.getData();
                String mCacheText = data.getString("cacheText");
                cleaner.view.showSaveResult(mCacheText);
                break;
            case CacheHandler.MESSAGE_CACHE_SUCCESS:
                cleaner.view.hideSaving();
                break;
            default:
                cleaner.view.showSaving();
                break;
        }
    }
}
