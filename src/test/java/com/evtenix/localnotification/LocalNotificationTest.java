/*
 * Checks the local-notification plug-in under Robolectric. Each test starts the game activity,
 * which sets UnityPlayer.currentActivity, then drives the LocalNotification singleton and reads
 * back the shadow AlarmManager and NotificationManager. SavePreferences stores texts in the
 * default SharedPreferences. SetLocalNofitication schedules one RTC_WAKEUP alarm whose broadcast
 * to BroadcastD carries the push type. Firing that alarm posts a notification whose title and text
 * come from the saved preferences, and fire() replays that delivery by hand.
 */
package com.evtenix.localnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.firebase.MessagingUnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {
    private LocalNotification plugin;
    /**
     * Shadow of the current activity's AlarmManager, which records the alarms the plug-in sets so
     * a test can inspect them or fire them.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void startGame() {
        // This must run first, because the plug-in and the shadow lookup below both read
        // UnityPlayer.currentActivity, which the activity sets in onCreate.
        Robolectric.buildActivity(MessagingUnityPlayerActivity.class).setup();
        plugin = LocalNotification.getInstance();
        // The singleton outlives each test's app, as it never does within one process
        plugin.mPref = null;
        alarms = shadowOf((AlarmManager) UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void savePreferencesStoresInDefaultPreferences() {
        plugin.SavePreferences("Mail", "A new mail");

        assertEquals("A new mail",
                PreferenceManager.getDefaultSharedPreferences(UnityPlayer.currentActivity).getString("Mail", null));
    }

    @Test
    public void setLocalNotificationSetsOneAlarmThatALaterCallReplaces() {
        long before = System.currentTimeMillis();
        // With 60 seconds, the trigger must fall between before + 60000 and after + 60000 ms, a
        // window that absorbs the time the call itself takes.
        plugin.SetLocalNofitication(60, "Mail");
        long after = System.currentTimeMillis();

        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue(alarm.triggerAtTime >= before + 60000 && alarm.triggerAtTime <= after + 60000);
        // The alarm's PendingIntent must target BroadcastD and carry the type as the push_type
        // extra, which is the key later used to find the text.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(BroadcastD.class.getName(), intent.getComponent().getClassName());
        assertEquals("Mail", intent.getStringExtra("push_type"));

        // A second call must replace the pending alarm rather than add one, so the count stays at
        // 1 and only the new type is left.
        plugin.SetLocalNofitication(30, "Expedition");

        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("Expedition", shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getStringExtra("push_type"));
    }

    @Test
    public void cancelAllNotificationRemovesThePendingAlarm() {
        plugin.SetLocalNofitication(60, "Mail");

        plugin.CancelAllNotification();

        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void firedAlarmPostsTheSavedTitleAndText() throws Exception {
        // AppName supplies the title and the value saved under the push type supplies the text, so
        // both are saved before the alarm fires.
        plugin.SavePreferences("AppName", "All Stars");
        plugin.SavePreferences("Mail", "A new mail");
        plugin.SetLocalNofitication(60, "Mail");

        Notification notification = fire();

        // Notifications go to the Default channel, carry a large icon, and open
        // MessagingUnityPlayerActivity when tapped.
        assertEquals("Default", notification.getChannelId());
        assertEquals("All Stars", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new mail", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notification.getLargeIcon());
        assertEquals(MessagingUnityPlayerActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void firedAlarmForAnUnsavedTypeHasEmptyTexts() throws Exception {
        // Nothing is saved in this test, so the title and text come out as empty strings rather
        // than null.
        plugin.SetLocalNofitication(60, "Expedition");

        Notification notification = fire();

        assertEquals("", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    /** Sends the pending alarm as AlarmManager would, and returns the only notification posted. */
    private Notification fire() throws Exception {
        // getNextScheduledAlarm also takes the alarm off the shadow's list. send() dispatches the
        // broadcast, and idling the main looper lets the receiver run before notifications are
        // read.
        alarms.getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) UnityPlayer.currentActivity
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is expected, so a second post would fail here.
        assertEquals(1, posted.size());
        return posted.get(0);
    }
}
