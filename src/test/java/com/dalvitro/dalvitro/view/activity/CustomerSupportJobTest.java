/*
 * Support flows are driven through the app's screens and then checked on the server. Feedback
 * comes from Settings, messages come from order rows, and the tests also cover rating the answer
 * and opening live chat. Sign-in happens either on the login screen or through
 * SignedInShopper.open. The ticket helper reads a ticket back from a server route through
 * SignedInShopper.get, and firstMessage takes its first reply. The server is started once per
 * class and is not reset between tests. Two tests therefore reset it in a finally block, because
 * other tests expect a ticket whose first reply is their own.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A signed-in customer sends feedback from Settings and a message about an order; the server files both and answers, and the answer is rated; live chat opens the chat page. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSupportJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void feedbackAndAnOrderMessageAreFiledAndTheAnswerRated() throws Exception {
        AppHarness app = new AppHarness();
        // The loginRoot link opens the login screen directly. After logging in, start(null) opens
        // the app without a link, and the Me tab leads to Settings.
        app.start("brand-a://brand-a-app.example/loginRoot");
        app.type(R.id.etEmail, "demo@shop.example");
        app.type(R.id.et_password, "demo1234");
        app.tap(app.current().findViewById(R.id.bt_login));
        app.start(null);
        app.tap("Me");
        app.tap(app.current().findViewById(R.id.ib_setting));
        Activity form = app.tap(app.current().findViewById(R.id.rl_suggestion));
        assertEquals(SuggestionV2Activity.class, form.getClass());

        // Saving before a radio type is chosen must not file anything. Instead, the form marks the
        // type row as selected.
        app.tap(form.findViewById(R.id.bt_save));
        assertTrue("a type must be chosen first", form.findViewById(R.id.llSuggestState).isSelected());

        app.tap(form.findViewById(R.id.radioslowly));
        app.type(R.id.edit_desciption, "The product list loads slowly");
        app.tap(form.findViewById(R.id.bt_save));
        // The feedback ticket lives under the platform route, and its first reply must be exactly
        // the typed description.
        assertEquals("The product list loads slowly", firstMessage(ticket("ticket/platform/get")));

        app.start("brand-a://brand-a-app.example/orderhistory");
        // OrdersJobTest.row climbs from the order number's text to its list row, whose message
        // button opens contact support.
        app.tap(OrdersJobTest.row(app.find("900001")).findViewById(R.id.nv_message));
        assertTrue(app.current() instanceof ContactSupportActivity);
        app.type(R.id.et_message, "Where is my parcel?");
        app.tap(app.current().findViewById(R.id.bt_send));
        // Order messages are filed under a route that carries the order number, here 900001.
        assertEquals("Where is my parcel?", firstMessage(ticket("ticket/900001/order/get")));
        assertTrue(app.texts().toString(), app.texts().contains("We received your message and will answer soon"));
        // the message and its answer show in the conversation together
        View conversation = app.current().findViewById(R.id.rcv_ticket);
        assertNotNull(DemoShopper.find(conversation, "Where is my parcel?"));
        assertNotNull(DemoShopper.find(conversation, "We received your message and will answer soon"));

        app.tap(app.current().findViewById(R.id.ib_rate));
        assertTrue(app.current() instanceof RateServiceActivity);
        app.tap(app.current().findViewById(R.id.bt_confirm));
        // Confirm is tapped without picking a rating, and the server records "5", so that is the
        // value the rate screen sends unchanged.
        assertEquals("5", ticket("ticket/900001/order/get").getAsJsonObject("ticketRateService").get("rate").getAsString());

        // Support, Contact us, Live chat: the shop's chat page, which knows the shopper by the session's token
        app.current().startActivity(new Intent(app.current(), SupportActivity.class));
        app.settle();
        app.tap(app.current().findViewById(R.id.rl_contact_us));
        Activity web = app.tap(app.current().findViewById(R.id.rl_livechat));
        assertEquals(WebActivity.class, web.getClass());
        // The URL comes from the WebView's shadow, because Robolectric records the load but does
        // not fetch or render the page.
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page is fetched over plain HTTP from the recorded URL, so its HTML can be checked
        // for the shopper's session.
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("<h3>Live chat</h3>") && page.contains("Chatting as demo@shop.example"));
    }

    @Test
    public void anOrderMessageIsFiledUnderTheChosenSubject() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        app.tap(OrdersJobTest.row(app.find("900002")).findViewById(R.id.nv_message));
        assertTrue(app.current() instanceof ContactSupportActivity);
        Spinner subjects = app.current().findViewById(R.id.sp_about);
        // Position 1 of the subject spinner is "Shipping". The server stores the subject as "1",
        // so the screen sends the position rather than the label.
        assertEquals("Shipping", subjects.getItemAtPosition(1));
        subjects.setSelection(1);
        app.type(R.id.et_message, "My parcel is late");
        app.tap(app.current().findViewById(R.id.bt_send));
        assertEquals("1", ticket("ticket/900002/order/get").get("subject").getAsString());
    }

    /** A message without a link opens no page, though an earlier message of the conversation had one. */
    @Test
    public void aMessageWithoutALinkOpensNoPage() throws Exception {
        // The finally block resets the server even when an assertion fails, so the extra replies
        // never reach the other tests.
        try {
            AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
            app.tap(OrdersJobTest.row(app.find("900002")).findViewById(R.id.nv_message));
            // The first message carries a link; the second, tapped below, carries none.
            app.type(R.id.et_message, "Is this the size chart? https://shop.example/size-guide");
            app.tap(app.current().findViewById(R.id.bt_send));
            app.type(R.id.et_message, "Where is my parcel?");
            app.tap(app.current().findViewById(R.id.bt_send));
            Activity screen = app.tap(DemoShopper.find(app.current().findViewById(R.id.rcv_ticket), "Where is my parcel?"));
            assertEquals(ContactSupportActivity.class, screen.getClass());
        } finally {
            // The other tests read the first message and subject of a fresh ticket.
            AppHarness.server.reset();
        }
    }

    @Test
    public void feedbackWithTwoPhotosIsFiledOnce() throws Exception {
        try {
            AppHarness app = new AppHarness();
            app.start("brand-a://brand-a-app.example/loginRoot");
            app.type(R.id.etEmail, "demo@shop.example");
            app.type(R.id.et_password, "demo1234");
            app.tap(app.current().findViewById(R.id.bt_login));
            app.start(null);
            app.tap("Me");
            app.tap(app.current().findViewById(R.id.ib_setting));
            Activity form = app.tap(app.current().findViewById(R.id.rl_suggestion));
            app.tap(form.findViewById(R.id.radioslowly));
            app.type(R.id.edit_desciption, "Two screenshots of the slow list");

            ViewGroup grid = form.findViewById(R.id.gridLayout);
            // The last cell of the photo grid is the one that starts picking. Idling the main
            // looper runs the posted work, so the picker intent is actually started.
            grid.getChildAt(grid.getChildCount() - 1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
            // A ClipData with two items is how a multi-select pick returns its photos. The empty
            // label is not read.
            ClipData photos = ClipData.newRawUri("", Uri.fromFile(photo(form, "one.png")));
            photos.addItem(new ClipData.Item(Uri.fromFile(photo(form, "two.png"))));
            Intent picked = new Intent();
            picked.setClipData(photos);
            // The result is delivered to the form as if the picker had returned RESULT_OK.
            shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, picked);
            app.settle();
            app.tap(form.findViewById(R.id.bt_save));

            // Every reply with this text is counted, and each must report two files. A count of 1
            // means the feedback with both photos was filed once, not once per photo.
            int sent = 0;
            for (JsonElement reply : ticket("ticket/platform/get").getAsJsonArray("ticketReplies")) {
                if ("Two screenshots of the slow list".equals(reply.getAsJsonObject().get("message").getAsString())) {
                    sent++;
                    assertEquals(2, reply.getAsJsonObject().get("files").getAsInt());
                }
            }
            assertEquals(1, sent);
        } finally {
            // The other test reads the first message of a fresh feedback ticket.
            AppHarness.server.reset();
        }
    }

    /**
     * Writes a real 40x60 PNG to the app's cache, so the file Uri handed to the form points at a
     * readable image. PNG is lossless, so the quality of 100 has no effect.
     */
    private static File photo(Activity screen, String name) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Unwraps the route's result to its "ticket" member. It throws if the result is not an object.
     */
    private static JsonObject ticket(String route) throws Exception {
        return SignedInShopper.get(route).getAsJsonObject().getAsJsonObject("ticket");
    }

    /**
     * Reads reply 0. It throws if the ticket has no replies yet.
     */
    private static String firstMessage(JsonObject ticket) {
        return ticket.getAsJsonArray("ticketReplies").get(0).getAsJsonObject().get("message").getAsString();
    }
}
