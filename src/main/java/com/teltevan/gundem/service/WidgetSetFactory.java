/*
 * Supplies the rows of the home screen news widget. onDataSetChanged refills the service's
 * newsList from the local news database, with up to ten items, when
 * AndroidApplication.activityCount has changed; when the query is empty, it starts
 * WidgetDataService with a refresh flag instead. getCount and getViewAt then build one row per
 * item. Thumbnails come from the service's bitmapCache; on a miss a placeholder is shown and a
 * load starts, and its WidgetBitmapCallback fills the cache and calls notifyWidgetDataChanged.
 * newsList, bitmapCache and currentIndex live on WidgetSetService and are shared with it.
 */
package com.teltevan.gundem.service;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.newsdao.NewsDao;
import com.teltevan.gundem.receiver.widget.KpAppWidget;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.NewsModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class WidgetSetFactory implements RemoteViewsService.RemoteViewsFactory {
    final WidgetSetService service;
    private int itemLimit;

    /**
     * context and intent are not used; itemLimit caps both getCount and getViewAt at 10 rows.
     */
    public WidgetSetFactory(WidgetSetService service, Context context, Intent intent) {
        this.service = service;
        itemLimit = 10;
        Logger.debug("widget","WidgetSetService----WidgetFactory");
    }

    public void onCreate() {
        Logger.debug("widget","WidgetFactory----onCreate");
    }

    public void onDataSetChanged() {

        Logger.debug("widget","WidgetSetService----onDataSetChanged");
        // Reloads only when activityCount (one more per data refresh) differs from the stored value.
        if (service.currentIndex != AndroidApplication.activityCount) {
            // currentIndex is updated before the query, so after an empty result the next call
            // with the same activityCount does nothing, and the widget stays empty until the count
            // changes.
            service.currentIndex = AndroidApplication.activityCount;
            service.newsList.clear();

            NewsDao newsDao = new NewsDao(service.app.getAppComponent().database(), service.language);
            List<NewsModel> newChannelNews = newsDao.loadChannelNews(26, 0, 0);

            int newSize = newChannelNews.size();
            if (newSize == 0) {
                Intent serviceIntent = new Intent(service, WidgetDataService.class);
                serviceIntent.putExtra("refresh", true);
                service.startService(serviceIntent);
            } else {
                // Only the first ten results are kept, matching itemLimit; for example, 15 results
                // leave newsList with 10 items.
                if (newSize >= 10) {
                    newSize = 10;
                }
                for (int i = 0; i < newSize; i++) {
                    service.newsList.add(newChannelNews.get(i));
                }
                // The cache is cleared only after a non-empty reload, which drops the old list's
                // images; an empty result keeps them.
                service.bitmapCache.clear();
            }
        }
    }

    public void onDestroy() {
        Logger.debug("widget","WidgetFactory----onDestroy");
        // Only the cache is released here; newsList and currentIndex stay on the service.
        service.bitmapCache.clear();
    }

    public int getCount() {
        int size = service.newsList.size();
        Logger.debug("widget","WidgetFactory----getCount" + size);
        // Reports the real size, capped at itemLimit, so every position has a row from getViewAt.
        return Math.min(size, itemLimit);
    }

    public RemoteViews getViewAt(int position) {
        // Positions past itemLimit, and positions past the end of the list, both yield null.
        if (position >= itemLimit) {
            return null;
        }
        RemoteViews remoteViews = null;
        Logger.debug("widget","WidgetFactory----getViewAt" + position);
        if (position < service.newsList.size()) {
            NewsModel model = service.newsList.get(position);
            remoteViews = new RemoteViews(service.context.getPackageName(), R.layout.app_widget_news_item);

            remoteViews.setTextViewText(R.id.widget_news_item_title, Html.fromHtml(model.getTitle()));
            remoteViews.setTextViewText(R.id.widget_news_item_source, model.getSource());

            List<String> thumbnails = model.getThumbnails();
            if (thumbnails != null && thumbnails.size() != 0) {
                String imageUrl = thumbnails.get(0);
                Bitmap bitmap = service.bitmapCache.get(imageUrl);
                if (bitmap != null) {
                    remoteViews.setImageViewBitmap(R.id.widget_news_item_news_image, bitmap);
                } else {
                    remoteViews.setImageViewResource(R.id.widget_news_item_news_image, R.drawable.kp_placeholder);
                    // Until the callback has cached the image, each getViewAt call for this row
                    // starts another load for the same URL.
                    ImageLoader.getInstance().loadImage(imageUrl, new WidgetBitmapCallback(this));
                }
                remoteViews.setViewVisibility(R.id.widget_news_item_news_image, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.widget_news_item_news_image, View.GONE);
            }

            // The fill-in intent carries only these extras and flags; the host merges it into the
            // collection's pending intent template when the item layout is tapped.
            Bundle extras = new Bundle();
            extras.putSerializable("id", service.newsList.get(position).getId());
            extras.putInt("list_id", -4);
            Intent fillInIntent = new Intent();
            fillInIntent.putExtras(extras);
            fillInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            remoteViews.setOnClickFillInIntent(R.id.news_item_layout, fillInIntent);
        }
        return remoteViews;
    }

    /**
     * Targets the appwgt_grid collection of every KpAppWidget instance, which makes the host call
     * onDataSetChanged and getViewAt again. Since currentIndex has not changed, the list and cache
     * are kept, so the newly cached bitmap is shown.
     */
    final void notifyWidgetDataChanged() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(service);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(service, KpAppWidget.class));
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.appwgt_grid);
    }

    /**
     * Returning null lets the host use its default loading view.
     */
    public RemoteViews getLoadingView() {
        return null;
    }

    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Ids are positions and are declared unstable, so the host does not match rows by id across a
     * reload.
     */
    public long getItemId(int position) {
        return position;
    }

    public boolean hasStableIds() {
        return false;
    }
}
