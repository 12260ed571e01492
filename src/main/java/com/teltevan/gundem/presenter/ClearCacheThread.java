/*
 * Background thread that wipes the app cache and then the report directory, then asks CacheHandler
 * to call hideSaving one second later.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.CacheCleanUtil;

class ClearCacheThread extends Thread {
    final CacheCleaner cleaner;

    ClearCacheThread(CacheCleaner cleaner) {
        super();
        this.cleaner = cleaner;
    }

    @Override
    public void run() {
        CacheCleanUtil.cleanAppCache(cleaner.context);
        // Only the report-directory step is guarded: a failure there is logged and the success
        // message still goes out.
        try {
            CacheCleanUtil.cleanDirectory(cleaner.progressDialog.getDirectory(cleaner.context.getString(R.string.cached_report_directory)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        cleaner.handler.sendEmptyMessageDelayed(CacheHandler.MESSAGE_CACHE_SUCCESS, 1000);
    }
}
