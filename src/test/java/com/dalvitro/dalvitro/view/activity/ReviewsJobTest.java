package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: a product's reviews read and liked, and a review written for a received order; the server keeps both. */
@RunWith(RobolectricTestRunner.class)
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
    public void readsAndLikesAProductsReview() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/product?id=1001");
        app.tap(app.current().findViewById(R.id.bt_view_more_review));
        assertTrue(app.current() instanceof AllReviewActivity);
        app.tap(OrdersJobTest.row(app.find("Fits well, lovely colours.")).findViewById(R.id.llLike));
        assertTrue(SignedInShopper.get("comment/1001/0/20/show").toString().contains("\"liked\":\"true\""));
    }

    @Test
    public void writesAReviewForAReceivedOrder() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        app.tap((View) app.find("Confirm receipt").getParent());
        app.tap(OrdersJobTest.row(app.find("900002")).findViewById(R.id.bt_to_review));
        assertTrue(app.current() instanceof ProductRateAllActivity);
        app.tap(((ViewGroup) app.current().findViewById(R.id.rateView)).getChildAt(4));
        app.type(R.id.edit_review, "Soft cotton, true to size.");
        app.tap(app.current().findViewById(R.id.bt_submit));
        assertTrue(app.current() instanceof ReviewSuccessfullyActivity);
        assertTrue(SignedInShopper.get("comment/1003/0/20/show").toString().contains("Soft cotton, true to size."));
    }
}
