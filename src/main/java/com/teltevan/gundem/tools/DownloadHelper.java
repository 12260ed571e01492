package com.teltevan.gundem.tools;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;

/**
 * Wrapper methods with download related APIs that are not available
 * in older versions of Android
 */
public class DownloadHelper {
    
    public static final Uri MY_DOWNLOADS_URI =
            Uri.parse("content://downloads/my_downloads");
    
    private DownloadManager downloadManager;
    private static boolean pauseSupported = false;
    private static boolean resumeMethodLoaded = false;
    
    private static Method pauseMethod = null;
    private static Method resumeMethod = null;
    
    public DownloadHelper(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }
    
    /**
     * @param id of the download in the DownloadManager
     * @return integer as defined in DownloadManager.STATUS_* for this download
     */
    public int getStatus(long id) {
        return getColumnValue(id, DownloadManager.COLUMN_STATUS);
    }
    
    /**
     * Resumes the given downloads through the hidden DownloadManager API,
     * returning -1 when it is unavailable or fails.
     */
    public int resumeDownload(long... ids) {
        
        // The lookup runs only once per process: resumeMethodLoaded is set before the attempt, so
        // a failed lookup is never retried and resumeMethod stays null.
        loadResumeMethod();
        int a = -1;
        if (resumeMethod == null) {
            return -1;
        } else {
            try {
                // The ids array is wrapped in Object[] so the whole long[] is the single argument
                // of the reflected call. Any exception, including from the Integer cast, gives -1.
                a = (Integer) resumeMethod.invoke(downloadManager, new Object[]{ids});
            } catch (Exception e) {
                e.printStackTrace();
                a = -1;
            }
        }
        return a;
    }
    
    private static void loadResumeMethod() {
        if (!resumeMethodLoaded) {
            resumeMethodLoaded = true;
            try {
                resumeMethod = DownloadManager.class.getMethod("resumeDownload", long[].class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    
    /**
     * Reads the column as an int from the first row matching id. Returns -1 when the query gives
     * null or no row. The cursor is closed on every path, including the early return.
     */
    private int getColumnValue(long id, String column) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(column));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }
    
}
