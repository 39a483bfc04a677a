/*
 * Checks the points screen opened by the credits deep link for a signed-in shopper: the balance,
 * the check-in and a coupon redemption that change it on the server, the history, and tab and Back
 * behaviour. Balances are read from the server through points(), and rows are found with
 * OrdersJobTest.row.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The points screen shows the balance, the daily check-in earns points, points buy a coupon and the history lists both. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void checksInRedeemsACouponAndListsTheHistory() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/credits");
        assertTrue(app.current() instanceof MyPonitsActivity);
        // The screen must show a balance of 500.
        assertTrue(app.texts().toString(), app.texts().contains("500"));
        app.tap(app.current().findViewById(R.id.tv_checkin));
        app.tap(((RecyclerView) app.current().findViewById(R.id.rvGiftRecyclerView)).getChildAt(0));
        // The check-in reward tapped in the gift list adds 5 to the 500 shown before, giving 505
        // on the server.
        assertEquals(505, points());

        app.tap(app.current().findViewById(R.id.relativeRedeem));
        assertTrue(app.current() instanceof RedeemCouponActivity);
        app.tap(OrdersJobTest.row(app.find("$10 OFF")).findViewById(R.id.tv_redeem));
        app.tap(SignedInShopper.onTop(R.id.tv_first));
        // Redeeming $10 OFF and confirming with tv_first leaves 5, so the coupon cost 500 of the
        // 505 points.
        assertEquals(5, points());

        // The points screen is opened again by its link before the history is checked.
        app.start("brand-a://brand-a-app.example/credits");
        app.tap(app.current().findViewById(R.id.tv_point_history));
        assertTrue(app.texts().toString(), app.texts().contains("Exchanged for coupon $10 OFF") && app.texts().contains("Daily check-in"));
    }

    /** Cancelling the redeem dialog closes it, and the next Back leaves the redeem page for the points screen. */
    @Test
    public void backLeavesTheRedeemPageAfterACancelledRedeem() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/credits");
        app.tap(app.current().findViewById(R.id.relativeRedeem));
        app.tap(OrdersJobTest.row(app.find("$10 OFF")).findViewById(R.id.tv_redeem));
        // tv_second dismisses the redeem dialog without redeeming; a single Back must then leave
        // the redeem page for the points screen.
        app.tap(SignedInShopper.onTop(R.id.tv_second));
        app.current().onBackPressed();
        assertTrue(app.settle() instanceof MyPonitsActivity);
    }

    /** Back on the first tab after the coupons tab, the points mall lists its products again. */
    @Test
    public void theFirstTabListsTheMallAgainAfterTheCouponsTab() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/credits");
        RecyclerView list = app.current().findViewById(R.id.recycler_ponits);
        // Keeps this RecyclerView and its item count, so after the two tab switches the first tab
        // must fill the same list with the same number of products.
        int rows = list.getAdapter().getItemCount();
        app.tap(app.current().findViewById(R.id.tv_coupon));
        app.tap(app.current().findViewById(R.id.tv_pointsCredit));
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    private static int points() throws Exception {
        // Reads the balance from the server rather than from the screen.
        return SignedInShopper.get("points-history-record/get-points").getAsJsonObject().get("points").getAsInt();
    }
}
