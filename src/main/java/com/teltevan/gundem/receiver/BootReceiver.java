/*
 * After the device finishes booting, and only while the saved language is "tr", resets the stored
 * next_alarm_date to 0 and schedules the daily alarm again through DailyAlarmScheduler. That alarm
 * is the one AlarmReceiver handles.
 */
package com.teltevan.gundem.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teltevan.gundem.tools.DailyAlarmScheduler;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.SharedPrefs;

public class BootReceiver extends BroadcastReceiver {
    LanguageManager prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null && intent == null)
            return;
        prefs = new LanguageManager(context);
        if (TextUtils.isEmpty(prefs.getCurrentLanguage()) || !prefs.getCurrentLanguage().equals("tr"))
            return;
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            SharedPrefs.putLongValue(context, "next_alarm_date", 0L);
            DailyAlarmScheduler.scheduleDailyAlarm(context);
        }
    }
}
