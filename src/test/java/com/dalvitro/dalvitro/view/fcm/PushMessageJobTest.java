/*
 * Feeds category pushes straight into MyFirebaseMessagingService.onMessageReceived while the main
 * screen runs. It then reads the posted notifications through Robolectric's NotificationManager
 * shadow and fires their content intents. Both tests send the same relatedType with a category
 * relatedID. The opened CategoryDetailJAVAActivity must show that category's name as served by the
 * server.
 */
package com.dalvitro.dalvitro.view.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.view.activity.CategoryDetailJAVAActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A category push while the app runs posts a notification; tapping it opens that category. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void categoryPushOpensTheCategory() throws Exception {
        AppHarness app = new AppHarness();
        Activity main = app.start(null);
        // setupService creates the service and runs its onCreate, so messages can be handed to it
        // directly.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Just in")
                .addData("message", "New dresses are in").addData("relatedType", "15").addData("relatedID", "c1").build());
        // settle runs the work the message posts before the notifications are read.
        app.settle();

        List<Notification> posted = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertTrue(posted.size() > 0);
        // The first posted notification must carry the message text.
        assertEquals("New dresses are in", shadowOf(posted.get(0)).getContentText().toString());
        // Sending the content PendingIntent acts as the user's tap, and settle returns the
        // activity it opened.
        posted.get(0).contentIntent.send();
        Activity category = app.settle();
        assertEquals(CategoryDetailJAVAActivity.class, category.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Dresses"));
    }

    @Test
    public void aSecondPushOpensItsOwnCategory() throws Exception {
        AppHarness app = new AppHarness();
        Activity main = app.start(null);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Just in")
                .addData("message", "New dresses are in").addData("relatedType", "15").addData("relatedID", "c1").build());
        app.settle();
        // A second push with relatedID c4 follows, so the notification to open is chosen by its
        // text, not its position.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Just in")
                .addData("message", "New shoes are in").addData("relatedType", "15").addData("relatedID", "c4").build());
        app.settle();

        Notification shoes = null;
        for (Notification n : shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // The loop keeps the last notification with the shoes text. If none was posted, shoes
            // stays null and the next check fails.
            if ("New shoes are in".equals(shadowOf(n).getContentText().toString())) shoes = n;
        }
        assertTrue(shoes != null);
        shoes.contentIntent.send();
        Activity category = app.settle();
        assertEquals(CategoryDetailJAVAActivity.class, category.getClass());
        // Showing Shoes rather than Dresses means this notification's intent led to c4 and not to
        // the first push's c1.
        assertTrue(app.texts().toString(), app.texts().contains("Shoes"));
    }
}
