/*
 * Starts or stops a repeating alarm that delivers an Intent with the given action to a service.
 * Both methods build the same PendingIntent (same component, action and request code 0), so
 * cancel() matches what scheduleRepeating() registered.
 */
package com.teltevan.gundem.tools.kms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * 通过Alarm调度Service
 */
public class AlarmScheduler {
    public static void scheduleRepeating(Context context,int second,Class<?> serviceClass,String action){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context,serviceClass);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        // The first run fires now and the interval is in milliseconds, so second 60 gives 60000.
        // ELAPSED_REALTIME alarms do not wake the device. second*1000 is int math and overflows
        // above 2147483 seconds.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), second * 1000, pendingIntent);
    }

    public static void cancel(Context context,Class<?> serviceClass,String action){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context,serviceClass);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
    }
}
