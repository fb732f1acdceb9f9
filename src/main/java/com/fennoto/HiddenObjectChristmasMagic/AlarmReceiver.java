/*
 * Posts a reminder notification when a scheduled broadcast arrives. It picks one of three message
 * strings at random and, only if the broadcast's action equals the package name, builds the
 * notification with that text. Tapping the notification opens UnityPlayerNativeActivity.
 */
package com.fennoto.HiddenObjectChristmasMagic;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.io.InputStream;
import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

    int randomNumber;
    private CharSequence notificationMessage;
    public Bitmap pozadina;
    InputStream bg;
    public Bitmap bitmap;

    @Override
    public void onReceive(Context context, Intent intent) {

        // randInt(0, 2) returns 0, 1 or 2, and each value has its own case, so notificationMessage
        // is always set before it is used below.
        randomNumber = randInt(0, 2);
        Log.e("onReceive", "randomNumber je: " + randomNumber);

        switch (randomNumber) {
            case 0:
                notificationMessage = context.getString(R.string.notification_message_1);
                break;
            case 1:
                notificationMessage = context.getString(R.string.notification_message_2);
                break;
            case 2:
                notificationMessage = context.getString(R.string.notification_message_3);
                break;
        }


        // The action is compared ignoring case with the package name, which is the action
        // AlarmService puts on every intent it schedules; broadcasts with any other action post
        // nothing.
        if (intent.getAction().equalsIgnoreCase(context.getPackageName())) {

        /* Creates an explicit intent for an Activity in your app */
            Intent resultIntent = new Intent(context, UnityPlayerNativeActivity.class);

            // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK
            // clears any existing task so the game starts fresh.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Request code 0 with FLAG_UPDATE_CURRENT means the same PendingIntent is reused on
            // every broadcast, with its intent data updated.
            PendingIntent resultPendingIntent =
                    PendingIntent.getActivity(context, 0, resultIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The vibrate pattern waits 0 ms, vibrates 1000 ms and pauses 0 ms; setAutoCancel
            // removes the notification once it is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon))
                    .setSmallIcon(R.drawable.notification_icon)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMessage)
                    .setVibrate(new long[]{0L, 1000L, 0L})
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(notificationMessage));

            builder.setContentIntent(resultPendingIntent);

            /* 1250 is the notification id */
            mNM.notify(1250, builder.build());

            new AlarmService(context);
        }
    }

    /**
     * Both bounds are inclusive: for (0, 2), nextInt(3) yields 0 to 2, and adding min 0 leaves it
     * unchanged.
     */
    public int randInt(int min, int max) {
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        return rand.nextInt((max - min) + 1) + min;
    }
}
