/*
 * Turns a fired alarm into a status-bar notification. It reads the title from the AppName
 * preference and the message text from the preference key named by the alarm's push_type extra. On
 * Android O and later it ensures a high-importance channel exists, then posts a notification whose
 * tap reopens the Unity messaging activity.
 */
package com.evtenix.localnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.MessagingUnityPlayerActivity;

public class BroadcastD extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing AppName key yields an empty title rather than null.
        String mTitle = mPref.getString("AppName", "");
        // The alarm carries the preference key of the message text to show
        String mMessage = mPref.getString(intent.getExtras().getString("push_type"), "");
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel whose ID already exists does not add
        // a second one, so every alarm can run this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("Default", "EvtenixAlarm", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "Default");
        Intent notificationIntent = new Intent(context, MessagingUnityPlayerActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The cast keeps the low 32 bits of the millisecond clock, so the id may be negative.
        // Alarms that fire at different milliseconds get different ids and don't replace each
        // other's notifications.
        int notificationId = (int) System.currentTimeMillis();
        // Using the notification id as the request code keeps each tap intent separate, so a later
        // notification doesn't overwrite an earlier one's PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentTitle(mTitle).setContentText(mMessage).setDefaults(NotificationCompat.DEFAULT_ALL).setAutoCancel(true).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setSmallIcon(android.R.drawable.btn_star).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon)).setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE).setContentIntent(contentIntent);
        mNotificationManager.notify(notificationId, mBuilder.build());
    }
}
