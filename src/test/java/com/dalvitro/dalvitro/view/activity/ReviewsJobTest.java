/*
 * Drives two product-review flows against the local shop server, which is started once for the
 * class and shared by its test. First, a received order is reviewed from the order history, and
 * the product's full review list must show the fit that was picked. Second, another product's
 * review is reported from its row menu. Each step taps through real screens with AppHarness, and
 * each outcome is checked by asking the server as the signed-in shopper.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A review written for a received order (its fit reads back as picked), and a product's review reported with a reason; the server keeps both (a tall screen holds the product page). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ReviewsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void writesAReviewForAReceivedOrderAndReportsOne() throws Exception {
        // SignedInShopper.open signs in through the login screen when the link needs it, so the
        // order history opens as the demo shopper.
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        // Receipt is confirmed before the review button on order 900002's row is used. The tap
        // goes to the parent of the found label, not the label itself.
        app.tap((View) app.find("Confirm receipt").getParent());
        app.tap(OrdersJobTest.row(app.find("900002")).findViewById(R.id.bt_to_review));
        assertTrue(app.current() instanceof ProductRateAllActivity);
        // Taps child index 4, the fifth child of rateView counting from zero.
        app.tap(((ViewGroup) app.current().findViewById(R.id.rateView)).getChildAt(4));
        app.type(R.id.edit_review, "Soft cotton, true to size.");
        app.tap(app.current().findViewById(R.id.rb_true_to_size));
        app.tap(app.current().findViewById(R.id.bt_submit));
        assertTrue(app.current() instanceof ReviewSuccessfullyActivity);
        // The server's comment listing for product 1003 must contain the typed text, showing that
        // the submit reached the server.
        assertTrue(SignedInShopper.get("comment/1003/0/20/show").toString().contains("Soft cotton, true to size."));
        app = SignedInShopper.open("brand-a://brand-a-app.example/product?id=1003");
        app.tap(app.current().findViewById(R.id.bt_view_more_review));
        // The fit chosen with rb_true_to_size must read back on the product's full list as the
        // Good_fit string.
        assertEquals(app.current().getString(R.string.Good_fit), ((TextView) OrdersJobTest.row(app.find("Soft cotton, true to size.")).findViewById(R.id.tv_fit)).getText().toString());

        app = SignedInShopper.open("brand-a://brand-a-app.example/product?id=1001");
        app.tap(app.current().findViewById(R.id.bt_view_more_review));
        assertTrue(app.current() instanceof AllReviewActivity);
        // flAddMore on that review's row opens a popup. onTop searches the newest window first, so
        // the popup's entries are found above the screen.
        app.tap(OrdersJobTest.row(app.find("Fits well, lovely colours.")).findViewById(R.id.flAddMore));
        app.tap(SignedInShopper.onTop(app.current().getString(R.string.product_comment_report)));
        app.tap(SignedInShopper.onTop("Spam"));
        app.tap(SignedInShopper.onTop(R.id.shTextView));
        // The check passes if any review in product 1001's listing carries "reported":"true".
        assertTrue(SignedInShopper.get("comment/1001/0/20/show").toString().contains("\"reported\":\"true\""));
    }
}
