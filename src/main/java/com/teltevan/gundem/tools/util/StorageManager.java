/*
 * Storage helpers behind one lazily created shared instance: a recursive byte count of a
 * directory, a readable size string and a cache directory path. getCacheDirPath tries the app
 * folder on external storage when it is mounted and writable, then the internal cache directory,
 * then a fixed path built from the package name, so it always returns a path.
 */
package com.teltevan.gundem.tools.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

public class StorageManager {

    private Context context;
    private static StorageManager instance;

    private StorageManager(Context context) {
        this.context = context;
    }

    /**
     * Not synchronized, and later calls ignore their context, so the instance keeps whichever
     * context the first caller passed.
     */
    public static StorageManager getInstance(Context context) {
        if (instance == null) {
            instance = new StorageManager(context);
        }
        return instance;
    }

    public long getDirectorySize(File f) throws Exception {
        long size = 0;
        // f must be a readable directory; otherwise listFiles gives null and the loop throws.
        // Subdirectories are summed recursively.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirectorySize(flist[i]);
            } else {
                size = size + flist[i].length();
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    public String formatSize(long fileS) {
        DecimalFormat df = new DecimalFormat("0.00");
        String fileSizeString = "";
        // The thresholds are 1024, 2^20 and 2^30 bytes, shown with two decimals in the default
        // locale; 1536 gives "1.50KB" and 500 gives "500.00B".
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 返回缓存目录路径：
     * 外部存储已挂载且有写入权限时使用外部存储中的应用缓存目录，
     * 否则使用内部缓存目录
     */
    public String getCacheDirPath() {
        String state = "" ;
        try {
             // If the query throws, state stays empty, which never equals MEDIA_MOUNTED, so
             // external storage is skipped.
             state = Environment.getExternalStorageState();
        } catch (java.lang.NullPointerException ex){
        }
        File appCacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(state) && hasStoragePermission(context)) {
            appCacheDir = getExternalCacheDir();
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir.getPath();
    }

    /**
     * 获取外部存储中的应用缓存目录，新建时同时创建.nomedia文件；
     * 创建失败时返回null
     */
    private File getExternalCacheDir() {
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        // .nomedia is only created when the directory is new; an existing directory is returned as
        // is, and a failed mkdirs gives null so the caller falls back.
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                appCacheDir = null;
            } else {
                try {
                    new File(appCacheDir, ".nomedia").createNewFile();
                } catch (IOException e) {
                }
            }
        }
        return appCacheDir;
    }

    /**
     * 判断是否有写入外部存储空间的权限
     */
    private static boolean hasStoragePermission(Context paramContext) {
        return paramContext.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

}
