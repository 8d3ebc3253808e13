/*
 * Sends a notification message through MyFirebaseMessagingService the way the platform does, by
 * broadcasting the receive intent, and checks that exactly one notification with the sent title
 * and body is posted. The fake process list marks the app as cached rather than foreground,
 * because the messaging library shows notification messages itself only while the app is in the
 * background. bindService calls for the service's component are answered with the binder of the
 * service created here, so the message reaches that instance.
 */
package com.ellaro.pakistanichat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Test
    public void notificationMessageInTheBackgroundIsPosted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MyFirebaseMessagingService.class),
                service.onBind(new Intent("com.google.firebase.MESSAGING_EVENT")));

        // The gcm.n. keys carry the notification part of the message: its title, its body and the
        // flag marking it as a notification message.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", "1234").putExtra("google.message_id", "m1").putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "Hello").putExtra("gcm.n.body", "New message in the room");
        app.sendBroadcast(message);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Delivery crosses threads, so the loop alternates 50 ms of looper time with 20 ms of real
        // sleep for at most 100 rounds, stopping as soon as anything is posted; the size check
        // then also catches a duplicate.
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
            posted = shadowOf(manager).getAllNotifications();
        }
        assertEquals(1, posted.size());
        assertEquals("Hello", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New message in the room", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
