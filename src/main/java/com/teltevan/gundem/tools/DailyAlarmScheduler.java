/*
 * Schedules one wake-up broadcast to AlarmReceiver at 08:00 plus a random minute and second,
 * either today or tomorrow. scheduleDailyAlarm picks the day from the current hour. scheduleAlarm
 * compares that day with the day of the last scheduled alarm, kept under "next_alarm_date", and
 * does nothing when they match, so a pending alarm is not replaced.
 */
package com.teltevan.gundem.tools;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.teltevan.gundem.R;
import com.teltevan.gundem.receiver.AlarmReceiver;

import java.util.Calendar;
import java.util.Random;

public class DailyAlarmScheduler {
    /**
     *
     * @param context Context
     * @param isFirst 是否设置当天的唤醒时间
     */
    public static void scheduleAlarm(Context context, boolean isFirst){
        long nextTime = SharedPrefs.getLongValue(context, "next_alarm_date");
        Calendar lastAlarmTime = Calendar.getInstance();
        lastAlarmTime.setTimeInMillis(nextTime);

        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        if(isFirst){
            now.add(Calendar.DAY_OF_MONTH, 0);
        } else {
            now.add(Calendar.DAY_OF_MONTH, 1);
        }

        /* 预设alarm的时候，如果上次设置的alarm还未激发，则不再进行设置 */
        if (now.get(Calendar.YEAR) != lastAlarmTime.get(Calendar.YEAR)
                || now.get(Calendar.DAY_OF_YEAR) != lastAlarmTime.get(Calendar.DAY_OF_YEAR)) {
            // Only year and day are compared, so a stored alarm for the target date blocks
            // rescheduling even if its time has already passed.
            now.set(Calendar.HOUR_OF_DAY, 8);
            // Seeding with the current time picks a minute 0–59 and a second 0–59, spreading
            // alarms between 08:00:00 and 08:59:59.
            Random random = new Random(System.currentTimeMillis());
            now.set(Calendar.MINUTE, random.nextInt(60));
            now.set(Calendar.SECOND, random.nextInt(60));
            Log.d("LocalPushService", "set alarm:" + now.toString());

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.setAction(context.getString(R.string.alarm_receiver_action));
            intent.putExtra("willSetAlarmTime", now.get(Calendar.DAY_OF_MONTH));
            // The request code comes from the intent's hash, and FLAG_UPDATE_CURRENT replaces the
            // extras of a matching existing PendingIntent, so the day-of-month extra reflects the
            // latest call.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The stored time is what later calls compare against to decide whether to skip.
            SharedPrefs.putLongValue(context, "next_alarm_date", now.getTimeInMillis());
            alarmManager.set(AlarmManager.RTC_WAKEUP, now.getTimeInMillis(), pendingIntent);
        }
    }

    /**
     *  先获取当前时间，以8点为基准，判断是设置当天的唤醒时间，还是第二天的唤醒时间
     * @param context Context
     */
    public static void scheduleDailyAlarm(Context context) {

        //第一先获取时间
        Calendar cal = Calendar.getInstance();
        int curHour = cal.get(Calendar.HOUR_OF_DAY);

        // At 07:40 the alarm lands today. From 08:00 on, hour 8 already counts as passed and the
        // alarm goes to tomorrow, even though the random minute could still lie ahead.
        if (curHour>=8) {
            scheduleAlarm(context, false);
        } else {
            scheduleAlarm(context, true);
        }
    }
}
