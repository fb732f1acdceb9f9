/*
 * Schedules three broadcasts to AlarmReceiver: one two hours from now, and two daily inexact
 * repeating alarms at 16:00 and 18:00 local time. Each uses its own request code (0, 1, 2), so
 * their PendingIntents stay separate even though all three intents carry the same package-name
 * action. mAlarmSender is reassigned for each alarm and ends up holding the 18:00 one.
 */
package com.fennoto.HiddenObjectChristmasMagic;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.Calendar;

public class AlarmService {

    public AlarmManager am_2h, am_16h, am_18h;
    public PendingIntent mAlarmSender;

    private Calendar calendar_16h, calendar_18h; // 16h and 18h are notification starting times

    private int delay;

    private Intent intent_2h, intent_16h, intent_18h;

    public Context context;

    public AlarmService(Context context) {
        super();
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public void startAlarm(int numberOfStarts) {

        intent_2h = new Intent(context, AlarmReceiver.class);

        intent_2h.setAction(context.getPackageName());

        mAlarmSender = PendingIntent.getBroadcast(context, 0, intent_2h, 0);

        // ELAPSED_REALTIME_WAKEUP counts from boot, so wall-clock changes don't shift it; 60 * 2 *
        // 60 * 1000 is 7,200,000 ms, or two hours.
        am_2h = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // One-time alarm two hours from now
        am_2h.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (60 * 2 * 60 * 1000), mAlarmSender);

        intent_16h = new Intent(context, AlarmReceiver.class);

        intent_16h.setAction(context.getPackageName());

        // Request code 1 keeps this PendingIntent distinct from the two-hour one, so scheduling it
        // doesn't replace that alarm.
        mAlarmSender = PendingIntent.getBroadcast(context, 1, intent_16h, 0);

        am_16h = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        calendar_16h = Calendar.getInstance();
        calendar_16h.setTimeInMillis(System.currentTimeMillis());

        // Hour, minute and second are set to today's 16:00:00, but milliseconds are left from the
        // current time.
        calendar_16h.set(Calendar.HOUR_OF_DAY, 16);
        calendar_16h.set(Calendar.MINUTE, 0);
        calendar_16h.set(Calendar.SECOND, 0);

        // If it is 16h or later, start first alarm next day
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 16) {
            // Example: at 17:30 today's 16:00 has passed, so the first alarm is tomorrow at 16:00;
            // at 15:59 it stays today.
            calendar_16h.add(Calendar.DATE, 1); // Next day
        }

        // The repeat is inexact, so the system may shift each daily delivery to batch it with
        // other alarms.
        am_16h.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar_16h.getTimeInMillis(), AlarmManager.INTERVAL_DAY, mAlarmSender);

        intent_18h = new Intent(context, AlarmReceiver.class);

        intent_18h.setAction(context.getPackageName());

        mAlarmSender = PendingIntent.getBroadcast(context, 2, intent_18h, 0);

        am_18h = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        calendar_18h = Calendar.getInstance();
        calendar_18h.setTimeInMillis(System.currentTimeMillis());

        calendar_18h.set(Calendar.HOUR_OF_DAY, 18);
        calendar_18h.set(Calendar.MINUTE, 0);
        calendar_18h.set(Calendar.SECOND, 0);

        // If it is 18h or later, start first alarm next day
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 18) {
            // Same rule as for 16:00: from 18:00 on, the first alarm is the next day.
            calendar_18h.add(Calendar.DATE, 1); // Next day
        }

        am_18h.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar_18h.getTimeInMillis(), AlarmManager.INTERVAL_DAY, mAlarmSender);
    }

}
