/*
 * Exercises the order list and order pages opened by deep links, with the shopper signed in
 * through SignedInShopper and one server started for the whole class. Tests that need an unpaid
 * order make their own: they add a variant to the server's bag, place an order with
 * SignedInShopper.ask and read the returned orderId. Other tests work on the orders 900001 and
 * 900002 by id. After each screen action the order's state is read back from the server through
 * get-order-details. The row helper climbs from a found text to its list row, so buttons can be
 * located per order; PointsJobTest and ReturnsJobTest use it too.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The shopper's orders listed from the server; a shipped one confirmed as received and its detail shown, an unpaid one canceled;
 * on an order's page: the return label of a returned one, and an unpaid one paid, moved to another address and canceled.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void listsTheOrdersAndConfirmsReceiptOfTheShippedOne() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        assertTrue(app.current() instanceof OrdersActivity);
        // The return-receipt button must be hidden on this order's row.
        assertEquals(View.GONE, row(app.find("900001")).findViewById(R.id.bt_return_receipt).getVisibility());
        // Catches a missing value joined into a label: a quantity built as "x" + null would render
        // as xnull.
        assertFalse(app.texts().toString(), app.texts().toString().contains("xnull"));
        app.tap(row(app.find("900001")).findViewById(R.id.bt_confirm));
        // android.R.id.button1 is the positive button of the dialog on top; the receipt is
        // confirmed only after it.
        app.tap(SignedInShopper.onTop(android.R.id.button1));
        // Reads the status from the server, not the screen, so it proves the confirmation was
        // sent.
        assertEquals("Received", SignedInShopper.get("v9/order/get-order-details?orderId=900001").getAsJsonObject().get("statusView").getAsString());
        // Tapping the whole row, not a button in it, opens the order's detail, which must then
        // show the new status.
        app.tap(row(app.find("900001")));
        assertTrue(app.current() instanceof OrderDetailActivity);
        assertTrue(app.texts().toString(), app.texts().contains("Received"));
    }

    @Test
    public void cancelsAnUnpaidOrderWithAReason() throws Exception {
        SignedInShopper.ask("v9/shopping-cart/add-product", "variantId=1003-M&quantity=2");
        // Builds an unpaid order of its own: two of variant 1003-M go in the bag and place-order
        // returns the new order's id, which the rest of the test follows.
        String id = SignedInShopper.ask("v9/pay/place-order", "payMethod=18").getAsJsonObject().get("orderId").getAsString();
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        app.tap(row(app.find(id)));
        // An unpaid order opens in the payment screen rather than in the detail page.
        assertTrue(app.current() instanceof SettleAccountActivity);
        app.tap(app.current().findViewById(R.id.bt_cancel));
        app.tap(SignedInShopper.onTop(app.current().getString(R.string.confirm_cancel)));
        ListView reasons = (ListView) SignedInShopper.onTop(R.id.list_canncle);
        // The reasons list sits in the dialog on top; a click at position 1 with id 1 picks the
        // second reason before Submit.
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        app.tap(SignedInShopper.onTop(app.current().getString(R.string.submit)));
        assertEquals("Canceled", SignedInShopper.get("v9/order/get-order-details?orderId=" + id).getAsJsonObject().get("statusView").getAsString());
    }

    @Test
    public void opensTheReturnLabelOfAReturnedOrder() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderDetail?id=900002");
        Activity pdf = app.tap(app.current().findViewById(R.id.bt_hasReturnLabel));
        assertTrue(pdf instanceof PdfLoadingActivity);
        // The label is expected as download.pdf in the app's external Music directory.
        File label = new File(pdf.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "download.pdf");
        // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched for its header
        // and text without decoding errors.
        String text = new String(Files.readAllBytes(label.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text, text.startsWith("%PDF") && text.contains("Return R900002 for order 900002"));
        // The web view must load the bundled index.html with the downloaded file's path as its
        // query string.
        assertEquals("file:///android_asset/index.html?" + label, shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void paysMovesAndCancelsAnUnpaidOrderFromItsPage() throws Exception {
        SignedInShopper.ask("v9/shopping-cart/add-product", "variantId=1003-M&quantity=1");
        String id = SignedInShopper.ask("v9/pay/place-order", "payMethod=18").getAsJsonObject().get("orderId").getAsString();
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderDetail?id=" + id);
        Activity page = app.current();
        assertTrue(page instanceof OrderDetailActivity);
        assertTrue(app.texts().toString(), app.texts().contains("Package 1"));

        Activity pay = app.tap(page.findViewById(R.id.tv_edit));
        assertEquals(SettleAccountActivity.class, pay.getClass());
        assertEquals(id, pay.getIntent().getStringExtra("orderId"));
        pay.finish();
        // Finishing the payment screen and settling brings the detail page back to the front for
        // the next steps.
        app.settle();

        Activity address = app.tap(page.findViewById(R.id.iv_shipping));
        assertEquals(AddressActivity.class, address.getClass());
        app.type(R.id.et_address, "7 Quay St");
        app.tap(address.findViewById(R.id.bt_save));
        // The address screen's result code and intent are handed to the detail page with
        // receiveResult, so the page can act on the saved address before the checks below.
        shadowOf(page).receiveResult(address.getIntent(), shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        app.settle();
        // Checked twice: the server must store the new street, and the next line requires the page
        // to show it.
        assertEquals("7 Quay St", SignedInShopper.get("v9/order/get-order-details?orderId=" + id).getAsJsonObject().getAsJsonObject("shippingDetail").get("streetAddress1").getAsString());
        assertTrue(app.texts().toString(), app.texts().toString().contains("7 Quay St"));

        app.tap(page.findViewById(R.id.bt_cancel));
        app.tap(SignedInShopper.onTop(page.getString(R.string.confirm_cancel)));
        ListView reasons = (ListView) SignedInShopper.onTop(R.id.list_canncle);
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        app.tap(SignedInShopper.onTop(page.getString(R.string.submit)));
        assertEquals("Canceled", SignedInShopper.get("v9/order/get-order-details?orderId=" + id).getAsJsonObject().get("statusView").getAsString());
        // After cancelling, the page must hide its cancel button, so it shows the order's new
        // state.
        assertEquals(View.GONE, page.findViewById(R.id.bt_cancel).getVisibility());
    }

    @Test
    public void buyingAReceivedOrderAgainBeyondTheStockShowsTheServersAnswer() throws Exception {
        // Puts 29 of size S in the bag first, so buying order 900002 again on top of them asks for
        // more than the server has in stock.
        SignedInShopper.ask("v9/shopping-cart/add-product", "variantId=1003-S&quantity=29");
        try {
            AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
            // Switches to the list tab named Confirm receipt before looking for order 900002's
            // row.
            app.tapItem("Confirm receipt");
            app.tap(row(app.find("900002")).findViewById(R.id.bt_repurchase));
            View toast = ShadowToast.getLatestToast().getView();
            // A toast's view is either a TextView itself or a layout holding one under
            // android.R.id.message, so both cases are handled.
            TextView message = toast instanceof TextView ? (TextView) toast : toast.findViewById(android.R.id.message);
            assertEquals("Only 30 left in stock", String.valueOf(message.getText()));
        } finally {
            // Removes the size S items from the server's bag even when an assertion fails, so
            // later tests start without them.
            SignedInShopper.ask("shopping-cart/remove", "itemIds=1003-S");
        }
    }

    /**
     * Returns the list row holding the view by walking up until the parent is a RecyclerView; the
     * view must sit inside a RecyclerView.
     */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
