package com.teltevan.gundem.tools.util;

import android.content.Context;

import java.io.File;

/**
 * Empties cache directories. The directories themselves are kept.
 */
public class CacheCleanUtil {

    /**
     * Empties the app's cache directory, the one StorageManager measures.
     */
    public static void cleanAppCache(Context context) {
        cleanDirectory(new File(StorageManager.getInstance(context).getCacheDirPath()));
    }

    /**
     * Deletes everything inside dir, recursively. A missing dir or a file that cannot be deleted
     * is skipped.
     */
    public static void cleanDirectory(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                cleanDirectory(f);
            }
            f.delete();
        }
    }
}
