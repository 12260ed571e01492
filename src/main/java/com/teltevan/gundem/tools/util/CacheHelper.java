/*
 * Wraps a DiskLruCache of string values kept in a directory under the app's external or internal
 * cache path. openCache must succeed before any other instance method; until then writes, contains
 * and getString return quietly, while size and getDirectory throw. writeAsync clears the whole
 * cache once it reaches 20 MB, then hands the actual write to a CacheWriteTask thread, which calls
 * back into edit. Reads close their snapshot in every case.
 */
package com.teltevan.gundem.tools.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * DiskCache
 */

public class CacheHelper {

    /**
     * 缓存最大空间20MB
     */
    static final int MAX_CACHE_SIZE = 1024 * 1024 * 20;

    private Context context;
    /**
     * 缓存操作引用
     */
    private DiskLruCache diskCache;
    private int version = 0;

    public CacheHelper(Context context) {
        this.context = context;
    }

    /**
     * 磁盘缓存初始化以及打开
     *
     * @param uniqueName 目录名
     */
    public boolean openCache(String uniqueName) {
        // Returns false when no storage path is available; otherwise it creates the directory and
        // opens the cache with the app version code and one value per entry, so every entry is
        // read and written at index 0. DiskLruCache discards existing entries when the stored
        // version differs, so a new version code starts with an empty cache.
        if (getDiskCacheDir(context, uniqueName) != null) {
            File cacheDir = getDiskCacheDir(context, uniqueName);
            int appVersion = getAppVersion(context);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            try {
                diskCache = DiskLruCache.open(cacheDir, appVersion, 1, MAX_CACHE_SIZE);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param key 根据key进行编辑
     */
    final DiskLruCache.Editor edit(String key) {
        try {
            // Any exception, including a null cache before openCache, yields null. DiskLruCache
            // also returns null while another edit of the same key is open, so null means the
            // write is skipped.
            return diskCache.edit(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 根据key进行写入
     *
     * @param key   key
     * @param value 需要写入的值
     */
    public void writeAsync(String value, String key) {

        if (diskCache == null) {
            return;
        }
        // At or above 20,971,520 bytes of committed entries, the whole directory is deleted and
        // reopened in place; getDirectory still answers after delete because it only returns the
        // stored path.
        if (diskCache.size() >= MAX_CACHE_SIZE) {
            try {
                Logger.debug("CacheHelper", "达到最大Cache，clear");
                diskCache.delete();
                diskCache = DiskLruCache.open(diskCache.getDirectory(), getAppVersion(context), 1, MAX_CACHE_SIZE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Each write gets its own thread, so two writes to one key may run in either order, and
        // the later one is dropped if the earlier edit is still open.
        new Thread(new CacheWriteTask(this, key, value)).start();

    }

    /**
     * 获取硬盘缓存路径
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath = null;
        // 首先尝试获取外部储存
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null) {
                cachePath = context.getExternalCacheDir().getPath();
                Logger.debug("CacheHelper", "Cache in 外部存储");
            } else {
                Logger.error("CacheHelper", "Cache in External Null PE");
            }
        } else {
            if (context.getCacheDir() != null) {
                cachePath = context.getCacheDir().getPath();
                Logger.debug("CacheHelper", "Cache in 内存");
            } else {
                Logger.error("CacheHelper", "Cache in Internal Null PE");
            }
        }
        if (cachePath != null) {
            return new File(cachePath + File.separator + uniqueName);
        } else {
            return null;
        }
    }

    /**
     * 获取App版本号
     */
    public static int getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to 1 when the package lookup fails.
        return 1;
    }

    /**
     * 判断是否存在对应缓存
     *
     * @param key 需要查询的key
     */
    public boolean contains(String key) {
        DiskLruCache.Snapshot snapshot = null;
        boolean value = false;
        try {
            snapshot = diskCache.get(key);
            if (snapshot != null) {
                value = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return value;
    }

    public String getString(String key) {
        DiskLruCache.Snapshot snapshot = null;
        String value = null;
        try {
            if (diskCache == null) {
                Logger.debug("CacheHelper", "mDiskLruCache 为null");
                return null;
            }
            snapshot = diskCache.get(key);
            if (snapshot != null) {
                value = snapshot.getString(0);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return value;
    }

    public boolean close2() {
        if (diskCache != null) {
            try {
                diskCache.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public long size() {
        Logger.debug("CacheHelper", "DetailCacheSize:" + diskCache.size());
        return diskCache.size();
    }

    public File getDirectory(String key) {

        return diskCache.getDirectory();
    }

}
