/*
 * Measures and clears the app cache together with a report cache that a CacheHelper opens at
 * construction on the cached_report_directory string resource, and reports to a SaveView.
 * calculateCacheSize runs on the caller's thread and posts the formatted size through
 * CacheHandler, which calls showSaveResult. startClear does the deletion on a ClearCacheThread,
 * which then posts the success message that makes the handler call hideSaving. CacheHandler and
 * ClearCacheThread read this object's package-private fields.
 */
package com.teltevan.gundem.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.teltevan.gundem.R;
import com.teltevan.gundem.contract.SaveView;
import com.teltevan.gundem.tools.util.CacheHelper;
import com.teltevan.gundem.tools.util.StorageManager;

import java.io.File;

/**
 * 主要用于处理缓存清理功能
 */

public class CacheCleaner {
    SaveView view;
    Context context;
    CacheHandler handler;
    CacheHelper progressDialog;

    public CacheCleaner(SaveView view, Context context) {
        this.view = view;
        this.context = context;
        handler = new CacheHandler(this);
        progressDialog = new CacheHelper(context);
        progressDialog.openCache(context.getString(R.string.cached_report_directory));
    }

    public void startClear() {
        new ClearCacheThread(this).start();
    }

    public void dismissDialog() {
        progressDialog.close2();
    }

    /**
     * Adds the size of the cache directory to progressDialog.size(). It returns the formatted
     * text, or null when any step throws, in which case showSaving is called; on success the same
     * text also reaches the view through a handler message.
     */
    public String calculateCacheSize() {
        String mCacheText = null;
        StorageManager storageManager = null;
        try {
            storageManager = StorageManager.getInstance(context);
            long totalSize = storageManager.getDirectorySize(new File(storageManager.getCacheDirPath()));
            totalSize += progressDialog.size();
            mCacheText = storageManager.formatSize(totalSize);
            Message msg = handler.obtainMessage();
            msg.what = CacheHandler.MESSAGE_CONTENT;
            Bundle data = new Bundle();
            data.putString("cacheText", mCacheText);
            msg.setData(data);
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            view.showSaving();
        }
        return mCacheText;
    }
}
