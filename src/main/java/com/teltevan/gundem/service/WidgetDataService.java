/*
 * Refresh worker for the home-screen widget, started by KpAppWidget with the refresh extra. In
 * onCreate it attaches itself to the presenter as the NewsView. A refresh asks the presenter to
 * load news or, when offline, goes straight to the widget update. The NewsView callbacks either
 * switch every widget into a loading state or, on success and failure alike, broadcast an update
 * to KpAppWidget for all widget ids. That update rebuilds the views and makes the grid reread its
 * data; the news list itself is not kept here.
 */
package com.teltevan.gundem.service;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.contract.NewsView;
import com.teltevan.gundem.presenter.WidgetNewsPresenter;
import com.teltevan.gundem.receiver.widget.KpAppWidget;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.NetworkUtils;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads news through WidgetNewsPresenter and, acting as its view, pushes an update to every
 * instance of the widget.
 */
public class WidgetDataService extends Service implements NewsView {

    @Inject
    WidgetNewsPresenter newsLoader;

    @Inject
    EventTracker requestManager;
    private AndroidApplication app;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        app = (AndroidApplication) getApplication();
        app.getAppComponent().inject(this);
        newsLoader.attachView(this);
        // Records an app start each time the service is created.
        requestManager.trackAppStart();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as no refresh.
        boolean refresh = intent != null ? intent.getBooleanExtra("refresh", false) : false;
        if (refresh) {
            refreshNews();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Synchronized on the service, so overlapping refresh calls run one at a time.
     */
    private synchronized void refreshNews() {
        if (NetworkUtils.isConnected(this)) {
            newsLoader.loadNews();
        } else {
            // Offline, the widget is still rebuilt, which removes the loading state and lets the
            // grid show whatever its adapter provides.
            notifyWidgetChanged();
        }
    }

    @Override
    public void showNews(ArrayList<NewsModel> news) {
        Logger.debug("widget", "refresh success.");
        notifyWidgetChanged();
    }

    @Override
    public void clearNews() {
        Logger.debug("widget", "refresh failed .");
        notifyWidgetChanged();
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Applies a fresh layout to every instance with the loading text shown and the refresh button
     * hidden. KpAppWidget.onUpdate sets both back later.
     */
    private void showLoadingView() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, KpAppWidget.class));
        RemoteViews rv = new RemoteViews(getPackageName(), R.layout.kp_appwidget_layout);
        rv.setViewVisibility(R.id.tv_widget_loading_view, View.VISIBLE);
        rv.setViewVisibility(R.id.appwgt_refresh, View.INVISIBLE);
        // These extra visibility changes apply only below API level 14.
        if (Build.VERSION.SDK_INT < 14) {
            rv.setViewVisibility(R.id.tv_widget_empty_view, View.VISIBLE);
            rv.setViewVisibility(R.id.tv_widget_empty_loading_view, View.INVISIBLE);
        }
        appWidgetManager.updateAppWidget(appWidgetIds, rv);
    }

    private void notifyWidgetChanged() {
        // Every call increments the static activityCount shared on the application class.
        AndroidApplication.activityCount++;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        ComponentName provider = new ComponentName(this, KpAppWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(provider);

        // When no widgets are placed, nothing is broadcast.
        if (appWidgetIds.length <= 0) {
            Logger.debug("widget", "appWidgetIds.length <= 0");
        } else {

            Logger.debug("widget", "notifyAppWidgetViewDataChanged");
            Intent intent = new Intent(this, KpAppWidget.class);
            // Sending the standard update action directly to KpAppWidget lets its superclass route
            // these ids to onUpdate.
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            sendBroadcast(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        newsLoader.cancel();
        Logger.debug("WidgetDataService", "onDestroy");
    }
}
