package com.dalvitro.dalvitro.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.activity.EarlyBirdActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The New tab lists the products new in, by the category tabs of its app message (M1388); products shown by
 * their prices: $22.99 the Oversized Hoodie (2 days old), $24.99 the Floral Wrap Maxi Dress (20 days), $34.99 the
 * Canvas Low Sneakers (Shoes, 11 days). Early bird lists the pre-sale products.
 */
@RunWith(RobolectricTestRunner.class)
public class NewInJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void newTabListsNewProductsOfTheChosenCategory() throws Exception {
        AppHarness app = new AppHarness();
        app.start(null);
        // the bottom bar's third tab, New (product cells on the home feed carry "New" badges too)
        app.tap(((ViewGroup) app.current().findViewById(R.id.nav_layout)).getChildAt(2));
        List<String> texts = app.onScreen();
        assertTrue(texts.toString(), texts.contains("$22.99"));
        assertFalse(texts.toString(), texts.contains("$24.99"));
        app.tapItem("Shoes");
        texts = app.onScreen();
        assertTrue(texts.toString(), texts.contains("$34.99"));
        assertFalse(texts.toString(), texts.contains("$22.99"));
    }

    /** Flash deals list the discounted products, the biggest discount first (the crew neck tee, 38% off); the Straw Wide Brim Hat Dress has none. */
    @Test
    public void flashDealsListTheDiscountedProducts() throws Exception {
        AppHarness app = new AppHarness();
        app.start("brand-a://brand-a-app.example/flashDeal?collectionId=flash");
        List<String> texts = app.onScreen();
        assertTrue(texts.toString(), texts.contains("Flash Deals") && texts.indexOf("Basic Crew Neck Tee") >= 0);
        assertFalse(texts.toString(), texts.contains("Straw Wide Brim Hat Dress"));
    }

    /** Early bird lists the pre-sale products with each phase's price off: the Chunky Platform Sneakers, 34 ordered, -42% then -35%. */
    @Test
    public void earlyBirdListsThePreSaleProducts() throws Exception {
        AppHarness app = new AppHarness();
        app.start("brand-a://brand-a-app.example/i/early-bird");
        assertEquals(EarlyBirdActivity.class, app.current().getClass());
        assertTrue(app.onScreen().toString(), app.onScreen().containsAll(List.of("-42%", "-35%")));
    }
}
