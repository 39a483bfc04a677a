/*
 * Card and PayPal checkout are run against a local shop server, and the server's order records are
 * then read back. AppHarness starts the server once for the class. Before each test, DemoShopper
 * wipes the server state and puts two of variant 1006-28 in the demo customer's bag through the
 * server's own routes. Each test signs in through a login-gated link and drives the app's screens.
 * It then checks the outcome with DemoShopper.call, which logs in afresh after every reset.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Checkout from the bag places an order on the server, which stays unpaid on the card pay page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the long union layouts fit
public class CheckoutJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // All tests share this one server, so the per-test reset below is what keeps them
        // independent.
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Before
    public void bagWithALine() throws Exception {
        // Without the reset, orders placed by earlier tests would still be unpaid and the size
        // check of 1 would fail. The reset also clears the cached token, so the add-product call
        // logs in again.
        DemoShopper.reset();
        DemoShopper.call("v9/shopping-cart/add-product", "variantId=1006-28&quantity=2");
    }

    @Test
    public void placesAnUnpaidOrder() throws Exception {
        AppHarness app = new AppHarness();
        // The coupon link makes the app ask for a login; the bag is opened by the second start.
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        DemoShopper.checkOut(app, "Credit / Debit Card");

        // The failure message is the class name, so a mismatch shows which screen opened instead.
        assertTrue(app.current().getClass().getName(), app.current() instanceof SafeCharge3DActivity);
        // A null form makes call send a GET with no body.
        JsonArray unpaid = DemoShopper.call("v9/order/0/20/get-unpaid-orders2", null).getAsJsonArray();
        assertEquals(1, unpaid.size());
        JsonObject item = unpaid.get(0).getAsJsonObject().getAsJsonArray("orderItems").get(0).getAsJsonObject();
        assertEquals("1006-28", item.get("variantId").getAsString());
        assertEquals(2, item.get("quantity").getAsInt());
        // Gson's get gives Java null only when the response has no "result" member at all; a JSON
        // null would pass through as JsonNull and fail this check.
        assertNull(DemoShopper.call("v9/shopping-cart/show", "")); // the bag is empty
    }

    /** PayPal's checkout opens outside the app on the server's token; back in the app, the order placed waits on its settle page. */
    @Test
    public void paysWithPayPal() throws Exception {
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        DemoShopper.checkOut(app, "PayPal");

        JsonArray unpaid = DemoShopper.call("v9/order/0/20/get-unpaid-orders2", null).getAsJsonArray();
        assertEquals(1, unpaid.size());
        assertEquals("PayPal", unpaid.get(0).getAsJsonObject().get("payMethodName").getAsString());
        app.comeBack();
        assertTrue(app.current().getClass().getName(), app.current() instanceof SettleAccountActivity);
        // The settle page must carry the id of the very order the server placed, compared as text.
        assertEquals(unpaid.get(0).getAsJsonObject().get("id").getAsString(), app.current().getIntent().getStringExtra("orderId"));
    }

    @Test
    public void paysAnUnpaidOrderFromItsSettlePage() throws Exception {
        // The order is placed straight on the server, from the bag seeded above, before the app
        // starts.
        String orderId = DemoShopper.call("v9/pay/place-order", "payMethod=18").getAsJsonObject().get("orderId").getAsString();
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/checkOut?id=" + orderId);
        assertTrue(app.current().getClass().getName(), app.current() instanceof SettleAccountActivity);
        assertTrue(app.texts().toString(), app.texts().contains(app.current().getString(R.string.pay_now))); // the server's order is unpaid

        // Tapping pay now only opens the 3D pay page for that order. That is why the server still
        // reports it as Unpaid afterwards.
        app.tap(app.current().findViewById(R.id.btPaynow));
        assertTrue(app.current().getClass().getName(), app.current() instanceof SafeCharge3DActivity);
        assertEquals(orderId, app.current().getIntent().getStringExtra("orderId"));
        assertEquals("Unpaid", DemoShopper.call("v9/order/get-order-details", "orderId=" + orderId).getAsJsonObject().get("statusView").getAsString());
    }
}
