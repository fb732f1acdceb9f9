/*
 * Drives the activity through each call the Unity scripts make, then the alarms and the back key,
 * printing what happens instead of asserting it. The banner calls print the container's contents
 * right away, because the test thread is the main thread and runOnUiThread runs at once there. Ad
 * calls and alarms are followed by idle time on the main looper so delayed replies arrive before
 * anything is printed.
 */
package com.fennoto.HiddenObjectChristmasMagic;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does and plays the Unity scripts' part once, printing what comes back.
 * Run it with: mvn -B test -Dtest=ExampleRun -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    private UnityPlayerActivity activity;
    private ViewGroup bannerContainer;

    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, as a launch would.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Child 1 of the content view is the banner container, added after the Unity player.
        bannerContainer = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        // One second lets the ad networks answer the loads started in onCreate.
        waitFor(Duration.ofSeconds(1));

        activity.ShowFacebookBanner();
        printBanner("ShowFacebookBanner");
        activity.ShowAdMobBanner();
        printBanner("ShowAdMobBanner");
        activity.HideBanner();
        printBanner("HideBanner");

        // All ad calls go first, and three seconds then cover their delayed displays and
        // dismissals.
        activity.ShowFacebookInterstitial();
        activity.ShowAdMobInterstitial();
        activity.ShowChartboost(1);
        activity.WatchUnityAdsVideo();
        activity.WatchAdColonyVideo();
        activity.AdOnQuit();
        waitFor(Duration.ofSeconds(3));

        new AlarmService(activity).startAlarm(1);
        ShadowAlarmManager alarmManager = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowNotificationManager notificationManager =
                shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        // Each scheduled alarm is fired in turn; all post notification 1250, so each read shows
        // the one just posted.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarmManager.getScheduledAlarms()) {
            alarmManager.fireAlarm(alarm);
            waitFor(Duration.ofSeconds(1));
            Notification notification = notificationManager.getNotification(1250);
            System.out.println("Alarm fired, notification 1250: "
                    + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }

        // Prints whether the activity finishes on back once every ad above has run.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        System.out.println("Back key: activity finishing = " + activity.isFinishing());

        System.out.println("Unity messages:");
        // Prints every line logged under the Unity tag, in the order sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("  " + item.msg);
        }
    }

    /**
     * Prints the class of the container's only child, or "nothing" when it is empty.
     */
    private void printBanner(String call) {
        System.out.println(call + ": banner container holds "
                + (bannerContainer.getChildCount() == 0 ? "nothing" : bannerContainer.getChildAt(0).getClass().getName()));
    }

    /**
     * Runs the main looper's tasks due within the duration on Robolectric's clock, so no real time
     * passes.
     */
    private static void waitFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
