/*
 * Handles incoming FCM data messages that carry a numeric push_type. The number indexes PUSH_TYPE.
 * If the app is in the background, the enum name serves as a shared-preferences key for the
 * message text, and a notification is posted the same way BroadcastD does it. Otherwise the name
 * is forwarded to the Unity object PushNotification. Any exception thrown along the way, such as
 * one from a non-numeric or out-of-range index, is caught and logged.
 */
package com.evtenix.localnotification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.MessagingUnityPlayerActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "Evtenix";

    /**
     * The ordinal is the sent value: None is 0, Mail 1, and so on up to OpenNewRaidQuest 9.
     * Inserting or reordering entries changes what each number means.
     */
    enum PUSH_TYPE {
        None,
        Mail,
        FreeBuff,
        SuppliesBox,
        Expedition,
        OffLineReward,
        EndRaid,
        ChangeBettingTop,
        EndBetting,
        OpenNewRaidQuest
    }

    /**
     * Matches the channel ID and name used by BroadcastD, so alarms and pushes share one channel.
     */
    private String mChannelID = "Default";
    private String mChannelName = "EvtenixAlarm";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Log.d(TAG, "Evtenix : onMessageReceived");
            if (!remoteMessage.getData().containsKey("push_type")) {
                return;
            }
            // For example, "3" selects SuppliesBox, "10" throws ArrayIndexOutOfBoundsException and
            // "x" throws NumberFormatException; both exceptions are caught below.
            int pushTypeIndex = Integer.parseInt(remoteMessage.getData().get("push_type"));
            PUSH_TYPE pushType = PUSH_TYPE.values()[pushTypeIndex];
            if (isAppIsInBackground(getApplicationContext())) {
                SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                // Only types whose text Unity has saved get shown. name() and toString() give the
                // same key here because the enum doesn't override toString.
                if (!mPref.contains(pushType.name())) {
                    Log.d(TAG, "Evtenix : Push string null");
                    return;
                }
                Log.d(TAG, "Evtenix : Background Push stap1");
                String mMessage = mPref.getString(pushType.toString(), "");
                String mTitle = mPref.getString("AppName", "");
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(this.mChannelID, this.mChannelName, NotificationManager.IMPORTANCE_HIGH);
                    mNotificationManager.createNotificationChannel(notificationChannel);
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), this.mChannelID);
                Intent notificationIntent = new Intent(getApplicationContext(), MessagingUnityPlayerActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Same scheme as the alarm path: the low 32 bits of the clock serve as both the
                // notification id and the request code, keeping notifications distinct.
                int notificationId = (int) System.currentTimeMillis();
                PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentTitle(mTitle).setContentText(mMessage).setDefaults(NotificationCompat.DEFAULT_ALL).setAutoCancel(true).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setSmallIcon(android.R.drawable.btn_star).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon)).setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE).setContentIntent(contentIntent);
                mNotificationManager.notify(notificationId, mBuilder.build());
            } else {
                Log.d(TAG, "Evtenix : AppIsInBackground False");
                // No notification is built in the foreground. The enum name goes to the
                // onMessageReceived method of the Unity GameObject PushNotification.
                UnityPlayer.UnitySendMessage("PushNotification", "onMessageReceived", pushType.name());
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    // The app counts as foreground when one of its packages runs with foreground importance
    private boolean isAppIsInBackground(Context context) {
        // Starts as true, so an empty or unmatched process list counts as background.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From API 21, running processes are scanned.
        // Older versions compare the top task's package instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // pkgList includes every package sharing the process, so any entry equal to
                    // this app's package marks foreground. The loop doesn't break, and later
                    // matches only set false again.
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        } else {
            // Only the single top task is fetched, so that task's top activity alone decides the
            // result.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                isInBackground = false;
            }
        }
        return isInBackground;
    }
}
