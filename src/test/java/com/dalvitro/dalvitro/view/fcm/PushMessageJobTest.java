package com.dalvitro.dalvitro.view.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 28: a product push while the app runs posts a notification; tapping it opens that product. */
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
    public void productPushOpensTheProduct() throws Exception {
        AppHarness app = new AppHarness();
        Activity main = app.start(null);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Back in stock")
                .addData("message", "Your dress is back").addData("relatedType", "2").addData("relatedID", "1001").build());
        app.settle();

        List<Notification> posted = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertTrue(posted.size() > 0);
        assertEquals("Your dress is back", shadowOf(posted.get(0)).getContentText().toString());
        posted.get(0).contentIntent.send();
        Activity product = app.settle();
        assertEquals(ProductActivity.class, product.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Floral Wrap Maxi Dress"));
    }
}
