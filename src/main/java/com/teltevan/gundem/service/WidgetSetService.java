/*
 * Serves the widget grid's collection adapter. The launcher binds to it through the adapter intent
 * set in KpAppWidget, and it returns a WidgetSetFactory built from this service, the application
 * context and that intent. On creation it reads the saved language preference. It also offers a
 * helper that scales a bitmap to a height given in dips.
 */
package com.teltevan.gundem.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViewsService;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WidgetSetService extends RemoteViewsService {

    Context context;
    int currentIndex = -1;
    List<NewsModel> newsList = new ArrayList<>();
    HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    AndroidApplication app;
    String language = "tr";

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        app = (AndroidApplication) getApplication();
        // An unset preference yields an empty string, which replaces the field's initial tr.
        language = PrefsUtil.getString(context, context.getString(R.string.pref_language), "");
        Logger.debug("widget", "WidgetSetService----onCreate");
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetSetFactory(this, getApplicationContext(), intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug("widget", "WidgetSetService----onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Logger.debug("widget", "WidgetSetService----onDestroy");
        super.onDestroy();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int heightInDips, Context context) {
        // A null bitmap is returned as null without scaling.
        if (bitmap == null) {
            return null;
        }

        // Example: 48 dips at density 2.0 gives a height of 96, and a 300x200 bitmap then gets a
        // width of 300*96/200 = 144, keeping its aspect ratio. The product is computed in int
        // before the cast to double.
        int height = (int) (heightInDips * context.getResources().getDisplayMetrics().density);
        int width = (int) ((double) (bitmap.getWidth() * height) / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
