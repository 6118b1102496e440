/*
 * Schedules and cancels a single local alarm on behalf of Unity, and stores the strings that the
 * alarm receiver later reads. SavePreferences writes the title and message texts into default
 * shared preferences. SetLocalNofitication sets a wake-up alarm that fires BroadcastD with a
 * push_type naming one of those keys. CancelAllNotification removes that alarm. Every method takes
 * its context from UnityPlayer.currentActivity.
 */
package com.evtenix.localnotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.unity3d.player.UnityPlayer;

public class LocalNotification {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile LocalNotification instance = null;
    /**
     * Set and cancel must use this same request code and target class, or the cancel won't match
     * the scheduled alarm.
     */
    int REQUEST_CODE = 0;
    SharedPreferences mPref = null;
    String TITLE = "Title";
    String BODY = "Body";

    public static LocalNotification getInstance() {
        if (instance == null) {
            synchronized (LocalNotification.class) {
                if (instance == null) {
                    instance = new LocalNotification();
                }
            }
        }
        return instance;
    }

    public void SetLocalNofitication(int time, String types) {
        long currentTime = System.currentTimeMillis();
        // Converts seconds to milliseconds after widening to long. For example, 3,000,000 s gives
        // 3,000,000,000 ms, which would overflow an int but fits in a long.
        long diffTime = ((long) time) * 1000;
        long futureTime = currentTime + diffTime;
        AlarmManager alarmManager = (AlarmManager) UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(UnityPlayer.currentActivity, BroadcastD.class);
        alarmIntent.putExtra("push_type", types);
        // The fixed REQUEST_CODE with FLAG_UPDATE_CURRENT matches any earlier alarm set here. A new
        // call replaces the pending one and its push_type.
        alarmManager.set(AlarmManager.RTC_WAKEUP, futureTime, PendingIntent.getBroadcast(UnityPlayer.currentActivity, this.REQUEST_CODE, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Builds an intent equal to the scheduled one (same class and request code, and intent
     * matching ignores extras), so a single call targets the alarm whatever its push_type.
     */
    public void CancelAllNotification() {
        Intent notificationIntent = new Intent(UnityPlayer.currentActivity, BroadcastD.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(UnityPlayer.currentActivity, this.REQUEST_CODE, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    public void SavePreferences(String key, String value) {
        // The preferences are fetched lazily on first save, because currentActivity may not be
        // ready when the singleton is created.
        if (this.mPref == null) {
            this.mPref = PreferenceManager.getDefaultSharedPreferences(UnityPlayer.currentActivity);
        }
        SharedPreferences.Editor editor = this.mPref.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored before Unity's call returns and
        // before any alarm or push reads it.
        editor.commit();
    }
}
