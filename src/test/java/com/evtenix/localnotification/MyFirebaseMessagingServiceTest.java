/*
 * Checks how the messaging service handles a data message with a push_type field, depending on
 * whether the app's process shows as foreground or background. Setup saves AppName and two texts
 * through the plug-in, starts the service, and builds one process entry for the app's package.
 * runIn sets that entry's importance and installs it before a push arrives. In the background a
 * showable type posts a notification built from the saved texts. In the foreground nothing is
 * posted and the type name goes to Unity, read back from the log. A last test reads the merged
 * manifest.
 */
package com.evtenix.localnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.util.Log;

import com.evtenix.allstars.Manifest;
import com.google.firebase.MessagingUnityPlayerActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private Context context;
    private MyFirebaseMessagingService service;
    /**
     * Process entry whose importance each test sets through runIn; pkgList names the app's package
     * so the entry belongs to this app.
     */
    private ActivityManager.RunningAppProcessInfo process;

    @Before
    public void startGame() {
        Robolectric.buildActivity(MessagingUnityPlayerActivity.class).setup();
        context = UnityPlayer.currentActivity;
        LocalNotification plugin = LocalNotification.getInstance();
        // The singleton outlives each test's app, as it never does within one process
        plugin.mPref = null;
        // Texts are saved under the type names Mail and Expedition, while the pushes below mostly
        // send numeric types.
        plugin.SavePreferences("AppName", "All Stars");
        plugin.SavePreferences("Mail", "A new mail");
        plugin.SavePreferences("Expedition", "Your expedition is back");
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        process = new ActivityManager.RunningAppProcessInfo();
        process.pkgList = new String[] {context.getPackageName()};
    }

    @Test
    public void backgroundPushPostsTheTextSavedUnderTheTypeName() {
        // IMPORTANCE_CACHED marks the app as in the background, where a push becomes a
        // notification rather than a call into Unity.
        runIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);

        // Type "4" must resolve to the name Expedition, so the text shown is the one saved under
        // that name.
        push("4");

        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Default", notification.getChannelId());
        assertEquals("All Stars", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your expedition is back", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notification.getLargeIcon());
        assertEquals(MessagingUnityPlayerActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void backgroundPushesWithoutAShowableTypePostNothing() {
        runIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);

        // Four messages that all post nothing: one with no push_type key, then types "2", "Mail"
        // and "10". Only two of them log an error, so the count of 2 separates the cases skipped
        // quietly from those reported.
        service.onMessageReceived(new RemoteMessage.Builder("game@fcm").addData("other", "1").build());
        push("2");
        push("Mail");
        push("10");

        assertTrue(notifications().isEmpty());
        long errors = ShadowLog.getLogsForTag("Evtenix").stream().filter(item -> item.type == Log.ERROR).count();
        assertEquals(2, errors);
    }

    @Test
    public void foregroundPushPassesTheTypeNameToUnity() {
        // In the foreground, type "1" must reach Unity by name, as Mail, through the
        // PushNotification object's onMessageReceived, and no notification may be posted.
        runIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);

        push("1");

        assertTrue(notifications().isEmpty());
        // UnitySendMessage only logs under the Unity tag here, so that log is the record of what
        // Unity got; exactly one call is expected.
        List<String> sent = ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).toList();
        assertEquals(Collections.singletonList("UnitySendMessage(PushNotification, onMessageReceived, Mail)"), sent);
    }

    @Test
    public void manifestRegistersTheActivityServiceAndPermission() throws Exception {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();

        // Package name, launch activity, MESSAGING_EVENT service and C2D_MESSAGE permission all
        // come from the merged manifest, and the permission must be both declared and requested.
        assertEquals("com.evtenix.allstars", packageName);
        assertEquals(MessagingUnityPlayerActivity.class.getName(),
                packageManager.getLaunchIntentForPackage(packageName).getComponent().getClassName());
        assertEquals(MyFirebaseMessagingService.class.getName(), packageManager.queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(packageName), 0).get(0).serviceInfo.name);
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
        assertTrue(Arrays.stream(info.permissions).map((PermissionInfo permission) -> permission.name)
                .anyMatch(Manifest.permission.C2D_MESSAGE::equals));
    }

    /**
     * Replaces the whole process list with the single app entry, so the importance set here is the
     * only one the service can find for the app.
     */
    private void runIn(int importance) {
        process.importance = importance;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    /**
     * Sends a data-only message with the given push_type from a fixed sender, the shape Firebase
     * delivers to the service.
     */
    private void push(String type) {
        service.onMessageReceived(new RemoteMessage.Builder("game@fcm").addData("push_type", type).build());
    }

    /**
     * Every notification posted so far in this test, read from the shadow NotificationManager.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
