/*
 * Checks the reminder alarms that AlarmService schedules and the notification posted when one
 * fires. It reads both through Robolectric's shadows of AlarmManager and NotificationManager,
 * which list scheduled alarms and can fire them directly.
 */
package com.fennoto.HiddenObjectChristmasMagic;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AlarmTest extends ActivityTestBase {

    private ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void startAlarmSetsATwoHourAlarmAndDailyOnesAtTheNext16And18Hours() {
        start();
        // The times before and after the call bound the daily alarms' trigger times, so the test
        // never needs the exact clock reading.
        long before = System.currentTimeMillis();

        new AlarmService(activity).startAlarm(1);

        long after = System.currentTimeMillis();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarmManager().getScheduledAlarms();
        // Three alarms: one on the elapsed-realtime clock and two repeating daily on wall-clock
        // time.
        assertEquals(3, alarms.size());
        Set<Integer> dailyHours = new HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            if (alarm.type == AlarmManager.ELAPSED_REALTIME_WAKEUP) {
                // Exactly 7,200,000 ms (2 × 60 × 60 × 1000) past the boot clock; the test uses
                // equality, so it relies on that clock not moving during startAlarm.
                assertEquals(SystemClock.elapsedRealtime() + 2 * 60 * 60 * 1000, alarm.triggerAtTime);
                continue;
            }
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
            // Each daily alarm is the next time that hour comes round. For example, called at
            // 17:30, the 18:00 alarm is today and the 16:00 one is tomorrow, both within a day.
            assertTrue(alarm.triggerAtTime > before && alarm.triggerAtTime <= after + AlarmManager.INTERVAL_DAY);
            Calendar trigger = Calendar.getInstance();
            trigger.setTimeInMillis(alarm.triggerAtTime);
            // Only the minute is checked to be 0; seconds are not.
            assertEquals(0, trigger.get(Calendar.MINUTE));
            dailyHours.add(trigger.get(Calendar.HOUR_OF_DAY));
        }
        // The set must be exactly {16, 18}, so two alarms at one hour would fail.
        assertEquals(new HashSet<>(Arrays.asList(16, 18)), dailyHours);
    }

    @Test
    public void firedAlarmPostsTheReminderThatOpensTheGameAndOtherActionsPostNone() {
        start();
        ShadowNotificationManager notificationManager =
                shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));

        // A broadcast with any other action must post nothing; the wait lets the receiver run
        // first.
        activity.sendBroadcast(new Intent(activity, AlarmReceiver.class).setAction("other"));
        waitMillis(100);
        assertEquals(0, notificationManager.size());

        new AlarmService(activity).startAlarm(1);
        // Fires whichever alarm is listed first, so any of the three must post the reminder.
        alarmManager().fireAlarm(alarmManager().getScheduledAlarms().get(0));
        waitMillis(100);

        Notification notification = notificationManager.getNotification(1250);
        assertEquals(activity.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        // Any of the three message strings passes, so the test does not depend on which one is
        // chosen.
        assertTrue(Arrays.asList(activity.getString(R.string.notification_message_1),
                activity.getString(R.string.notification_message_2), activity.getString(R.string.notification_message_3))
                .contains(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        // The content intent must start an activity, and its saved intent must name the game's
        // activity class.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals(UnityPlayerNativeActivity.class.getName(), opens.getComponent().getClassName());
    }
}
