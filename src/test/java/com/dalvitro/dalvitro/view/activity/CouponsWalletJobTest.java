/*
 * These tests check the wallet, coupon and credit screens against the shop server's own answers.
 * The server is started once per class and reset before each test. DemoShopper then signs in
 * through the wallet or coupon link, or ShopClient signs in for the Me tab test. Credit history
 * entries are made by calling the server's check-in route before the credit tab is opened. The tab
 * tests switch between tabs and expect a list to return after another tab has replaced it.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.ShopClient;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet shows the server's balance and leads to the customer's coupons and credit history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the long union layouts fit
public class CouponsWalletJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Before
    public void freshServer() {
        // Each check-in adds a +5 entry, so the reset keeps one test's credit history from leaking
        // into the next.
        DemoShopper.reset();
    }

    @Test
    public void showsTheBalanceAndTheCoupons() throws Exception {
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/wallet");
        assertTrue(app.current().getClass().getName(), app.current() instanceof WalletActivity);
        JsonObject cash = DemoShopper.call("wallet/get-cash", "").getAsJsonObject();
        // Unit and amount are joined with no space. For example, a unit of "$" and an amount of
        // "5" must appear on screen as the single text "$5".
        String balance = cash.get("unit").getAsString() + cash.get("amount").getAsString();
        assertTrue(balance + " not in " + app.texts(), app.texts().contains(balance));

        // The coupon row opens the combined credit and coupon screen, which lists the seed
        // coupons.
        app.tap(app.current().findViewById(R.id.rl_coupon));
        assertTrue(app.current() instanceof CreditAndCouponActivity);
        assertTrue(app.texts().toString(), app.texts().contains("$10 OFF"));
        assertTrue(app.texts().contains("15% OFF"));

        DemoShopper.call("sign-in/check-in", ""); // the server logs +5 credit
        // The check-in is logged before this tap, so the credit list fetched after it must include
        // the entry.
        app.tap(app.current().findViewById(R.id.bt_credit));
        assertTrue(app.texts().toString(), app.texts().contains("Daily check-in") && app.texts().contains("+5"));
    }

    /** The Me tab's Wallet opens the wallet at once for a signed-in shopper. */
    @Test
    public void opensTheWalletFromTheMeTab() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.signIn(app, DemoShopper.EMAIL, DemoShopper.PASSWORD);
        // The wallet item is found by the text of the app's own wallet string, so it follows the
        // resource rather than a fixed English word.
        Activity shown = app.tapItem(app.current().getString(R.string.wallet));
        assertTrue(shown.getClass().getName(), shown instanceof WalletActivity);
    }

    /** Unused, Expired, then Unused again: the unused coupons are listed again. */
    @Test
    public void listsTheUnusedCouponsAgainAfterTheExpiredTab() throws Exception {
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.tap(app.current().findViewById(R.id.llExpiredCoupons));
        // The expired tab must replace the unused list, not add to it.
        assertFalse(app.texts().toString(), app.texts().contains("$10 OFF"));
        app.tap(app.current().findViewById(R.id.llUnusedCoupons));
        assertTrue(app.texts().toString(), app.texts().contains("$10 OFF") && app.texts().contains("15% OFF"));
    }

    /** Credit, Coupon, Expired, then Credit again: the credit history is listed again. */
    @Test
    public void listsTheCreditHistoryAgainAfterTheExpiredTab() throws Exception {
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        DemoShopper.call("sign-in/check-in", ""); // the server logs +5 credit
        app.tap(app.current().findViewById(R.id.bt_credit));
        assertTrue(app.texts().toString(), app.texts().contains("Daily check-in"));
        // Coupon, then Expired, then Credit again: the credit list must come back after the
        // expired list has taken its place.
        app.tap(app.current().findViewById(R.id.bt_coupon));
        app.tap(app.current().findViewById(R.id.llExpiredCoupons));
        app.tap(app.current().findViewById(R.id.bt_credit));
        assertTrue(app.texts().toString(), app.texts().contains("Daily check-in"));
    }
}
