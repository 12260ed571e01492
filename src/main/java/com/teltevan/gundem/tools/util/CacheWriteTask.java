/*
 * Performs one cache write on the background thread started by CacheHelper.writeAsync: it gets an
 * editor for the key, stores the value at index 0 and commits.
 */
package com.teltevan.gundem.tools.util;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;

/**
 * 磁盘缓存写入线程
 */
class CacheWriteTask implements Runnable {

    String value;
    String key;
    CacheHelper owner;

    /***
     * 根据key进行写入
     *
     * @param key   key
     * @param value 需要写入的值
     */
    CacheWriteTask(CacheHelper cacheHelper, String key, String value) {
        this.owner = cacheHelper;
        this.key = key;
        this.value = value;

    }

    @Override
    public void run() {
        DiskLruCache.Editor editor = owner.edit(key);
        if (editor != null) {
            try {
                editor.set(0, value);
                editor.commit();
            } catch (Exception e) {
                try {
                    editor.abort();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }

        }
    }
}
