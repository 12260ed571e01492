/*
 * Runs the daily Turkish-language local push. An alarm broadcast is accepted only when its action
 * matches the alarm_action string and the saved language is "tr", and only on the day of month
 * named by its willSetAlarmTime extra. On a match it first schedules the next daily alarm through
 * DailyAlarmScheduler, then starts LocalPushService asking it for a local push.
 */
package com.teltevan.gundem.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.teltevan.gundem.R;
import com.teltevan.gundem.service.LocalPushService;
import com.teltevan.gundem.tools.DailyAlarmScheduler;
import com.teltevan.gundem.tools.LanguageManager;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    LanguageManager prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null && intent == null)
            return;
        prefs = new LanguageManager(context);
        if (!intent.getAction().equals(context.getString(R.string.alarm_action))
                || TextUtils.isEmpty(prefs.getCurrentLanguage()) || !prefs.getCurrentLanguage().equals("tr"))
            return;
        // A missing extra yields 0, which never equals a day of month (1 to 31), so such intents
        // do nothing; a value of 15 fires only on the 15th.
        int willSetAlarmTime = intent.getIntExtra("willSetAlarmTime", 0);
        if (willSetAlarmTime != 0) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(System.currentTimeMillis());
            if (willSetAlarmTime == calendar1.get(Calendar.DAY_OF_MONTH)) {
                Log.d("LocalPushService", "wake up" + Calendar.getInstance().toString());
                DailyAlarmScheduler.scheduleDailyAlarm(context);
                android.content.Intent i_push = new android.content.Intent(context, LocalPushService.class);
                i_push.putExtra("getLocalPush", "getLocalPush");
                context.startService(i_push);
            }
        }
    }
}
