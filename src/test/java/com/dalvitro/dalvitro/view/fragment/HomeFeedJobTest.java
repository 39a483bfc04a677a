package com.dalvitro.dalvitro.view.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.activity.SignedInShopper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home feed's tabs (M1333), each tab's modules (its app message: banner, product list, notice ticker) and the product list by menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp") // a tall screen: every module of a tab is laid out
public class HomeFeedJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    /**
     * Products are shown by their prices: on the first tab, menu Shoes lists $34.99 the Canvas Low Sneakers (not $24.99 the
     * Floral Wrap Maxi Dress) under the Weekend Basics module ($15.99 the Denim Shorts); the New In tab lists menu All
     * ($24.99) under the notice ticker (the coupons).
     */
    @Test
    public void homeTabListsTheProductsOfTheChosenMenu() throws Exception {
        AppHarness app = new AppHarness();
        app.start(null);
        app.tapItem("Shoes");
        List<String> texts = app.onScreen();
        assertTrue(texts.toString(), texts.containsAll(List.of("Weekend Basics", "$15.99", "$34.99")));
        assertFalse(texts.toString(), texts.contains("$24.99"));
        app.tapItem("New In");
        assertTrue(app.onScreen().toString(), app.onScreen().containsAll(List.of("$24.99", "$10 OFF Orders over $59")));
    }

    /** On a phone (w400dp-h800dp) the feed of the first home tab (its banner and modules) takes the page below the tabs. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void feedTakesThePageOnAPhone() throws Exception {
        Activity main = new AppHarness().start(null);
        View page = main.getWindow().getDecorView();
        View feed = SignedInShopper.onTop(R.id.rcv_shop);
        assertTrue("feed " + feed.getHeight() + " px of " + page.getHeight(), feed.getHeight() > page.getHeight() / 2);
    }
}
