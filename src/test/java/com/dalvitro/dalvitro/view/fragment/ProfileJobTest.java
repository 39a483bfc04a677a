/*
 * Drives the Me tab's profile edit screens through AppHarness after signing in with ShopClient,
 * then reads the customer back from the server with the session's access token to check what Save
 * sent. Each test builds its own harness, and the server is started once for the class and stopped
 * after the last test. The last test places and cancels an order straight through ShopClient and
 * checks the unpaid badge each time the app comes back to the front.
 */
package com.dalvitro.dalvitro.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.ShopClient;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Me tab's profile edit changes the customer's name and bio, measurements and style on the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    /**
     * Runs once before any test, because every test signs in and reads the customer from the
     * server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void editsNameAndBio() throws Exception {
        AppHarness app = new AppHarness();
        // Signs in as the demo customer through the app, leaving a screen whose tv_edit entry the
        // next line taps.
        ShopClient.signIn(app, "demo@shop.example", "demo1234");
        app.tap(app.current().findViewById(R.id.tv_edit));
        app.tapItem(app.current().getString(R.string.name_edit));
        app.type(R.id.edit_firstname, "Ada");
        app.type(R.id.edit_lastname, "Byron");
        app.tap(app.current().getString(R.string.save));
        // Reads the customer from the server with the token the app's session holds, so the checks
        // cover what Save sent rather than what the screen shows.
        JsonObject me = ShopClient.call("v9/customer/get", BaseApplication.getMessSession().getAccessToken()).getAsJsonObject("result");
        assertEquals("Ada", me.getAsJsonObject("name").get("firstName").getAsString());
        assertEquals("Byron", me.getAsJsonObject("name").get("lastName").getAsString());
        // The edited full name must show in the profile's first row, found by the id of the parent
        // view that holds the "Ada Byron" text.
        assertEquals(R.id.lineat_first, ((View) app.find("Ada Byron").getParent()).getId());
    }

    /** My measurements: the fields stand by their labels and units; the height typed is what Save keeps, with its unit. */
    @Test
    public void savesTheMeasurements() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.signIn(app, "demo@shop.example", "demo1234");
        app.tap(app.current().findViewById(R.id.tv_edit));
        app.tapItem(app.current().getString(R.string.my_measure));
        // Before anything is typed, the measurements form must already show the height label and
        // the cm unit.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of(app.current().getString(R.string.height), app.current().getString(R.string.cm))));
        app.type(R.id.ed_height, "165");
        app.tap(app.current().getString(R.string.save));
        JsonObject size = ShopClient.call("v9/customer/get", BaseApplication.getMessSession().getAccessToken()).getAsJsonObject("result").getAsJsonObject("mySizeInformation");
        assertEquals("165", size.get("height").getAsString());
        // The server keeps the typed height as the string "165", together with the unit the form
        // showed.
        assertEquals("cm", size.get("heightUnit").getAsString());
    }

    /**
     * My preference: the style group, folded at first, opens from its title; the style picked is what Save keeps, and the app
     * opened anew stays signed in and shows it picked; tapping it again and saving removes it.
     */
    @Test
    public void picksAStyle() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.signIn(app, "demo@shop.example", "demo1234");
        app.tap(app.current().findViewById(R.id.tv_edit));
        app.tapItem(app.current().getString(R.string.my_preference));
        // The style group starts folded, so its title has to be tapped before "Casual" can be
        // found.
        app.tapItem(app.current().getString(R.string.who_arerre_style));
        app.tapItem("Casual");
        app.tap(app.current().getString(R.string.save));
        JsonObject me = ShopClient.call("v9/customer/get", BaseApplication.getMessSession().getAccessToken()).getAsJsonObject("result");
        // After picking Casual, the first saved favourite style has the value "1".
        assertEquals("1", me.getAsJsonObject("myPreference").getAsJsonArray("favoriteStyles").get(0).getAsJsonObject().get("value").getAsString());
        // Returns to the Me tab. The session must still be signed in, so the edit flow can run
        // again without a new sign-in.
        ShopClient.meTab(app);
        assertTrue(BaseApplication.getMessSession().hasLogin());
        app.tap(app.current().findViewById(R.id.tv_edit));
        app.tapItem(app.current().getString(R.string.my_preference));
        app.tapItem(app.current().getString(R.string.who_arerre_style));
        // The picked mark sits in the same parent row as the style's text, and it must be visible,
        // which shows the saved pick was loaded back.
        assertEquals(View.VISIBLE, ((View) app.find("Casual").getParent()).findViewById(R.id.iv_collection).getVisibility());
        // Tapping the picked style again unpicks it, so after Save the server's list of favourite
        // styles must be empty.
        app.tapItem("Casual");
        app.tap(app.current().getString(R.string.save));
        me = ShopClient.call("v9/customer/get", BaseApplication.getMessSession().getAccessToken()).getAsJsonObject("result");
        assertEquals(0, me.getAsJsonObject("myPreference").getAsJsonArray("favoriteStyles").size());
    }

    /** The Me tab's unpaid badge follows the unpaid orders: it counts one placed, and goes back to 0 once that one is canceled. */
    @Test
    public void theUnpaidBadgeGoesBackToZeroOnceTheLastUnpaidOrderIsCanceled() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.signIn(app, "demo@shop.example", "demo1234");
        // Logs in separately for a token of its own, so the cart, order and cancel calls go
        // straight to the server without passing through the app's screens.
        String token = ShopClient.login("demo@shop.example", "demo1234");
        ShopClient.call("v9/shopping-cart/add-product", token, "variantId", "1003-M", "quantity", "1");
        // Places an order from the cart that holds the one product added above; its orderId is
        // kept for the cancel call.
        String id = ShopClient.call("v9/pay/place-order", token, "payMethod", "18").getAsJsonObject("result").get("orderId").getAsString();
        app.comeBack();
        // The badge is read only after comeBack. It must show "1", so the demo customer must have
        // had no unpaid order before this one.
        assertEquals("1", unpaidBadge(app));
        ShopClient.call("v9/order/cancel", token, "orderId", id, "cancelReasonCode", "1");
        app.comeBack();
        assertEquals("0", unpaidBadge(app));
    }

    /**
     * Returns the number text inside the iv_unpaid view as shown, so callers compare it with
     * strings such as "1" and "0".
     */
    private static String unpaidBadge(AppHarness app) {
        return String.valueOf(((TextView) app.current().findViewById(R.id.iv_unpaid).findViewById(R.id.tv_notification_num)).getText());
    }
}
