/*
 * Runs the plug-in end to end as one Robolectric test and prints each outcome instead of
 * asserting. It saves texts, schedules a Mail alarm and fires it by hand, then schedules and
 * cancels a second alarm. After that it sends one push with the app in the background and one with
 * it in the foreground. All steps share one activity, one plug-in instance and one
 * NotificationManager, so each printout lists every notification posted up to that point.
 */
package com.evtenix.localnotification;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.firebase.MessagingUnityPlayerActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

/**
 * The start: does Unity's part (and the alarm's and the push's delivery) and prints what came out.
 * Run it with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() throws Exception {
        // This must run first, because the activity sets UnityPlayer.currentActivity, which the
        // plug-in and every service lookup below rely on.
        Robolectric.buildActivity(MessagingUnityPlayerActivity.class).setup();
        Context context = UnityPlayer.currentActivity;
        LocalNotification plugin = LocalNotification.getInstance();
        plugin.SavePreferences("AppName", "All Stars");
        plugin.SavePreferences("Mail", "A new mail has arrived");
        plugin.SavePreferences("Expedition", "Your expedition is back");
        System.out.println("saved: " + PreferenceManager.getDefaultSharedPreferences(context).getAll());

        // Taken before scheduling, so the printed offset is about 60000 ms plus the few
        // milliseconds the call took.
        long now = System.currentTimeMillis();
        plugin.SetLocalNofitication(60, "Mail");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // getNextScheduledAlarm takes the Mail alarm off the shadow's list, so it is not counted
        // again after the cancel below.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        System.out.println("alarm at now + " + (alarm.getTriggerAtMs() - now) + " ms, push_type "
                + shadowOf(alarm.operation).getSavedIntent().getStringExtra("push_type"));
        // Fires the alarm's broadcast directly, and idling the main looper lets the receiver post
        // its notification before it is printed.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        print("after the alarm", notificationManager);

        // The second alarm is set only to show that CancelAllNotification removes it, so the
        // printed count should be 0.
        plugin.SetLocalNofitication(120, "Expedition");
        plugin.CancelAllNotification();
        System.out.println("alarms left after CancelAllNotification: " + shadowOf(alarmManager).getScheduledAlarms().size());

        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // One process entry for the app's package, whose importance decides whether a push is
        // shown or passed to Unity.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pkgList = new String[] {context.getPackageName()};
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(activityManager).setProcesses(Collections.singletonList(process));
        // In the background, type "4" posts a notification with the text saved under Expedition.
        service.onMessageReceived(new RemoteMessage.Builder("game@fcm").addData("push_type", "4").build());
        print("after the background push", notificationManager);

        // The same entry is installed again with foreground importance, after which type "1" goes
        // to Unity and shows up only in the Unity log.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(activityManager).setProcesses(Collections.singletonList(process));
        service.onMessageReceived(new RemoteMessage.Builder("game@fcm").addData("push_type", "1").build());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("foreground push: " + item.msg);
        }
    }

    /**
     * Prints the heading, then the channel, title and text of every notification posted so far.
     */
    private static void print(String when, NotificationManager notificationManager) {
        System.out.println(when + ":");
        for (Notification notification : shadowOf(notificationManager).getAllNotifications()) {
            System.out.println("  notification on " + notification.getChannelId() + ": "
                    + notification.extras.getString(Notification.EXTRA_TITLE) + " / "
                    + notification.extras.getString(Notification.EXTRA_TEXT));
        }
    }
}
