/*
 * Drives the home-screen widget. Each update builds the widget's RemoteViews with three pieces:
 * the grid is bound to a collection adapter served by WidgetSetService, the refresh button
 * broadcasts ACTION_REFRESH back to this provider, and a click template opens DetailActivity for
 * grid items. Receiving ACTION_REFRESH starts WidgetDataService with the refresh extra. That
 * service later broadcasts a standard update for all widget ids, so control returns to onUpdate.
 * Disabling the widget stops WidgetDataService.
 */
package com.teltevan.gundem.receiver.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.teltevan.gundem.R;
import com.teltevan.gundem.service.WidgetDataService;
import com.teltevan.gundem.service.WidgetSetService;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.activity.DetailActivity;

/**
 * Implementation of App Widget functionality.
 */
public class KpAppWidget extends AppWidgetProvider {
    /**
     * The refresh button's broadcast and the check in onReceive both use this action, so the two
     * must stay equal. The check itself ignores case.
     */
    public static String ACTION_REFRESH = "com.teltevan.widget.action.refresh";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logger.debug("widget", "KpAppWidget----onUpdate");
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call routes standard widget broadcasts, such as update and disable, to
        // onUpdate and onDisabled before the custom action is checked.
        super.onReceive(context, intent);
        String action = intent.getAction();
        Logger.debug("KpAppWidget", "onReceive" + action);
        if (action.equalsIgnoreCase(ACTION_REFRESH)) {
            Intent dataServiceIntent = new Intent(context, WidgetDataService.class);
            dataServiceIntent.putExtra("refresh", true);
            context.startService(dataServiceIntent);
        }
    }

    @Override
    public void onDisabled(Context context) {
        context.stopService(new Intent(context, WidgetDataService.class));
    }

    /**
     * Runs once per widget id. Every pending intent here uses request code 0 with the same intent,
     * so all instances share one refresh intent and one detail intent. FLAG_UPDATE_CURRENT
     * replaces their extras rather than creating new ones.
     */
    private void updateWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.kp_appwidget_layout);

        // The launcher shows the empty view whenever the adapter reports no items.
        rv.setEmptyView(R.id.appwgt_grid, R.id.tv_widget_empty_view);

        Intent intent = new Intent(context, WidgetSetService.class);
        rv.setRemoteAdapter(R.id.appwgt_grid, intent);
        Logger.debug("widget", "KpAppWidget----updateAppWidget\u5927\u4e8e14\u7684");

        //Button click refresh data，  call dataService
        Intent refreshIntent = new Intent(context, KpAppWidget.class);
        refreshIntent.setAction(ACTION_REFRESH);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.appwgt_refresh, pendingIntent);

        //list item click show detail
        Intent detailIntent = new Intent(context, DetailActivity.class);
        PendingIntent pendingDetailIntent = PendingIntent.getActivity(context, 0, detailIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Views inside a collection cannot carry their own pending intents, so grid items can open
        // DetailActivity only by filling in this template.
        rv.setPendingIntentTemplate(R.id.appwgt_grid, pendingDetailIntent);
        // Reverses what WidgetDataService.showLoadingView sets while a load runs: the loading text
        // is hidden and the refresh button comes back.
        rv.setViewVisibility(R.id.tv_widget_loading_view, View.INVISIBLE);
        rv.setViewVisibility(R.id.appwgt_refresh, View.VISIBLE);

        rv.setScrollPosition(R.id.appwgt_grid, 0);
        // Makes the grid reread its items from the adapter, after which the rebuilt views are
        // applied to this instance.
        manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.appwgt_grid);
        manager.updateAppWidget(appWidgetId, rv);
    }
}
